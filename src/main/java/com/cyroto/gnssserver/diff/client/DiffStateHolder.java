package com.cyroto.gnssserver.diff.client;

import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;

/**
 * Holds the state of the current diff session: the last reason reported by the client.
 */
public class DiffStateHolder {

    private static final DiffStateHolder instance = new DiffStateHolder();

    private DisconnectReason lastReason = null;

    public static DiffStateHolder getInstance() {
        return instance;
    }

    public synchronized DisconnectReason getLastReason() {
        return lastReason;
    }

    public synchronized void setLastReason(DisconnectReason reason) {
        lastReason = reason;
    }

    /**
     * Called at each login.
     */
    public synchronized void reset() {
        lastReason = null;
    }
}
