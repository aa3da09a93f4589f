/*
 * Single-bit status flags (1, 2, 4) that can be OR-ed together, and ANY is -1, which has every bit
 * set.
 */
package com.example.moduleGis.gnsstest.consts;

public interface BleStatusDefine {
    int ANY = -1;
    int SEARCH = 1 << 0;
    int READY = 1 << 1;
    int CONNECTED = 1 << 2;
}
