package com.cyroto.gnssserver.event.receiver;

/**
 * Raw bytes received on a bus connection.
 */
public class BytesEvent {
    private final byte[] data;

    public BytesEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
