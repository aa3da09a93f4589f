/*
 * Maps the receiver's numeric solving-algorithm codes to constants. valueOf(int) scans values()
 * and returns the first constant whose code matches, so 1 gives SINGLE_FREQUENCY_RTK.
 */
package com.cyroto.gnssserver.gnss.data.device;

/**
 * 板卡解算算法
 */
public enum EnumAlgorithm {
    UNKNOWN(0),
    SINGLE_FREQUENCY_RTK(1);

    int val;

    EnumAlgorithm(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown numbers give UNKNOWN.
     */
    public static EnumAlgorithm valueOf(int val) {
        for (EnumAlgorithm r : EnumAlgorithm.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return EnumAlgorithm.UNKNOWN;
    }
}
