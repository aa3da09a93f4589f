package com.cyroto.gnssserver.event;

/**
 * Diff data received so far, as text such as "512B" or "1.50K".
 */
public class TrafficEvent {
    private final String traffic;

    public TrafficEvent(String traffic) {
        this.traffic = traffic;
    }
}
