package com.cyroto.gnssserver.diff.client;

/**
 * State of the current diff session. DiffManager resets it at each login; it holds nothing else.
 */
public class DiffStateHolder {

    private static final DiffStateHolder instance = new DiffStateHolder();

    public static DiffStateHolder getInstance() {
        return instance;
    }

    /**
     * Called at each login.
     */
    public synchronized void reset() {
    }
}
