package com.cyroto.gnssserver.position.model;

/**
 * Source of the last position: a plain RTK fix or a tilt (IMU) solution.
 */
public enum PositionMode {
    NORMAL_RTK_POSITION,
    IMU_POSITION
}
