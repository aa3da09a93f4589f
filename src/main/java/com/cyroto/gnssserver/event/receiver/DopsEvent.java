/*
 * Pairs a DopsInfo with its receiver command for the bus; the DopsInfo reference is kept as given,
 * so subscribers share the poster's object.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.DopsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Dilution of precision of the latest fix.
 */
public class DopsEvent extends BaseReceiverCmdEvent {
    private final DopsInfo dopsInfo;

    public DopsEvent(EnumReceiverCmd cmd, DopsInfo dopsInfo) {
        super(cmd);
        this.dopsInfo = dopsInfo;
    }

    public DopsInfo getDopsInfo() {
        return dopsInfo;
    }
}
