/*
 * Moves RTK solver settings between the receiver service and the native RTK library through
 * GNSSJNI. Elevation mask and sample gap are built per call, and the sample gap is derived from
 * the receiver's current output frequency. pushSettings then copies in the saved accuracy and flag
 * settings before it writes to the native side. The last frequency pushed is kept in a static
 * field, so refreshSampleGap writes only when the frequency changes. applySettings decides, from
 * the fixed-accuracy flag and whether a virtual board exists, whether to push settings, release
 * the board or start RtkLibStarter polling.
 */
package com.cyroto.gnssserver.rtk;

import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.config.PdaRtkSettings;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticSetParams;
import com.cyroto.gnssserver.receiver.bridge.ReceiverBinder;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.rtk.startup.RtkLibStarter;
import com.cyroto.rtklib.GNSSJNI;
import com.cyroto.rtklib.GNSSVarSettings;

public class RtkSettingsManager {
    /**
     * Frequency used for the last sample gap, which refreshSampleGap compares against; it starts
     * at 1 Hz.
     */
    private static EnumDataFrequency currentFrequency = EnumDataFrequency.DATA_FREQUENCY_1HZ;

    /**
     * Does nothing unless a virtual board exists. The sample gap is recomputed, and
     * currentFrequency updated, from the live frequency.
     */
    public static void setElevationMask(int mask) {
        if (!ReceiverRefHolder.getInstance().hasVirtualBoard()) return;
        GNSSVarSettings settings = new GNSSVarSettings();
        settings.ElevationMask = mask;
        settings.SampleGap = updateSampleGap(getCurrentFrequency());
        pushSettings(settings);
    }

    /**
     * Has the side effect of recording the frequency as current before converting it, so any
     * caller that pushes settings also updates the change check.
     */
    private static double updateSampleGap(EnumDataFrequency frequency) {
        currentFrequency = frequency;
        return frequencyToSeconds(frequency);
    }

    /**
     * Reads the native library's current variables and copies five of them (fix accuracy mode,
     * broadcast flag, gti flag, horizontal and vertical std) into a settings object.
     */
    public static PdaRtkSettings loadRtkSettings() {
        GNSSVarSettings var = new GNSSVarSettings();
        GNSSJNI.GetVarRTK(var);
        PdaRtkSettings settings = new PdaRtkSettings();
        settings.setFixAccMode(var.FixAccMode);
        settings.setBroadFlag(var.BroadFlag);
        settings.setGtiFlag(var.gtiFlag);
        settings.setHorizontalStd(var.HorizontalSTD);
        settings.setVerticalStd(var.VerticalSTD);
        return settings;
    }
    //是否开启了RTK
    private static boolean isRtkEnabled() {
        return ReceiverBinder.getInstance().isFixedAccuracy();
    }

    public static void refreshSampleGap() {
        if (!ReceiverRefHolder.getInstance().hasVirtualBoard()) return;
        EnumDataFrequency current = getCurrentFrequency();
        // Skips the native write when the frequency is unchanged since the last push.
        if (current.equals(currentFrequency)) return;
        GNSSVarSettings settings = new GNSSVarSettings();
        settings.ElevationMask = ReceiverBinder.getInstance().getElevMask();
        settings.SampleGap = updateSampleGap(current);
        pushSettings(settings);
    }

    /**
     * With a board and RTK enabled, the settings are refreshed. With a board and RTK disabled, the
     * board is released unless the PDA B560 is supported. Without a board and with RTK enabled,
     * background start-up polling begins.
     */
    public static void applySettings() {
        ReceiverBinder.getInstance().setUseRtkLib(isRtkEnabled());
        if (ReceiverRefHolder.getInstance().hasVirtualBoard()) {
            if (isRtkEnabled()) {
                GNSSVarSettings settings = new GNSSVarSettings();
                settings.ElevationMask = ReceiverBinder.getInstance().getElevMask();
                settings.SampleGap = updateSampleGap(getCurrentFrequency());
                pushSettings(settings);
            } else {
                if (ReceiverBinder.getInstance().supportsPdaB560()) return;
                ReceiverRefHolder.getInstance().releaseVirtualBoard();
            }
        } else if (isRtkEnabled()) {
            new RtkLibStarter().startPolling();
        }
    }
    private static PdaRtkSettings getSavedSettings() {
        try {
            return ReceiverBinder.getInstance().getPdaRtkSettings();
        } catch (RemoteException ex) {
            return null;
        }
    }

    /**
     * Priority: the non-magnetic tilt frequency when its control status is on, then the general
     * data frequency, then 1 Hz when both are unavailable or the remote call throws.
     */
    private static EnumDataFrequency getCurrentFrequency() {
        try {
            NoneMagneticSetParams magnetic = ReceiverBinder.getInstance().getCacheNoneMagneticSetParams();
            if (magnetic != null && magnetic.isControlStatus()) {
                return magnetic.getFrequency();
            }
            EnumDataFrequency frequency = ReceiverBinder.getInstance().getDataFrequency().getEnumDataFrequency();
            if (frequency != null) return frequency;
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return EnumDataFrequency.DATA_FREQUENCY_1HZ;
    }

    /**
     * Converts a frequency to seconds between samples, for example 10 Hz gives 0.1 and 5 minutes
     * gives 300. OFF, AUTO and ONCE map to 0.02 like 50 Hz, and any other value gives 0, which
     * makes pushSettings skip the write.
     */
    private static double frequencyToSeconds(EnumDataFrequency frequency) {
        switch (frequency) {
            case DATA_FREQUENCY_OFF:
            case DATA_FREQUENCY_50HZ:
            case DATA_FREQUENCY_AUTO:
            case DATA_FREQUENCY_ONCE:
                return 0.02;
            case DATA_FREQUENCY_20HZ:
                return 0.05;
            case DATA_FREQUENCY_10HZ:
                return 0.1;
            case DATA_FREQUENCY_5HZ:
                return 0.2;
            case DATA_FREQUENCY_2HZ:
                return 0.5;
            case DATA_FREQUENCY_1HZ:
                return 1.0;
            case DATA_FREQUENCY_2S:
                return 2.0;
            case DATA_FREQUENCY_5S:
                return 5.0;
            case DATA_FREQUENCY_10S:
                return 10.0;
            case DATA_FREQUENCY_15S:
                return 15.0;
            case DATA_FREQUENCY_20S:
                return 20.0;
            case DATA_FREQUENCY_25S:
                return 25.0;
            case DATA_FREQUENCY_30S:
                return 30.0;
            case DATA_FREQUENCY_1M:
                return 60.0;
            case DATA_FREQUENCY_5M:
                return 300.0;
            case DATA_FREQUENCY_10M:
                return 600.0;
            default:
                return 0;
        }
    }

    public static void pushSettings(GNSSVarSettings settings) {
        // A non-positive mask or gap means there are no usable values, so nothing is sent to the
        // native side.
        if (settings.ElevationMask <= 0 || settings.SampleGap <= 0) return;
        PdaRtkSettings saved = getSavedSettings();
        if (saved != null) {
            settings.HorizontalSTD = saved.getHorizontalStd();
            settings.VerticalSTD = saved.getVerticalStd();
            settings.FixAccMode = saved.getFixAccMode();
            settings.BroadFlag = saved.getBroadFlag();
            settings.gtiFlag = saved.getGtiFlag();
            // A negative saved fix accuracy mode is clamped to 0 before it reaches the native
            // library.
            if (settings.FixAccMode < 0) {
                settings.FixAccMode = 0;
            }
        }
        GNSSJNI.SetVarRTK(settings);
    }
}
