package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * 接收机连接状态. ConnectionStatus parcels the ordinal, so keep the constant order.
 */
public enum EnumConnectionStatus {
    UN_CONNECT,
    PIPELINE_CONNECTING,
    PIPELINE_CONNECT_TIMEOUT,
    PROTOCOL_CONNECTING,
    PROTOCOL_CONNECT_TIMEOUT,
    PROTOCOL_CONNECT_FAILED,
    CONNECT_SUCCESED,
    CONNECT_FAILE,
    CONNECT_LOSE,
    DIS_CONNECTING,
    DIS_CONNECTED;

    public boolean isConnected() {
        return this == CONNECT_SUCCESED;
    }
}
