/*
 * Names the satellite constellations and maps an ordinal back to a constant.
 */
package com.cyroto.gnssserver.data;

/**
 * 星座
 */
public enum SatelliteConstellation {
    //卫星星座: GPS
    SATELLITE_CONSTELLAION_GPS,
    //卫星星座: 格洛纳斯
    SATELLITE_CONSTELLAION_GLONASS,
    //卫星星座: 北斗
    SATELLITE_CONSTELLAION_CAMPUSE,
    //卫星星：SBAS
    SATELLITE_CONSTELLAION_SBAS,
    //卫星星座: 伽利略
    SATELLITE_CONSTELLAION_GALILEO,
    //卫星: QZSS
    SATELLITE_CONSTELLAION_QZSS;

    /**
     * Depends on declaration order; an index outside 0 to 5, such as 6 or -1, returns GPS instead
     * of failing.
     */
    public static SatelliteConstellation fromOrdinal(int ordinal) {
        for (SatelliteConstellation constellation : values()) {
            if (constellation.ordinal() == ordinal) {
                return constellation;
            }
        }
        return SATELLITE_CONSTELLAION_GPS;
    }
}
