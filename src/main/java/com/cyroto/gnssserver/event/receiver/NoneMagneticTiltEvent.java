/*
 * Pairs a NoneMagneticTiltInfo with its receiver command for the bus. The info object is held by
 * reference, so any change to it after posting changes what subscribers read.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Tilt survey result of a receiver with an IMU.
 */
public class NoneMagneticTiltEvent extends BaseReceiverCmdEvent {
    private final NoneMagneticTiltInfo tiltInfo;

    public NoneMagneticTiltEvent(EnumReceiverCmd cmd, NoneMagneticTiltInfo tiltInfo) {
        super(cmd);
        this.tiltInfo = tiltInfo;
    }

    public NoneMagneticTiltInfo getTiltInfo() {
        return tiltInfo;
    }
}
