/*
 * Stand-in for the receiver SDK package com.chc.gnss.sdk, which is not served by any registry.
 * Written for this project: it only decodes the NMEA sentences a receiver streams.
 */
package com.chc.gnss.sdk;

/**
 * One decoded GGA sentence. Latitude and longitude are in degrees, south and west negative.
 */
public class CHC_GgaData {
    private final String sentence;
    private final boolean position;
    private final int hour;
    private final int minute;
    private final double second;
    private final double latitude;
    private final double longitude;
    private final int quality;
    private final int satellitesUsed;
    private final double hdop;
    private final double altitude;
    private final double geoidSeparation;
    private final double diffAge;

    CHC_GgaData(String sentence, boolean position, int hour, int minute, double second,
                double latitude, double longitude, int quality, int satellitesUsed, double hdop,
                double altitude, double geoidSeparation, double diffAge) {
        this.sentence = sentence;
        this.position = position;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
        this.satellitesUsed = satellitesUsed;
        this.hdop = hdop;
        this.altitude = altitude;
        this.geoidSeparation = geoidSeparation;
        this.diffAge = diffAge;
    }

    /**
     * The whole sentence from '$' to the checksum, followed by CR LF.
     */
    public String getSentence() {
        return sentence;
    }

    /**
     * False when the quality is 0 or empty, or latitude/longitude are empty: then the
     * position fields hold 0.
     */
    public boolean hasPosition() {
        return position;
    }

    /**
     * UTC time of day; -1 when the time field is empty.
     */
    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public double getSecond() {
        return second;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * GGA fix quality: 0 invalid, 1 single, 2 DGNSS, 4 RTK fixed, 5 RTK float, 6 estimated...
     */
    public int getQuality() {
        return quality;
    }

    public int getSatellitesUsed() {
        return satellitesUsed;
    }

    public double getHdop() {
        return hdop;
    }

    /**
     * Height above mean sea level, metres.
     */
    public double getAltitude() {
        return altitude;
    }

    /**
     * Geoid separation, metres; ellipsoidal height = altitude + separation.
     */
    public double getGeoidSeparation() {
        return geoidSeparation;
    }

    /**
     * Age of the differential data, seconds; 0 when empty.
     */
    public double getDiffAge() {
        return diffAge;
    }
}
