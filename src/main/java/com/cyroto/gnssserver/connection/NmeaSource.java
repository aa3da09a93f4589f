package com.cyroto.gnssserver.connection;

import android.location.LocationManager;

/**
 * Registers receivers for the NMEA sentences the phone's location provider reports.
 */
interface NmeaSource {
    boolean register(LocationManager manager, Listener receiver);

    void unregister(LocationManager manager, Listener receiver);

    interface Listener {
        void onBytesReceived(byte[] bytes);
    }
}
