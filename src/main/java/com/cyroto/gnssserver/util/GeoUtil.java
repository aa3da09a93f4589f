package com.cyroto.gnssserver.util;

/**
 * Geodesic helpers on a sphere of the WGS84 equatorial radius.
 */
public class GeoUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    private GeoUtil() {
    }

    /**
     * Great-circle (haversine) distance in metres between two points given in degrees.
     */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
