/*
 * Idle state after a disconnect or failure. On start, and each time its timer fires, it asks
 * RetryPolicy for a delay and does nothing when retries are disabled. Only a negative delay starts
 * a PipelineConnectingHandler; a delay of zero or more re-arms the timer, and nextDelay is asked
 * again when it fires. connect starts a pipeline handler immediately, and disConnect cancels the
 * timer and publishes DIS_CONNECTED.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.RetryPolicy;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

public class UnConnectedHandler extends BaseStateHandler {
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            try {
                if (!isRunning()) {
                    return;
                }

                // Re-evaluates the policy on each tick rather than connecting directly.
                scheduleRetry();
            } catch (Exception ex) {
                LogWrapper.printException(ex);
            }
        }
    };

    public UnConnectedHandler(StateContext context) {
        super(context);
    }

    // a negative delay reconnects at once
    private void scheduleRetry() {
        if(!RetryPolicy.getInstance().isEnabled()){
            return;
        }
        long delayTime = RetryPolicy.getInstance().nextDelay();
        if (delayTime < 0) {
            this.context.onNext(new PipelineConnectingHandler(this.context));
        } else {
            postDelayed(this.timeoutTask, delayTime);
        }
    }

    @Override
    public void start() {
        super.start();
        scheduleRetry();
    }

    @Override
    public boolean connect() {
        // Cancels the pending retry before leaving, so the timer does not fire in a replaced
        // handler.
        removeCallbacks(timeoutTask);
        this.context.onNext(new PipelineConnectingHandler(this.context));
        return true;
    }

    @Override
    public void disConnect() {
        removeCallbacks(timeoutTask);
        // The handler keeps running, but with its timer cancelled no retry happens until start or
        // connect is called again.
        updateStatus(EnumConnectionStatus.DIS_CONNECTED);
    }

    @Override
    public void handleStatus(EnumConnectionStatus state) {
        // Status updates here are only logged and never change state.
        ReceiverLog.debug("handleStateChanged-UnConnectedEventHandle：" + state.name());
    }

    @Override
    public void finish() {
        if (!this.isRunning()) {
            return;
        }
        super.finish();
        removeCallbacks(timeoutTask);
    }
}
