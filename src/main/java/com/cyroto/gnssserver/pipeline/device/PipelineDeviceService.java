/*
 * Turns raw detector bytes into readings. Between start and stop the service owns a native
 * CHC_BatyhmetryRef handle. Each RawDataEvent from the pipeline bus is first reposted as a
 * DataWrittenEvent on the app bus. While started, the data is then fed to the native parser, whose
 * location info is converted to a PipelineDetectorResult and posted as a PipelineResultEvent.
 * PipelineDetector calls start on a successful connection and stop otherwise.
 */
package com.cyroto.gnssserver.pipeline.device;

import com.chc.gnss.pipeline.CHC_Batyhmetry;
import com.chc.gnss.pipeline.CHC_BatyhmetryRef;
import com.chc.gnss.pipeline.CHC_LOCInfo;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.DataWrittenEvent;
import com.cyroto.gnssserver.gnss.data.pipeline.PipelineDetectorResult;
import com.cyroto.gnssserver.pipeline.PipelineEventBus;
import com.cyroto.gnssserver.pipeline.event.PipelineResultEvent;
import com.cyroto.gnssserver.pipeline.event.RawDataEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PipelineDeviceService {
    private static PipelineDeviceService instance = null;
    /**
     * Guards creating, using and deleting the native handle, so stop cannot delete it while a data
     * event is still being parsed.
     */
    private final Object lock = new Object();
    private CHC_BatyhmetryRef batyhmetryRef;
    private boolean started = false;

    private PipelineDeviceService() {
        PipelineEventBus.bus.register(this);
    }

    public static PipelineDeviceService getInstance() {
        if (instance == null) {
            synchronized (PipelineDeviceService.class) {
                if (instance == null) {
                    instance = new PipelineDeviceService();
                }
            }
        }
        return instance;
    }

    public void stop() {
        try {
            if (!started) return;

            this.started = false;

            synchronized (lock) {
                if (batyhmetryRef != null) {
                    batyhmetryRef.delete();
                    batyhmetryRef = null;
                }
            }

        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unused")
    public void onEventBackgroundThread(RawDataEvent event) {
        try {
            // Forwarded before the started check, so raw data still reaches the app bus while no
            // parser exists.
            GnssToolApp.BUS.post(new DataWrittenEvent(event.getData()));

            if (!started) return;

            synchronized (lock) {
                // Checked again after taking the lock because stop clears started before it locks,
                // and a stop that ran while this thread waited must not be followed by parsing.
                if (!started) return;

                if (batyhmetryRef == null) return;

                CHC_Batyhmetry.CHCReceiveData(this.batyhmetryRef, event.getData());

                CHC_LOCInfo info = new CHC_LOCInfo();

                CHC_Batyhmetry.CHCGetLOCInfo(batyhmetryRef, info);

                PipelineDetectorResult result = toDetectorResult(info);

                // The result already holds copied values, so the info object is released before
                // the result is posted.
                info.delete();

                PipelineEventBus.bus.post(new PipelineResultEvent(result));
            }

        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }
    }

    public boolean start(DeviceConnectRequest request) {
        try {
            if (started) {
                // A second start deletes the old handle before creating a new one.
                stop();
            }

            synchronized (lock) {
                batyhmetryRef = new CHC_BatyhmetryRef();
            }

            this.started = true;

        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }

        // If creating the handle throws, started stays false and the caller gets false.
        return started;
    }

    private PipelineDetectorResult toDetectorResult(CHC_LOCInfo info) {
        PipelineDetectorResult result = new PipelineDetectorResult();

        // the native library reports depth in millimetres
        result.setDepth(info.getDepth() / 1000.0);
        // A reported depth of 1500 therefore becomes 1.5.
        result.setFrequency(info.getFreq());
        result.setLocateCurrent(info.getCurrent());
        result.setLocatorGain(info.getLocGain());
        result.setMode(info.getMode());

        return result;
    }

}
