/*
 * Holds three connection flags; only paused can change after construction, through a setter that
 * returns the same object so calls can chain.
 */
package com.cyroto.gnssserver.connection.state;

public class StateFlags {
    private boolean autoRetry = false;
    private boolean paused = false;
    private boolean closed = false;

    public StateFlags(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public boolean isClosed() {
        return closed;
    }

    public StateFlags setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    /**
     * Sets closed at construction; the one-argument constructor leaves it false.
     */
    public StateFlags(boolean autoRetry, boolean closed) {
        this.autoRetry = autoRetry;
        this.closed = closed;
    }
}
