/*
 * Produces fake detector readings without hardware. connect reports success to the registered
 * callback and starts a daemon timer that, after 1 s and then every 10 s, posts a random
 * PipelineDetectorResult as a PipelineResultEvent on the pipeline bus. disconnect stops the timer
 * and reports DIS_CONNECTED. The callback is optional: when unset, status changes are skipped but
 * the timer still runs.
 */
package com.cyroto.gnssserver.pipeline.connection;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.device.connection.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.pipeline.PipelineDetectorResult;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.pipeline.PipelineEventBus;
import com.cyroto.gnssserver.pipeline.event.PipelineResultEvent;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SimulatedPipelineDetector {

    private static SimulatedPipelineDetector instance = null;

    private Random random = new Random();

    private Timer timer = null;

    private ConnectionListener connectionCallback;

    private SimulatedPipelineDetector() {

    }

    public static SimulatedPipelineDetector getInstance() {
        if (instance == null) {
            synchronized (SimulatedPipelineDetector.class) {
                if (instance == null) {
                    instance = new SimulatedPipelineDetector();
                }
            }
        }
        return instance;
    }

    public boolean connect() {
        if (this.connectionCallback != null) {
            this.connectionCallback.onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        }
        startTimer();
        return true;
    }

    public void disconnect() {
        cancelTimer();
        if (this.connectionCallback != null) {
            this.connectionCallback.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    public void setConnectionCallback(ConnectionListener connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    private void startTimer() {
        // Cancelling first keeps repeated connect calls from stacking several timers.
        cancelTimer();

        // A daemon timer thread does not by itself keep the process alive.
        timer = new Timer(true);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // An exception escaping a TimerTask ends the Timer thread and all later ticks, so
                // it is caught and logged here instead.
                try {
                    postSimulatedResult();
                } catch (Exception ex) {
                    LogWrapper.printException(ex);
                }
            }
        }, 1000, 10000);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private PipelineDetectorResult createSimulatedResult() {
        PipelineDetectorResult result = new PipelineDetectorResult();

        // fraction lies in [0, 1) and step in 0..9, and each feeds two fields so they move
        // together; fraction 0.25 with step 4 gives depth 1.25, frequency 86, current 1004 and
        // gain 141.25.
        double fraction = this.random.nextDouble();
        int step = this.random.nextInt(10);

        result.setDepth(1 + fraction);
        result.setFrequency(82 + step);
        result.setLocateCurrent(1000 + step);
        result.setLocatorGain(141 + fraction);
        result.setMode(3);

        return result;
    }

    private void postSimulatedResult() {
        PipelineEventBus.bus.post(new PipelineResultEvent(createSimulatedResult()));
    }

}
