/*
 * Links the CHC receiver SDK to the RTK library through named pipes. The open methods register a
 * pipe of one transfer type each, startReadThread starts a loop that keeps asking the SDK to parse
 * RTK library data until stopReadThread clears the flag, and closePipes closes all four pipe
 * types. Every SDK call holds the lock obtained from ReceiverRefHolder, so it is serialised with
 * other code using that lock, and each call does nothing, or reports false, when no receiver
 * reference is held.
 */
package com.cyroto.gnssserver.rtk;

import android.util.Log;

import com.chc.gnss.sdk.CHC_MessageInfo;
import com.chc.gnss.sdk.CHC_PipeInfo;
import com.chc.gnss.sdk.CHC_Receiver;
import com.chc.gnss.sdk.CHC_ReceiverRef;
import com.chc.gnss.sdk.CHC_TRANSFER_DATA;
import com.cyroto.gnssserver.receiver.bridge.ReceiverBinder;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;

class SdkPipeManager {

    private final Object lock = ReceiverRefHolder.getInstance().getLock();
    /**
     * Volatile so a stop from another thread is seen by the read loop.
     */
    private volatile boolean running;

    public void closePipes() {
        synchronized (lock) {
            CHC_ReceiverRef receiver = getReceiverRef();
            if (receiver == null) {
                return;
            }
            // All four pipes are closed whatever each result is; results are only logged.
            int pos = CHC_Receiver.CHCSdkRtkLibPipeClose(receiver, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_POSINFO);
            int rtcm = CHC_Receiver.CHCSdkRtkLibPipeClose(receiver, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_RTCM);
            int hrcx = CHC_Receiver.CHCSdkRtkLibPipeClose(receiver, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_HRCX);
            int imu = CHC_Receiver.CHCSdkRtkLibPipeClose(receiver, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_IMU);
            Log.e("_rtklib", "close position pipe result:" + pos);
            Log.e("_rtklib", "close rtcm pipe result:" + rtcm);
            Log.e("_rtklib", "close hrcx pipe result:" + hrcx);
            Log.e("_rtklib", "close imu  pipe result:" + imu);
        }
    }

    public void startReadThread() {
        ReceiverBinder.getInstance().setUseRtkLib(true);
        // Set before the thread starts, so a stop issued right after this call ends the loop.
        running = true;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Android niceness -1, a little above the default priority 0.
                    android.os.Process.setThreadPriority(-1);
                    // A stop takes effect only after the current readPipeData call returns, which
                    // can include its 50 ms sleep.
                    while (running) {
                        readPipeData();
                    }

                    Log.e("_rtklib", "SdkPipeThread end");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "Sdk Read Pipe Thread");
        t.start();
    }

    public boolean openRtcmPipe(String name) {
        return openPipe(name, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_RTCM);
    }

    public boolean openHrcxPipe(String name) {
        return openPipe(name, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_HRCX);
    }

    public boolean openImuPipe(String name) {
        return openPipe(name, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_IMU);
    }

    public boolean openPositionPipe(String name) {
        return openPipe(name, CHC_TRANSFER_DATA.CHC_GNSS_TRANSER_DATA_POSINFO);
    }

    public void stopReadThread() {
        running = false;
        Log.e("_rtklib", "isSdkPipeThreadRunning = false");
    }

    private boolean openPipe(String name, CHC_TRANSFER_DATA type) {
        synchronized (lock) {
            CHC_ReceiverRef receiver = getReceiverRef();
            if (receiver == null) {
                return false;
            }

            CHC_PipeInfo pipeInfo = new CHC_PipeInfo();
            pipeInfo.setPipeName(name);
            pipeInfo.setPipeType(type);
            int ret = CHC_Receiver.CHCConfigSdkRtkLibPipe(receiver, pipeInfo);
            // Frees the native pipe description once the SDK call has returned.
            pipeInfo.delete();
            return ret == 0;
        }
    }

    private CHC_ReceiverRef getReceiverRef() {
        return ReceiverRefHolder.getInstance().getReceiverRef();
    }

    private void readPipeData() {
        try {
            synchronized (lock) {
                CHC_ReceiverRef receiver = ReceiverRefHolder.getInstance().getReceiverRef();
                if (receiver == null) {
                    return;
                }
                int ret = CHC_Receiver.CHCParseRTKlibData(receiver);
                // On a nonzero result the message info is fetched, passed to ReceiverRefHolder and
                // freed, then the method returns without sleeping so the loop polls again at once.
                if (ret != 0) {
                    CHC_MessageInfo messageInfo = new CHC_MessageInfo();
                    CHC_Receiver.CHCGetMessageInfoEx(receiver, messageInfo);
                    ReceiverRefHolder.getInstance().onMessageInfo(messageInfo);
                    // The native object is freed as soon as onMessageInfo returns, so that method
                    // must be done with it by then.
                    messageInfo.delete();
                    return;
                }
            }
            // nothing parsed: wait outside the lock before polling again
            Thread.sleep(50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
