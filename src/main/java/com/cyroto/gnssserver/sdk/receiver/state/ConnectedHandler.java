/*
 * Handles the machine's connected state: on entry it publishes CONNECT_SUCCESED, and each user
 * call or unexpected link status replaces it through StateContext.onNext.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

/**
 * Connected state. A connect reconnects, a disconnect closes the link, and a lost or failed link
 * ends via FailureDisConnectingHandler with that status.
 */
class ConnectedHandler extends BaseStateHandler {

    public ConnectedHandler(StateContext context) {
        super(context);
    }

    @Override
    public void start() {
        super.start();
        // Publishing on entry means each arrival in this state reports success once.
        updateStatus(EnumConnectionStatus.CONNECT_SUCCESED);
    }

    @Override
    public boolean connect() {
        // A reconnect first closes the link, chaining a PipelineConnectingHandler to follow; it
        // always returns true.
        this.context.onNext(new DisConnectingHandler(this.context, new PipelineConnectingHandler(this.context)));
        return true;
    }

    @Override
    public void disConnect() {
        this.context.onNext(new DisConnectingHandler(this.context));
    }

    @Override
    public void handleStatus(EnumConnectionStatus status) {
        switch (status) {
            // These statuses repeat the success or belong to the way in, so a late report does not
            // drop the link.
            case CONNECT_SUCCESED:
            case PIPELINE_CONNECTING:
            case PROTOCOL_CONNECTING:
                ReceiverLog.debug("ConnectedHandler ignores:" + status.name());
                break;
            default:
                // Any other status, including UN_CONNECT, is handed to FailureDisConnectingHandler
                // along with the status.
                this.context.onNext(new FailureDisConnectingHandler(this.context, status));
                break;
        }
    }
}
