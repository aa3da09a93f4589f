package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * 接收机连接方式. ReceiverConnectionOption parcels the ordinal, so each value equals its ordinal.
 */
public enum ConnectionType {
    CONNECTION_UNKNOWN(0),
    CONNECTION_BLUETOOTH(1),
    CONNECTION_WIFI(2),
    CONNECTION_ANDROID(3),
    CONNECTION_DEMON(4);

    int val;

    ConnectionType(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown numbers (e.g. -1) give CONNECTION_UNKNOWN.
     */
    public static ConnectionType valueOf(int val) {
        for (ConnectionType r : ConnectionType.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return ConnectionType.CONNECTION_UNKNOWN;
    }
}
