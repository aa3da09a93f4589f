/*
 * Carries the outcome of a connection attempt as three flags, which PipelineDetector reads in the
 * order connected, disconnected, lost, treating an event with none set as a failure.
 * withDisconnected changes this instance and returns it for chaining.
 */
package com.cyroto.gnssserver.pipeline.event;

public class ConnectionEvent {

    private boolean connected = false;

    private boolean disconnected = false;

    private boolean lost = false;

    public ConnectionEvent(boolean success) {
        this.connected = success;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isLost() {
        return lost;
    }

    public ConnectionEvent withDisconnected(boolean disconnected) {
        this.disconnected = disconnected;
        return this;
    }

    public ConnectionEvent(boolean success, boolean connectLost) {
        this.connected = success;
        this.lost = connectLost;
    }
}
