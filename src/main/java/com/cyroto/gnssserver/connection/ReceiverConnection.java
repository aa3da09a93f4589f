/*
 * Connection over the shared UdpClient singleton. startReceiver makes this object the client's
 * listener before opening it, write sends frames through the client and disConnect closes it.
 * sendCommand converts a spaced hex string to bytes, logging any exception and returning false.
 */
package com.cyroto.gnssserver.connection;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.comm.udp.UdpClient;
import com.cyroto.gnssserver.util.ByteUtil;

public class ReceiverConnection  extends BaseConnection {

    protected boolean startReceiver() {
        UdpClient.getInstance().setListener(this);
        return UdpClient.getInstance().open();
    }

    @Override
    public void disConnect() {
        UdpClient.getInstance().close();
    }

    @Override
    public boolean write(FrameBuffer frameBuffer) {
        return UdpClient.getInstance().send(frameBuffer);
    }

    protected boolean sendCommand(String command) {
        try {
            return write(new FrameBuffer(ByteUtil.hexToBytes(ByteUtil.removeSpaces(command))));
        } catch (Exception e) {
            LogWrapper.printException(e);
            return false;
        }
    }
}
