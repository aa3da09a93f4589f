package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * One state of the connecting machine. StateContext starts it when it becomes current and
 * finishes it when the next one takes over.
 */
public interface StateHandler {
    void start();

    void finish();

    boolean isRunning();

    boolean connect();

    void disConnect();

    /**
     * A status reported by the receiver link.
     */
    void handleStatus(EnumConnectionStatus status);
}
