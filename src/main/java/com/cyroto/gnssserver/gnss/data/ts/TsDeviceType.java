/*
 * Lists the total-station device models, each with an int code, and maps each model to the
 * library's TsType.
 */
package com.cyroto.gnssserver.gnss.data.ts;

import com.chc.ts.TsType;

/**
 * 全站仪设备类型
 */
public enum TsDeviceType {
    TS_SIMULATION(0), /**<仿真 */
    TT_LEICA_TPS1200(1),/**<LEICA*/
    TT_LEICA_TS11(2),/**<LEICA*/
    TT_LEICA_T15(3),/**<LEICA*/
    TT_LEICA_TS30(4),/**<LEICA*/
    TT_LEICA_TM30(5);/**<LEICA*/
    int mValue;

    private TsDeviceType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Searches the constants linearly by int code; an unmatched code such as 9 returns
     * TS_SIMULATION rather than null. This overloads the enum's built-in valueOf(String).
     */
    public static TsDeviceType valueOf(int type) {
        for (TsDeviceType s : TsDeviceType.values()) {
            if (s.getValue() == type)
                return s;
        }
        return TS_SIMULATION;
    }

    /**
     * 获得设备类型对应的TsType
     */
    public TsType getTsType() {
        // All five Leica models share TsType.TS_LEICA_TPS1200. The default branch returns null
        // only for a constant missing from the case labels.
        switch (this) {
            case TT_LEICA_TPS1200:
            case TT_LEICA_T15:
            case TT_LEICA_TM30:
            case TT_LEICA_TS11:
            case TT_LEICA_TS30:
                return TsType.TS_LEICA_TPS1200;
            case TS_SIMULATION:
                return TsType.TS_SIMULATION;
            default:
                return null;
        }
    }
}
