/*
 * Pairs an array of SatelliteInfo with its receiver command. The array is stored and returned as
 * the same object, so its length and order are whatever the poster built.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Every satellite in view with its signal data.
 */
public class SatelliteDataEvent extends BaseReceiverCmdEvent {
    private final SatelliteInfo[] satellites;

    public SatelliteDataEvent(EnumReceiverCmd cmd, SatelliteInfo[] satellites) {
        super(cmd);
        this.satellites = satellites;
    }

    public SatelliteInfo[] getSatellites() {
        return satellites;
    }
}
