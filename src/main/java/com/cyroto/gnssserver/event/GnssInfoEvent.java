package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.gnss.data.GnssInfo;

/**
 * A new fix for the bound IGnssListener clients.
 */
public class GnssInfoEvent {
    private final GnssInfo gnssInfo;

    public GnssInfoEvent(GnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    public GnssInfo getGnssInfo() {
        return gnssInfo;
    }
}
