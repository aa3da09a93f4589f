package com.cyroto.gnssserver.gnss.data.radio;

/**
 * 电台类型. RadioUpdateFirmwareOption parcels the ordinal, so keep the constant order.
 */
public enum RadioType {
    NONE
}
