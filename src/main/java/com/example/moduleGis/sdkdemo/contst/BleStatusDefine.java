/*
 * Bluetooth status flags, one bit each: SEARCH=1, READY=2, CONNECTED=4. ANY is -1, with every bit
 * set.
 */
package com.example.moduleGis.sdkdemo.contst;

public interface BleStatusDefine {
    int ANY = -1;

    /** 蓝牙搜索 */
    int SEARCH = 0b00000000_00000000_00000000_00000001;

    /** 蓝牙已配对，未连接 */
    int READY = 0b00000000_00000000_00000000_00000010;

    /** 蓝牙已连接 */
    int CONNECTED = 0b00000000_00000000_00000000_00000100;
}
