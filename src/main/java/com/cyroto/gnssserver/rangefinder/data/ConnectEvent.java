/*
 * Carries range-finder connection flags: enabled, and optionally complete, are fixed by the
 * constructor, while ready defaults to false and is set afterwards.
 */
package com.cyroto.gnssserver.rangefinder.data;


public class ConnectEvent {
    private boolean ready = false;
    private boolean enabled = false;
    private boolean complete = false;

    public boolean isReady() {
        return ready;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Returns this so setting the ready flag can be chained onto construction.
     */
    public ConnectEvent setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public ConnectEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public ConnectEvent(boolean enabled, boolean complete) {
        this.enabled = enabled;
        this.complete = complete;
    }
}
