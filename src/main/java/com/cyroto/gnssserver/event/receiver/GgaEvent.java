package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * The receiver's latest GGA sentence, as sent to a CORS caster.
 */
public class GgaEvent extends BaseReceiverCmdEvent {
    private final byte[] gga;

    public GgaEvent(EnumReceiverCmd cmd, byte[] gga) {
        super(cmd);
        this.gga = gga;
    }

    public byte[] getGga() {
        return gga;
    }
}
