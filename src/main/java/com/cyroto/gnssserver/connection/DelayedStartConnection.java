/*
 * Location-based connection that, once startLocation succeeds, runs a delayed setup thread. The
 * thread waits 2 s, writes one fixed frame, waits 0.5 s, writes a second frame, then reopens the
 * serial port with default settings and reports CONNECT_SUCCESED or CONNECT_FAILE through
 * onStatusChanged. Unlike DelayedInitConnection, it does not reopen the port with 9600 first.
 * connect returns true once the thread has started.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.ByteUtil;

public class DelayedStartConnection extends GpsConnection {
    private Thread connectThread;

    @Override
    public synchronized boolean connect(Context context) {
        stopConnectThread();

        if (!startLocation(context)) {
            return false;
        }

        startConnectThread();

        return true;
    }

    @Override
    public synchronized void disConnect() {
        stopConnectThread();
        super.disConnect();
    }

    private void startConnectThread() {
        stopConnectThread();

        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(2000);
                    sendCommand("B5 62 06 01 08 00 02 15 00 00 00 00 00 00 26 46");
                    Thread.sleep(500);

                    sendCommand("B5 62 06 01 08 00 02 13 00 00 00 00 00 00 24 38");
                    if (!SerialPortConnection.getInstance().openDefault()) {
                        onStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
                        return;
                    }

                    onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
                } catch (Exception e) {
                    onStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
                    ReceiverLog.printException(e);
                }
            }
        });
        connectThread.start();
    }

    private void stopConnectThread() {
        if (null != connectThread && !connectThread.isInterrupted()) {
            connectThread.interrupt();
        }
    }

    /**
     * sendCommand only forwards to sendBytesCommand. Both are protected so subclasses can change
     * the frames, and failures are logged rather than returned.
     */
    protected void sendCommand(String command) {
        sendBytesCommand(command);
    }

    protected void sendBytesCommand(String command) {
        try {
            write(new FrameBuffer(ByteUtil.hexToBytes(ByteUtil.removeSpaces(command))));
        } catch (Exception e) {
            ReceiverLog.printException(e);
        }
    }
}
