package com.cyroto.gnssserver.gnss.data.rangefinder;

/**
 * 测距仪类型. RangerFinderOption parcels the ordinal, so keep the constant order.
 */
public enum RangerFinderType {
    NONE
}
