package com.cyroto.gnssserver.sdk.receiver;

/**
 * Reconnect timing for UnConnectedHandler. Off unless the connection option asks to reconnect.
 * While on, each idle period waits RETRY_DELAY_MILLS and then reconnects: nextDelay alternates
 * between that wait and -1 (reconnect now).
 */
public class RetryPolicy {
    private static final long RETRY_DELAY_MILLS = 5000L;
    private static final RetryPolicy sInstance = new RetryPolicy();

    private boolean enabled = false;
    private boolean waited = false;

    public static RetryPolicy getInstance() {
        return sInstance;
    }

    private RetryPolicy() {
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.waited = false;
    }

    public synchronized long nextDelay() {
        if (!waited) {
            waited = true;
            return RETRY_DELAY_MILLS;
        }
        waited = false;
        return -1;
    }
}
