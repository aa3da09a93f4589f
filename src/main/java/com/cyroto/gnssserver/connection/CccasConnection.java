/*
 * When the delayed-init base class asks for configuration, sends two fixed text commands as raw
 * bytes, in this order.
 */
package com.cyroto.gnssserver.connection;

import com.cyroto.gnssserver.data.FrameBuffer;

/**
 * CCCAS配置指令
 */
public class CccasConnection extends DelayedInitConnection {

    @Override
    protected void sendConfigCommand() {
        write(new FrameBuffer("$CCCAS,1,5*55".getBytes()));
        write(new FrameBuffer("$CCCFG,1*5F".getBytes()));
    }
}
