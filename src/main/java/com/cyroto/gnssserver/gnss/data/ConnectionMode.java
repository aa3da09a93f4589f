package com.cyroto.gnssserver.gnss.data;

/**
 * 外设连接方式. Parcels write the ordinal, so keep the constant order.
 */
public enum ConnectionMode {
    NONE,
    BLUETOOTH,
    DEMO
}
