package com.cyroto.gnssserver.device.util;

import com.cyroto.gnssserver.gnss.data.receiver.EnumSatelliteConstellation;

/**
 * Maps the PRN numbering of android.location.GpsSatellite (GPS 1-32, SBAS 33-64, GLONASS 65-96,
 * QZSS 193-200, BeiDou 201-235) to a constellation and its own PRN.
 */
public class SatelliteMapper {

    /**
     * Returns null for a PRN outside those ranges.
     */
    public static EnumSatelliteConstellation toConstellation(int prn) {
        if (prn >= 1 && prn <= 32) {
            return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GPS;
        } else if (prn >= 33 && prn <= 64) {
            return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_SBAS;
        } else if (prn >= 65 && prn <= 96) {
            return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GLONASS;
        } else if (prn >= 193 && prn <= 200) {
            return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_QZSS;
        } else if (prn >= 201 && prn <= 235) {
            return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_CAMPUSE;
        }
        return null;
    }

    /**
     * SBAS comes back as 120-151, GLONASS as its slot 1-32, QZSS as 193-200 and BeiDou as 1-35.
     */
    public static int toPrn(int prn) {
        if (prn >= 33 && prn <= 64) {
            return prn + 87;
        } else if (prn >= 65 && prn <= 96) {
            return prn - 64;
        } else if (prn >= 201 && prn <= 235) {
            return prn - 200;
        }
        return prn;
    }
}
