package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 数据输出频率
 */
public enum EnumDataFrequency {
    DATA_FREQUENCY_1HZ,//1Hz
    DATA_FREQUENCY_5HZ;//5Hz
}
