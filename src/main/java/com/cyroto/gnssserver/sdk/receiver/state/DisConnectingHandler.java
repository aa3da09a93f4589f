/*
 * State that tears down the link. On start it publishes DIS_CONNECTING, asks the context to
 * disconnect and arms a 5000 ms timeout. When a settled status arrives, or the timeout fires, it
 * moves to the queued next state, or to UnConnectedHandler when none is queued. A connect during
 * teardown queues a fresh PipelineConnectingHandler so that a reconnect follows; disConnect drops
 * any queued state.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

class DisConnectingHandler extends BaseStateHandler {
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            try {
                // Guards against a task that runs after this handler has stopped running.
                if (!isRunning()) {
                    return;
                }
                onTimeout();
            } catch (Exception ex) {
                LogWrapper.printException(ex);
            }
        }
    };

    /**
     * Null means the teardown ends in UnConnectedHandler.
     */
    private StateHandler nextState = null;

    public DisConnectingHandler(StateContext context, StateHandler nextState) {
        super(context);
        this.nextState = nextState;
    }

    public DisConnectingHandler(StateContext context) {
        super(context);
    }

    private void startDisConnecting() {
        updateStatus(EnumConnectionStatus.DIS_CONNECTING);
        this.context.executeDisConnect();
        // executeDisConnect may finish this handler before it returns, so the timeout is armed
        // only while the handler is still running.
        if (isRunning()) {
            postDelayed(timeoutTask, 5000L);
        }
    }

    private void proceed() {
        moveToNext();
    }

    private void moveToNext() {
        if (this.nextState == null) {
            this.context.onNext(new UnConnectedHandler(this.context));
        } else {
            this.context.onNext(nextState);
        }
    }

    private void onTimeout() {
        ReceiverLog.debug("DisConnectingEventHandle-onTimeout");
        // On timeout, DIS_CONNECTED is published even though no status confirmed it.
        updateStatus(EnumConnectionStatus.DIS_CONNECTED);
        moveToNext();
    }

    @Override
    public void start() {
        super.start();
        startDisConnecting();
    }

    @Override
    public boolean connect() {
        if (!isRunning()) {
            return false;
        }

        // An already queued state is kept, so repeated connect calls create only one pipeline
        // handler.
        if (this.nextState == null) {
            this.nextState = new PipelineConnectingHandler(this.context);
        }
        return true;
    }

    @Override
    public void disConnect() {
        this.nextState = null;
    }

    @Override
    public void finish() {
        // Makes finish idempotent; a second call does nothing.
        if (!this.isRunning()) {
            return;
        }
        super.finish();
        removeCallbacks(timeoutTask);
    }

    @Override
    public void handleStatus(EnumConnectionStatus state) {
        // Every status cancels the pending timeout; the busy cases below re-arm it through
        // startDisConnecting.
        removeCallbacks(timeoutTask);
        switch (state) {
            // These statuses mean the link is still active or connecting, so the disconnect is
            // issued again.
            case CONNECT_SUCCESED:
            case PROTOCOL_CONNECTING:
            case PIPELINE_CONNECTING:
            case DIS_CONNECTING:
                ReceiverLog.debug("DisConnectingEventHandle Exception:" + state.name());
                startDisConnecting();
                break;
            default:
                // Any other status, such as DIS_CONNECTED or a failure, is published as received,
                // and then the handler moves on.
                updateStatus(state);
                proceed();
                break;
        }
    }
}
