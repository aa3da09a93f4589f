/*
 * Carries a constellation count on the bus, tagged with its receiver command through
 * BaseReceiverCmdEvent; the count is a plain int fixed at construction.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Number of satellite constellations in view.
 */
public class ConstellationEvent extends BaseReceiverCmdEvent {
    private final int constellations;

    public ConstellationEvent(EnumReceiverCmd cmd, int constellations) {
        super(cmd);
        this.constellations = constellations;
    }

    public int getConstellations() {
        return constellations;
    }
}
