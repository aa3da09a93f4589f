/*
 * Runs a daemon timer, started by the constructor, that polls TsConnectionController for the link
 * state and posts ToConnectEvent on its bus while a reconnect is armed. The reconnecting flag is
 * written by startReconnect and stopReconnect from other threads as well as by the timer task,
 * hence volatile. retryCount is touched only by the timer task.
 */
package com.cyroto.gnssserver.connection3;

import android.util.Log;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.ToConnectEvent;

import java.util.Timer;
import java.util.TimerTask;

public class ReconnectScheduler {
    private static final String TAG = "a";
    private volatile boolean reconnecting = false;
    private int retryCount = 0;
    private Timer timer;

    ReconnectScheduler() {
        scheduleCheck();
    }

    public void stopReconnect() {
        Log.d(TAG, "stopReConnect: ");
        reconnecting = false;
    }

    // Every 7 s, while disconnected, asks for a reconnect; gives up after 20 attempts.
    private void scheduleCheck() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer("--The timing to connnect again！--", true);

        timer.schedule(new TimerTask() {
            public void run() {
                try {

                    if (!TsConnectionController.getInstance().isConnected()) {
                        Log.d(TAG, "run: dis connected");
                        // Trace: retryCount rises from 1 to 19 with a ToConnectEvent posted on
                        // each tick. On the 20th disconnected tick the flag and count are cleared
                        // and no event is sent.
                        if (reconnecting) {
                            retryCount++;
                            if (retryCount < 20) {
                                Log.d(TAG, "run: ToConnectEventArgs");
                                TsConnectionController.EVENT_BUS.post(new ToConnectEvent());
                            } else {
                                reconnecting = false;
                                retryCount = 0;
                            }

                        }
                    } else {
                        // Any tick that sees a live connection re-arms the scheduler and clears
                        // the count, even after stopReconnect.
                        reconnecting = true;
                        retryCount = 0;
                    }
                } catch (Exception ex) {
                    LogWrapper.printException(ex);
                }
            }
        }, 7000, 7000);
    }

    public void startReconnect() {
        Log.d(TAG, "startReConnect: ");
        reconnecting = true;
    }


}
