package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Modem频段
 */
public enum EnumModemBandMode {
    MODEM_BAND_MODE_AUTO,//自动
    MODEM_BAND_MODE_2G,//2G
    MODEM_BAND_MODE_3G,//3G
    MODEM_BAND_MODE_4G;//4G
}
