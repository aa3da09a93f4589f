package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.connector.Connector;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

/**
 * Holds the current state handler of the connecting machine and the link it drives. Every call
 * is expected on one thread (the app's main handler).
 */
public class StateContext {

    /**
     * Told of every status the handlers publish.
     */
    public interface StatusListener {
        void onStatusChanged(EnumConnectionStatus status);
    }

    private final Connector connector;
    private final StatusListener listener;
    private StateHandler current;
    private EnumConnectionStatus connectionStatus = EnumConnectionStatus.UN_CONNECT;

    public StateContext(Connector connector, StatusListener listener) {
        this.connector = connector;
        this.listener = listener;
        this.current = new UnConnectedHandler(this);
        this.current.start();
    }

    /**
     * Finishes the current handler, then starts the next one. The next one is current before it
     * starts, so it may itself move on from start.
     */
    public void onNext(StateHandler next) {
        ReceiverLog.debug("StateContext onNext:" + next.getClass().getSimpleName());
        StateHandler previous = this.current;
        this.current = next;
        previous.finish();
        next.start();
    }

    public boolean connect() {
        return current.connect();
    }

    public void disConnect() {
        current.disConnect();
    }

    public void handleStatus(EnumConnectionStatus status) {
        current.handleStatus(status);
    }

    public EnumConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(EnumConnectionStatus status) {
        this.connectionStatus = status;
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    public boolean executeConnect() {
        return connector.connect(GnssToolApp.getInstance().getContext());
    }

    public void executeDisConnect() {
        connector.disConnect();
    }
}
