/*
 * Replaces the parent's hex configuration with two fixed text commands, which the parent's write
 * sends over UDP in this order.
 */
package com.cyroto.gnssserver.connection;

import com.cyroto.gnssserver.data.FrameBuffer;

/**
 * CCCAS配置指令
 */
public class CccasUbxConnection extends GpsUbxConnection {

    @Override
    protected void sendUbxConfig() {
        write(new FrameBuffer("$CCCAS,1,5*55".getBytes()));
        write(new FrameBuffer("$CCCFG,1*5F".getBytes()));
    }
}
