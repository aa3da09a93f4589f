/*
 * Maps numeric protocol codes to constants and back. getValue gives the code, and valueOf(int)
 * scans values() for a match, so 2 yields GNSS_RTK and 9 yields UNKNOWN.
 */
package com.cyroto.gnssserver.gnss.data.device;

/**
 * 接收机设备通讯协议
 */
public enum EnumDeviceProtocol {
    UNKNOWN(0),
    LOCAL(1),
    GNSS_RTK(2),
    SMART_RTK(3);

    int val;

    EnumDeviceProtocol(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown numbers give UNKNOWN.
     */
    public static EnumDeviceProtocol valueOf(int val) {
        for (EnumDeviceProtocol r : EnumDeviceProtocol.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return EnumDeviceProtocol.UNKNOWN;
    }
}
