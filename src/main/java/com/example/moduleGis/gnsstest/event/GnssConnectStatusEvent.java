package com.example.moduleGis.gnsstest.event;

/**
 * Status of a provider as the service reports it: 0 disconnected, 1 connected, 2 logged in.
 */
public class GnssConnectStatusEvent {

    private final String mProvider;
    private final int mGnssConnectStatus;

    public GnssConnectStatusEvent(String provider, int gnssConnectStatus) {
        mProvider = provider;
        mGnssConnectStatus = gnssConnectStatus;
    }

    public int getGnssConnectStatus() {
        return mGnssConnectStatus;
    }
}
