/*
 * Pairs a SatelliteNumber with the receiver command it answers, for subscribers on the bus; the
 * reference is stored and returned as given, without a copy.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.SatelliteNumber;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Satellites in view and in use.
 */
public class UsedSatelliteNumEvent extends BaseReceiverCmdEvent {
    private final SatelliteNumber satelliteNumber;

    public UsedSatelliteNumEvent(EnumReceiverCmd cmd, SatelliteNumber satelliteNumber) {
        super(cmd);
        this.satelliteNumber = satelliteNumber;
    }

    public SatelliteNumber getSatelliteNumber() {
        return satelliteNumber;
    }
}
