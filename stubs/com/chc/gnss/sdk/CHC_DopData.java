/*
 * Stand-in for the receiver SDK package com.chc.gnss.sdk, which is not served by any registry.
 * Written for this project: it only decodes the NMEA sentences a receiver streams.
 */
package com.chc.gnss.sdk;

/**
 * The DOPs of the last GSA sentence of a run and the number of satellites all of the run's
 * GSA sentences list as used.
 */
public class CHC_DopData {
    private final double pdop;
    private final double hdop;
    private final double vdop;
    private final int usedCount;

    CHC_DopData(double pdop, double hdop, double vdop, int usedCount) {
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
        this.usedCount = usedCount;
    }

    public double getPdop() {
        return pdop;
    }

    public double getHdop() {
        return hdop;
    }

    public double getVdop() {
        return vdop;
    }

    public int getUsedCount() {
        return usedCount;
    }
}
