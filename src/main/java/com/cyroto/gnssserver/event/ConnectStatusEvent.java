package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;

/**
 * Login state of the current diff client. The reason is null when the client gave none.
 */
public class ConnectStatusEvent {
    private final boolean connected;
    private final DisconnectReason reason;

    public ConnectStatusEvent(boolean connected) {
        this(connected, null);
    }

    public ConnectStatusEvent(boolean connected, DisconnectReason reason) {
        this.connected = connected;
        this.reason = reason;
    }

    public boolean isConnected() {
        return connected;
    }

    public DisconnectReason getReason() {
        return reason;
    }
}
