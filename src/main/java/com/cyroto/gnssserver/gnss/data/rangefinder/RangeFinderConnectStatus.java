package com.cyroto.gnssserver.gnss.data.rangefinder;

/**
 * 测距仪连接状态. RangeFinderStatus parcels the ordinal, so keep the constant order.
 */
public enum RangeFinderConnectStatus {
    UN_CONNECTED,
    CONNECTING,
    CONNECT_SUCCESED,
    CONNECT_FAILE,
    CONNECT_LOSE,
    DISCONNECT
}
