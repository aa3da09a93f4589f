/*
 * Creates and registers the virtual RTK board in the background. startPolling sets the use-RTK
 * flag from fixed accuracy, then a new thread calls initRtkLib at once and three more times 3 s
 * apart. initRtkLib does nothing when PDA RTK is unsupported, when neither B560 support nor fixed
 * accuracy holds, or when a board is already registered, so a later call only retries after an
 * earlier failure. On success it requests 1 Hz RTCM output plus HRCX and IMU output, registers the
 * board and schedules position-frequency queries.
 */
package com.cyroto.gnssserver.rtk.startup;

import android.os.RemoteException;
import android.util.Log;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.request.SetRtcmOutputCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.receiver.bridge.ReceiverBinder;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.rtk.VirtualBoard;

public class RtkLibStarter {

    private void initRtkLib() {
        boolean support = isRtkSupported();
        Log.e("_rtklib", "is Support rtk lib:" + support);
        if (!support) {
            return;
        }
        // Returning here when a board is already registered keeps the repeated polling from
        // starting a second board.
        if (ReceiverBinder.getInstance().supportsPdaB560() || ReceiverBinder.getInstance().isFixedAccuracy()) {
            if (ReceiverRefHolder.getInstance().getVirtualBoard() != null) {
                Log.e("_rtklib","mVirtualBoardManager != null");
                return;
            }
            String dataDir = GnssToolApp.getInstance().getContext().getApplicationInfo().dataDir;
            VirtualBoard board = new VirtualBoard(dataDir);
            // A failed start leaves no board registered, so the next poll tries again.
            if (!board.startVirtualBoard()) {
                return;
            }
            GnssToolApp.BUS.post(new SetRtcmOutputCmd(EnumReceiverCmd.RECEIVER_CMD_SET_OUTPUT_RTCM_DATA, EnumDataFrequency.DATA_FREQUENCY_1HZ));
            board.sendOutputRequests();

            ReceiverRefHolder.getInstance().setVirtualBoard(board);
            new PosFrequencyQuery().scheduleQueries();
        }
    }

    public boolean isRtkSupported() {
        try {
            // A remote failure counts as not supported.
            return ReceiverBinder.getInstance().isSupportPdaRtk();
        } catch (RemoteException e) {
            LogWrapper.printException(e);
        }
        return false;
    }

    public void startPolling() {
        ReceiverBinder.getInstance().setUseRtkLib(ReceiverBinder.getInstance().isFixedAccuracy());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initRtkLib();
                    for (int i = 0; i < 3; i++) {
                        Thread.sleep(3000);
                        initRtkLib();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
