package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 坐标转换计算指示 (RTCM 3 DF035); the ordinal is the RTCM code.
 */
public enum EnumComputationIndicator {
    COMPUTATION_INDICATOR_STANDARD_SEVEN_PARAMETER,//标准七参数
    COMPUTATION_INDICATOR_MOLODENSKI_ABRIDGED,//简化Molodenski
    COMPUTATION_INDICATOR_MOLODENSKI_BADEKAS;//Molodenski-Badekas
}
