package com.cyroto.gnssserver.event;

/**
 * Posted after DiffManager has handled a login state change.
 */
public class DiffStateChangedEvent {
}
