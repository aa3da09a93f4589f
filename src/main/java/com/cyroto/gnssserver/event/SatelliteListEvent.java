/*
 * Wraps the satellite list for posting on the event bus; the list is stored and returned as the
 * same object, not copied.
 */
package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.gnss.data.SatelliteInfo;

import java.util.ArrayList;

/**
 * Satellites seen by the phone's own GPS.
 */
public class SatelliteListEvent {
    private final ArrayList<SatelliteInfo> satelliteList;

    public SatelliteListEvent(ArrayList<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }

    public ArrayList<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }
}
