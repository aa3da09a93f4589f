package com.example.moduleGis.gnsstest.event;

/**
 * Bind state of the GNSS service: 1 bound, 2 unbound.
 */
public class GnssServiceStatusEvent {

    private final int mGnssServiceStatus;

    public GnssServiceStatusEvent(int gnssServiceStatus) {
        mGnssServiceStatus = gnssServiceStatus;
    }

    public int getGnssServiceStatus() {
        return mGnssServiceStatus;
    }
}
