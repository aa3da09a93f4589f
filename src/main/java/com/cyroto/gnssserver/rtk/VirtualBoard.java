/*
 * Runs the local RTK solver as a virtual receiver board that talks through named pipe files in the
 * app data directory. Starting it clears stale pipe files, opens the input pipes, starts the RTK
 * process on them, opens the position output pipe, pushes the settings and then starts reading and
 * solving; a failure at any step closes and deletes the pipes. release stops these in reverse
 * order. sendOutputRequests asks the receiver for 10 Hz HRCX and IMU data, at most once every 5
 * seconds.
 */
package com.cyroto.gnssserver.rtk;

import android.util.Log;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.request.SetHrcxOutputCmd;
import com.cyroto.gnssserver.event.request.SetImuOutputCmd;
import com.cyroto.gnssserver.gnss.data.config.PdaRtkSettings;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.util.FileUtil;
import com.cyroto.rtklib.GNSSVarSettings;

import java.io.File;
import java.io.IOException;

public class VirtualBoard {
    private final String dataDir;
    private final SdkPipeManager pipeManager;
    private final RtkEventHandler rtkProcess;
    /**
     * Time of the last output request in ms; its 0 start value lets the first call through.
     */
    private long lastOutputTime = 0L;

    public VirtualBoard(String dataDir) {
        this.dataDir = dataDir;
        this.rtkProcess = new RtkEventHandler();
        this.pipeManager = new SdkPipeManager();
    }

    private void removePipes() {
        deletePipe("chcrtk_hrcx_pipe");
        deletePipe("chcrtk_imu_pipe");
        deletePipe("chcrtk_rtcm_pipe");
        deletePipe("chcrtk_position_pipe");
    }

    private void closePipes() {
        pipeManager.closePipes();
    }

    /**
     * The hrcx, imu and rtcm pipes are opened before the RTK process starts. The position pipe is
     * opened only after initRtk succeeds. Any false result or exception aborts at once.
     */
    private boolean openPipes() {
        try {
            if (!pipeManager.openHrcxPipe(pipePath("chcrtk_hrcx_pipe"))) return false;
            if (!pipeManager.openImuPipe(pipePath("chcrtk_imu_pipe"))) return false;
            if (!pipeManager.openRtcmPipe(pipePath("chcrtk_rtcm_pipe"))) return false;

            if (!rtkProcess.initRtk(pipePath("chcrtk_hrcx_pipe"),
                    pipePath("chcrtk_imu_pipe"),
                    pipePath("chcrtk_rtcm_pipe"),
                    pipePath("chcrtk_position_pipe"))) {
                return false;
            }

            if (!pipeManager.openPositionPipe(pipePath("chcrtk_position_pipe"))) return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Order matters: the reader stops before its pipes close, and the pipe files are deleted only
     * after the RTK process is stopped.
     */
    public void release() {
        pipeManager.stopReadThread();
        pipeManager.closePipes();
        rtkProcess.stopRtk();
        removePipes();
    }

    public int getRtkVersionCode() {
        return rtkProcess.getKernelVersion();
    }

    public String getRtkVersionName() {
        return rtkProcess.getKernelVersionStr();
    }

    public PdaRtkSettings getRtkSettings() {
        return RtkSettingsManager.loadRtkSettings();
    }

    /**
     * Pipe files left over from an earlier run are removed first so that every pipe is created
     * fresh. Returns false, leaving no pipe files, when any open or the RTK init fails.
     */
    public boolean startVirtualBoard() {
        removePipes();
        if (!openPipes()) {
            Log.e("_rtklib", "initVirtualBoard failed");
            closePipes();
            removePipes();
            return false;
        }
        // Pushed with fresh settings, whose write depends on pushSettings' positive mask and gap
        // check, before the reader and the solver start.
        RtkSettingsManager.pushSettings(new GNSSVarSettings());
        pipeManager.startReadThread();
        rtkProcess.startRtk();
        return true;
    }

    public void sendOutputRequests() {
        long now = System.currentTimeMillis();
        // Throttle: a call within 5000 ms of the last accepted one is ignored.
        if (now < lastOutputTime + 5000) return;
        lastOutputTime = now;
        GnssToolApp.BUS.post(new SetHrcxOutputCmd(EnumReceiverCmd.RECEIVER_CMD_SET_OUTPUT_HRCX_DATA, EnumDataFrequency.DATA_FREQUENCY_10HZ));
        GnssToolApp.BUS.post(new SetImuOutputCmd(EnumReceiverCmd.RECEIVER_CMD_SET_OUTPUT_IMU_INS_DATA, EnumDataFrequency.DATA_FREQUENCY_10HZ));
    }

    private String pipePath(String name) {
        return dataDir + File.separator + name;
    }

    /**
     * A delete failure is only logged, so start-up and release carry on.
     */
    private void deletePipe(String name) {
        String path = pipePath(name);
        if (FileUtil.exists(path)) {
            try {
                FileUtil.deleteFile(path);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
