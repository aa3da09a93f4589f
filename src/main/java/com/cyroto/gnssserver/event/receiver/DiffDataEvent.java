package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Correction data received from the diff source, to be written to the receiver.
 */
public class DiffDataEvent extends BaseReceiverCmdEvent {
    private final byte[] data;

    public DiffDataEvent(EnumReceiverCmd cmd, byte[] data) {
        super(cmd);
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
