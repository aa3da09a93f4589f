/*
 * Simulates an echo sounder for demo mode. connect reports success to the listener and starts a
 * daemon timer that posts random DistanceEvents straight onto the echo sounder bus, bypassing the
 * listener's data path. disconnect stops the timer and reports the disconnect. If no listener is
 * set, both status reports are skipped, though the timer still runs.
 */
package com.cyroto.gnssserver.echosounder.connection;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.device.connection.ConnectionListener;
import com.cyroto.gnssserver.echosounder.EchoSounderService;
import com.cyroto.gnssserver.service.echosounder.event.DistanceEvent;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderResult;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SimulatedEchoSounder {
    private Random random = new Random();
    private Timer timer = null;
    private ConnectionListener listener;

    public static SimulatedEchoSounder getInstance() {
        return InstanceHolder.instance;
    }

    private SimulatedEchoSounder() {
    }

    public boolean connect() {
        if (listener != null) {
            listener.onConnectionStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        }
        startTimer();
        return true;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    private EchoSounderResult generateData() {

        EchoSounderResult result = new EchoSounderResult();
        // One random fraction in [0,1) is shared by depth, battery and low depth, so low depth is
        // always exactly one above depth. For example, fraction 0.4 gives depth 20.4, battery 10.4
        // and low depth 21.4, and a step of 7 gives qa 57, within the range 50 to 59.
        double fraction = random.nextDouble();
        int step = random.nextInt(10);
        result.setDepth(20 + fraction);
        result.setBattery(10 + fraction);
        result.setQa(50 + step);
        result.setLowDepth(21 + fraction);
        return result;
    }

    private void postData() {
        EchoSounderService.eventBus.post(new DistanceEvent(generateData()));
    }

    public void disconnect() {
        stopTimer();
        if (listener != null) {
            listener.onConnectionStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    // Posts simulated readings every 500 ms after an initial delay of one second.
    private void startTimer() {
        // Cancelling any running timer first means a second connect restarts the schedule instead
        // of running two timers.
        stopTimer();
        // A daemon timer thread does not by itself keep the process alive.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    postData();
                } catch (Exception e) {
                    LogWrapper.printException(e);
                }
            }
        }, 1000, 500);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static class InstanceHolder {
        private static SimulatedEchoSounder instance = new SimulatedEchoSounder();
    }
}
