package com.cyroto.gnssserver.sdk.receiver.state;

/**
 * Life of a state handler: PENDING until started, RUNNING until finished.
 */
public enum Status {
    PENDING,
    RUNNING,
    FINISHED
}
