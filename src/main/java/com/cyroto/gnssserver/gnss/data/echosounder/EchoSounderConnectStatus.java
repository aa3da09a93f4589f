package com.cyroto.gnssserver.gnss.data.echosounder;

/**
 * 测深仪连接状态. EchoSounderStatus parcels the ordinal, so keep the constant order.
 */
public enum EchoSounderConnectStatus {
    UN_CONNECTED,
    CONNECTING,
    CONNECT_SUCCEED,
    CONNECT_FAIL,
    CONNECT_LOSE,
    DISCONNECT
}
