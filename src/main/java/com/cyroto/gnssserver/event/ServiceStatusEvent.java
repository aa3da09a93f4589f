package com.cyroto.gnssserver.event;

import android.os.Bundle;

/**
 * Service status for IGnssListener.onStatusChanged: 0 disconnected, 1 connected, 2 logged in to
 * the diff source. The name is the connection type's name.
 */
public class ServiceStatusEvent {
    private final String name;
    private final int status;
    private final Bundle extras;

    public ServiceStatusEvent(String name, int status, Bundle extras) {
        this.name = name;
        this.status = status;
        this.extras = extras;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public Bundle getExtras() {
        return extras;
    }
}
