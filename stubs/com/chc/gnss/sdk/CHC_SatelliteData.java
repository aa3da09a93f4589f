/*
 * Stand-in for the receiver SDK package com.chc.gnss.sdk, which is not served by any registry.
 * Written for this project: it only decodes the NMEA sentences a receiver streams.
 */
package com.chc.gnss.sdk;

/**
 * One satellite in view, from GSV. The PRN is numbered within its system (GLONASS slot 1..24,
 * BeiDou 1..63, SBAS 120..158, QZSS 1..10).
 */
public class CHC_SatelliteData {
    public static final int SYSTEM_GPS = 0;
    public static final int SYSTEM_GLONASS = 1;
    public static final int SYSTEM_BEIDOU = 2;
    public static final int SYSTEM_SBAS = 3;
    public static final int SYSTEM_GALILEO = 4;
    public static final int SYSTEM_QZSS = 5;

    private final int system;
    private final int prn;
    private final int elevation;
    private final int azimuth;
    private final float snr;
    private final boolean used;

    CHC_SatelliteData(int system, int prn, int elevation, int azimuth, float snr, boolean used) {
        this.system = system;
        this.prn = prn;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.snr = snr;
        this.used = used;
    }

    /**
     * One of the SYSTEM_ constants.
     */
    public int getSystem() {
        return system;
    }

    public int getPrn() {
        return prn;
    }

    /**
     * Degrees, 0..90.
     */
    public int getElevation() {
        return elevation;
    }

    /**
     * Degrees, 0..359.
     */
    public int getAzimuth() {
        return azimuth;
    }

    /**
     * dB-Hz; 0 when not tracked.
     */
    public float getSnr() {
        return snr;
    }

    /**
     * Listed as used by the latest GSA run.
     */
    public boolean isUsed() {
        return used;
    }
}
