/*
 * Teardown state entered after a failure or timeout; it carries the error status to report. Like
 * the plain disconnecting state, it asks the context to disconnect, arms a 5000 ms timeout, and
 * reissues the disconnect while busy statuses arrive. It differs in two ways: it never publishes
 * DIS_CONNECTING, and when it leaves it publishes the stored error status, not the one that
 * arrived. The next state is UnConnectedHandler unless connect has queued a pipeline handler.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

class FailureDisConnectingHandler extends BaseStateHandler {

    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            try {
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
     * For example PIPELINE_CONNECT_TIMEOUT or PROTOCOL_CONNECT_FAILED; it is published whether the
     * teardown ends by status or by timeout.
     */
    private EnumConnectionStatus status;
    private StateHandler nextState = null;

    public FailureDisConnectingHandler(StateContext context, EnumConnectionStatus errStatus) {
        super(context);
        this.status = errStatus;
    }

    /**
     * No DIS_CONNECTING is published, so observers keep the previous status until the error status
     * replaces it.
     */
    private void startDisConnecting() {
        this.context.executeDisConnect();
        if (isRunning()) {
            postDelayed(timeoutTask, 5000L);
        }
    }

    private void proceed() {
        // The incoming status is discarded. Example: when DIS_CONNECTED arrives and the stored
        // status is PIPELINE_CONNECT_TIMEOUT, PIPELINE_CONNECT_TIMEOUT is published.
        updateStatus(this.status);
        moveToNext();
    }

    private void moveToNext() {

        if (this.nextState == null) {
            this.context.onNext(new UnConnectedHandler(this.context));
        } else {
            this.context.onNext(this.nextState);
        }
    }

    private void onTimeout() {
        ReceiverLog.debug("FailureOrTimeoutDisConnectingEventHandle-onTimeout");
        updateStatus(this.status);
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

        // Queues only one pipeline handler, however many times connect is called during teardown.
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
        if (!this.isRunning()) {
            return;
        }
        super.finish();
        removeCallbacks(timeoutTask);
    }

    @Override
    public void handleStatus(EnumConnectionStatus state) {
        // Busy statuses restart the disconnect and re-arm the timeout; any other status ends the
        // teardown.
        removeCallbacks(timeoutTask);
        switch (state) {
            case CONNECT_SUCCESED:
            case PROTOCOL_CONNECTING:
            case PIPELINE_CONNECTING:
            case DIS_CONNECTING:
                ReceiverLog.debug("FailureOrTimeoutDisConnectingEventHandle Exception:" + state.name());
                startDisConnecting();
                break;
            default:
                proceed();
                break;
        }
    }
}
