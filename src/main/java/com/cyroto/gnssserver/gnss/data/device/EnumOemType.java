package com.cyroto.gnssserver.gnss.data.device;

/**
 * 接收机板卡生产厂商. BoardInfo parcels the value, so each value equals its ordinal.
 */
public enum EnumOemType {
    UNKNOWN(0);

    int val;

    EnumOemType(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown numbers give UNKNOWN.
     */
    public static EnumOemType valueOf(int val) {
        for (EnumOemType r : EnumOemType.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return EnumOemType.UNKNOWN;
    }
}
