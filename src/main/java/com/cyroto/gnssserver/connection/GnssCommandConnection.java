/*
 * Command connection over the shared SerialPortConnection singleton. connect makes this object the
 * port listener and opens the port, write hands frames straight to the port, and sendCommand turns
 * a spaced hex string into a FrameBuffer before writing it.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.ByteUtil;

public class GnssCommandConnection extends BaseConnection {

    @Override
    public boolean connect(Context context) {
        return startReceiver();
    }

    @Override
    public void disConnect() {
        SerialPortConnection.getInstance().disconnect();
    }

    @Override
    public boolean write(FrameBuffer frameBuffer) {
        return SerialPortConnection.getInstance().send(frameBuffer);
    }

    /**
     * The listener is set before connect, so bytes arriving as soon as the port opens already
     * reach this connection.
     */
    protected boolean startReceiver() {
        SerialPortConnection.getInstance().setListener(this);
        return SerialPortConnection.getInstance().connect();
    }

    /**
     * Any exception thrown while converting or sending is logged and turned into false.
     */
    protected boolean sendCommand(String command) {
        try {
            return write(new FrameBuffer(ByteUtil.hexToBytes(ByteUtil.removeSpaces(command))));
        } catch (Exception e) {
            ReceiverLog.printException(e);
            return false;
        }
    }
}
