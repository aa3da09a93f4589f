/*
 * Runs once the transport is up. It publishes PROTOCOL_CONNECTING and initialises the receiver SDK
 * through ReceiverRefHolder. Demo connections initialise demo mode and go straight to
 * ConnectedHandler. An init failure leads to FailureDisConnectingHandler with
 * PROTOCOL_CONNECT_FAILED. A successful init completes at once for non-RTK protocols, while RTK
 * protocols wait 5000 ms for CONNECT_SUCCESED before reporting PROTOCOL_CONNECT_TIMEOUT.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

/**
 * EnumConnectionStatus:PROTOCOL_CONNECTING runs the sdk initialization again
 * EnumConnectionStatus:PROTOCOL_CONNECT_FAILED to failure disconnect
 * EnumConnectionStatus:CONNECT_SUCCESED to move to the connected state
 */
class ProtocolConnectingHandler extends BaseStateHandler {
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

    public ProtocolConnectingHandler(StateContext context) {
        super(context);
    }

    /**
     * Each failure path goes through FailureDisConnectingHandler, so the link is closed before the
     * failure status is published.
     */
    private void forwardStatus(EnumConnectionStatus status) {
        this.context.onNext(new FailureDisConnectingHandler(this.context, status));
    }

    private void onConnected() {
        this.context.onNext(new ConnectedHandler(this.context));
    }

    private void onTimeout() {
        // Ignores a timeout that fires after this handler has stopped running.
        if (!isRunning()) {
            return;
        }

        ReceiverLog.debug("ProtocolConnectingEventHandle-onTimeout");
        this.context.onNext(new FailureDisConnectingHandler(this.context, EnumConnectionStatus.PROTOCOL_CONNECT_TIMEOUT));
    }

    private void initSdk() {
        // Cancels an earlier wait, so a repeated PROTOCOL_CONNECTING restarts the window instead
        // of stacking timeouts.
        removeCallbacks(timeoutTask);

        // Demo mode skips device info and SDK init entirely.
        if (ReceiverSettings.getConnectionType() == ConnectionType.CONNECTION_DEMON) {
            ReceiverRefHolder.getInstance().initDemo();
            onConnected();
        } else {
            boolean success = ReceiverRefHolder.getInstance().initSdk(ReceiverSettings.getDeviceInfo());
            if (!success) {
                ReceiverLog.debug("++initSdk failed++");
                forwardStatus(EnumConnectionStatus.PROTOCOL_CONNECT_FAILED);
            } else {
                // The RTK check reads the protocol from the settings (GNSS_RTK or SMART_RTK);
                // those protocols must confirm with CONNECT_SUCCESED.
                if (!ReceiverSettings.isRtkProtocol()) {
                    onConnected();
                } else {
                    postDelayed(timeoutTask, 5000L);
                }
            }
        }
    }

    @Override
    public void start() {
        super.start();
        updateStatus(EnumConnectionStatus.PROTOCOL_CONNECTING);
        initSdk();
    }

    @Override
    public boolean connect() {
        this.context.onNext(new DisConnectingHandler(this.context, new PipelineConnectingHandler(this.context)));
        return true;
    }

    @Override
    public void disConnect() {
        this.context.onNext(new DisConnectingHandler(this.context));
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
    public void handleStatus(EnumConnectionStatus status) {
        // Every incoming status cancels the RTK wait; initSdk re-arms it when needed.
        removeCallbacks(timeoutTask);
        switch (status) {
            case PROTOCOL_CONNECTING:
                initSdk();
                break;
            case CONNECT_SUCCESED:
                onConnected();
                break;
            case PROTOCOL_CONNECT_FAILED:
                forwardStatus(EnumConnectionStatus.PROTOCOL_CONNECT_FAILED);
                break;
            default:
                // Any other status, such as a pipeline failure, ends the attempt and becomes the
                // reported error.
                forwardStatus(status);
                break;
        }
    }
}
