/*
 * State that opens the transport link. start publishes PIPELINE_CONNECTING and calls
 * executeConnect. If that call returns false, CONNECT_FAILE is published and the handler falls
 * back to UnConnectedHandler; otherwise it waits up to 35000 ms. PROTOCOL_CONNECTING or
 * CONNECT_SUCCESED hands control to ProtocolConnectingHandler, PIPELINE_CONNECTING is ignored, and
 * any other status counts as a failure. A timeout goes through FailureDisConnectingHandler with
 * PIPELINE_CONNECT_TIMEOUT, so the half-open link is closed first.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

class PipelineConnectingHandler extends BaseStateHandler {
    /**
     * This task has no running check of its own; onTimeout does that check.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                onTimeout();
            } catch (Exception ex) {
                LogWrapper.printException(ex);
            }
        }
    };

    public PipelineConnectingHandler(StateContext context) {
        super(context);
    }

    private void handleFailure(EnumConnectionStatus state) {
        removeCallbacks(timeoutTask);

        // A failure reported after this handler has stopped running is only logged.
        if (!this.isRunning()) {
            ReceiverLog.debug(PipelineConnectingHandler.class.getSimpleName() + "-onFailed：" + state.name());
            return;
        }
        updateStatus(state);

        // updateStatus goes through the context and may finish this handler, so the check is
        // repeated before onNext.
        if (!this.isRunning()) {
            ReceiverLog.debug("PipelineConnectingEventHandle-onFailed isRunning == false");
            return;
        }
        this.context.onNext(new UnConnectedHandler(this.context));
    }

    private void startConnecting() {
        updateStatus(EnumConnectionStatus.PIPELINE_CONNECTING);
        boolean ret = this.context.executeConnect();
        if (!ret) {
            handleFailure(EnumConnectionStatus.CONNECT_FAILE);
        } else {
            // The old timeout is removed before a new one is posted, so at most one timeout is
            // pending.
            removeCallbacks(timeoutTask);
            postDelayed(timeoutTask, 35000L);
        }
    }

    private void onProtocolConnected() {
        removeCallbacks(timeoutTask);
        this.context.onNext(new ProtocolConnectingHandler(this.context));
    }

    private void onTimeout() {
        removeCallbacks(timeoutTask);
        if (!isRunning()) {
            return;
        }

        ReceiverLog.debug("PipelineConnectingEventHandle-onTimeout");
        this.context.onNext(new FailureDisConnectingHandler(this.context, EnumConnectionStatus.PIPELINE_CONNECT_TIMEOUT));
    }

    @Override
    public void start() {
        super.start();
        startConnecting();
    }

    @Override
    public boolean connect() {
        // A reconnect during the attempt first tears down the current link, then starts a fresh
        // pipeline handler.
        this.context.onNext(new DisConnectingHandler(this.context, new PipelineConnectingHandler(this.context)));
        return true;
    }

    @Override
    public void disConnect() {
        this.context.onNext(new DisConnectingHandler(this.context));
    }

    /**
     * 根据状态，进入相应的分支
     */
    @Override
    public void handleStatus(EnumConnectionStatus state) {
        switch (state) {
            case PROTOCOL_CONNECTING:
            case CONNECT_SUCCESED:
                onProtocolConnected();
                break;
            case PIPELINE_CONNECTING:
                break;
            default:
                handleFailure(state);
                break;
        }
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
