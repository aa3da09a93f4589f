package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * A receiver answer or command on the bus, tagged with the command it belongs to.
 */
public abstract class BaseReceiverCmdEvent {
    private final EnumReceiverCmd cmd;

    protected BaseReceiverCmdEvent(EnumReceiverCmd cmd) {
        this.cmd = cmd;
    }
}
