package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 高程异常指示 (RTCM 3 DF036); the ordinal is the RTCM code.
 */
public enum EnumHeightIndicator {
    HEIGHT_INDICATOR_GEOMETRIC,//大地高
    HEIGHT_INDICATOR_PHYSICAL,//正常高
    HEIGHT_INDICATOR_PHYSICAL_AT_SOURCE;//源坐标系正常高
}
