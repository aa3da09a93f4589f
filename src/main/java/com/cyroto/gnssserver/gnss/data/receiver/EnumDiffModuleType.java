/*
 * Names the kind of differential module a receiver has (none, RTK, pseudorange single point only,
 * or PPP only) by codes 0 to 3, and returns DIFF_MODULE_TYPE_NONE for any other code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum  EnumDiffModuleType {

    DIFF_MODULE_TYPE_NONE(0),   //非差分模块
    DIFF_MODULE_TYPE_RTK(1),    //RTK模块
    DIFF_MODULE_TYPE_SPP(2),    //不支持RTK，仅支持pf（伪距单点）
    DIFF_MODULE_TYPE_PPP(3);    //不支持RTK，仅支持PPP

    private int mValue;
    EnumDiffModuleType(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    public static EnumDiffModuleType valueOf(int nVal) {
        for(EnumDiffModuleType s : EnumDiffModuleType.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return DIFF_MODULE_TYPE_NONE;
    }
}
