/*
 * Drives the native RTK engine through GNSSJNI and keeps its settings in step with app events.
 * initRtk subscribes this object to both event buses, makes sure the RTK library directory exists
 * and initialises the engine with the four pipe paths; startRtk and stopRtk hand the run and end
 * calls to the RtkRunner singleton, and stopRtk also unsubscribes. While subscribed, the handlers
 * run on EventBus background threads, update cached receiver state where the event carries it, and
 * then ask RtkSettingsManager to refresh the sample gap.
 */
package com.cyroto.gnssserver.rtk;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.assets.AssetPaths;
import com.cyroto.gnssserver.event.receiver.ReceiverCmdEvent;
import com.cyroto.gnssserver.event.receiver.PosDataFrequencyEvent;
import com.cyroto.gnssserver.event.receiver.BaseReceiverCmdEvent;
import com.cyroto.gnssserver.event.setting.ElevMaskEvent;
import com.cyroto.gnssserver.event.setting.NoneMagneticSetParamsEvent;
import com.cyroto.gnssserver.event.setting.DataFrequencyEvent;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticSetParams;
import com.cyroto.gnssserver.receiver.bridge.ReceiverBinder;
import com.cyroto.gnssserver.util.FileUtil;
import com.cyroto.rtklib.GNSSConstantSettings;
import com.cyroto.rtklib.GNSSJNI;
import com.cyroto.rtklib.GNSSVarSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class RtkEventHandler {

    public int getKernelVersion() {
        return GNSSJNI.GetRTKKernelVersion();
    }

    public String getKernelVersionStr() {
        return GNSSJNI.GetRTKKernelVersionStr();
    }

    /**
     * Only queues the run on RtkRunner's worker thread and returns at once.
     */
    public void startRtk() {
        RtkRunner.getInstance().runRtk();
    }

    /**
     * Unsubscribes first, so events posted after this call no longer trigger settings refreshes
     * while the engine is being ended.
     */
    public void stopRtk() {
        unregisterBus();
        RtkRunner.getInstance().endRtk();
    }


    /**
     * Only the arrival of the event matters here. The sample gap is refreshed whatever value
     * evt.getData() returns.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DataFrequencyEvent evt) {
        try {
            evt.getData();
            refreshRtkSettings();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ElevMaskEvent evt) {
        try {
            RtkSettingsManager.setElevationMask(evt.getData());
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Subscription happens before any check, so on a false return the handlers stay registered
     * until stopRtk. Returns true only when InitRTK returns 0.
     */
    public boolean initRtk(String hrcxPipePath, String imuPipePath, String rtcmPipePath, String positionPipePath) {
        registerBus();
        String rtkLibDir = AssetPaths.getRtkLibDir();
        // Returns false only when the directory is missing and cannot be created.
        if (!FileUtil.fileExists(rtkLibDir) && !FileUtil.ensureDirectory(rtkLibDir)) {
            return false;
        }

        GNSSConstantSettings cs = new GNSSConstantSettings(hrcxPipePath, imuPipePath, rtcmPipePath, positionPipePath, rtkLibDir);
        GNSSVarSettings vs = new GNSSVarSettings();
        int ret = GNSSJNI.InitRTK(cs, vs);
        return ret == 0;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NoneMagneticSetParamsEvent evt) {
        try {
            NoneMagneticSetParams params = evt.getData();
            // A null payload is ignored; otherwise the refresh runs only when control status is
            // true.
            if (params == null)
                return;

            if (params.isControlStatus()) {
                refreshRtkSettings();
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BaseReceiverCmdEvent evt) {
        try {
            // Dispatches on the command; each branch acts only when the event is the subclass that
            // carries its payload, and other commands are ignored.
            if (evt.getCmd() == EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_POSDATA) {
                if (evt instanceof PosDataFrequencyEvent) {
                    EnumDataFrequency frequency = ((PosDataFrequencyEvent) evt).getData();
                    // The binder's frequency is set before the refresh is started.
                    ReceiverBinder.getInstance().getDataFrequency().setEnumDataFrequency(frequency);
                    refreshRtkSettings();
                }
            } else if (evt.getCmd() == EnumReceiverCmd.RECEIVER_CMD_SET_START_NONE_MAGNETIC_TILT) {
                if (evt instanceof ReceiverCmdEvent) {
                    ReceiverCmdEvent cmdEvent = (ReceiverCmdEvent) evt;
                    // A start command with no payload returns without refreshing.
                    if (cmdEvent.getData() == null)
                        return;

                    EnumDataFrequency frequency = cmdEvent.getData().getFrequency();
                    NoneMagneticSetParams cached = ReceiverBinder.getInstance().getCacheNoneMagneticSetParams();
                    if (cached != null) {
                        cached.setFrequency(frequency);
                    }
                    refreshRtkSettings();
                }
            } else if (evt.getCmd() == EnumReceiverCmd.RECEIVER_CMD_SET_STOP_NONE_MAGNETIC_TILT) {
                NoneMagneticSetParams cached = ReceiverBinder.getInstance().getCacheNoneMagneticSetParams();
                if (cached != null) {
                    // Clearing the cached control status marks tilt mode as stopped before the
                    // refresh.
                    cached.setControlStatus(false);
                }
                refreshRtkSettings();
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Exceptions are logged here so a failed refresh never escapes an event handler.
     */
    private void refreshRtkSettings() {
        try {
            RtkSettingsManager.refreshSampleGap();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Registration is checked per bus, so calling initRtk more than once does not register twice,
     * which EventBus would reject with an exception.
     */
    private void registerBus() {
        if (!GnssService.BUS.isRegistered(this)) {
            GnssService.BUS.register(this);
        }

        if (!GnssToolApp.BUS.isRegistered(this)) {
            GnssToolApp.BUS.register(this);
        }
    }

    /**
     * Each bus is unregistered only if registered, so stopRtk may run without an earlier initRtk.
     */
    private void unregisterBus() {
        if (GnssService.BUS.isRegistered(this)) {
            GnssService.BUS.unregister(this);
        }

        if (GnssToolApp.BUS.isRegistered(this)) {
            GnssToolApp.BUS.unregister(this);
        }
    }
}
