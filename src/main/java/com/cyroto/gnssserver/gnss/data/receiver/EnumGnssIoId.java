package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机数据输出端口
 */
public enum EnumGnssIoId {
    GNSS_IO_ID_NONE,//无
    GNSS_IO_ID_BT,//蓝牙
    GNSS_IO_ID_WIFI;//WiFi
}
