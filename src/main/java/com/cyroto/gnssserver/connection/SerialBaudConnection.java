/*
 * Serial command connection that prepares the port before opening it for reading. connect
 * synchronously reopens the device at its current path with 9600, writes a fixed configuration
 * frame, then starts a thread that waits 1 s and calls startReceiver. connect returns false only
 * when that first open fails; otherwise it returns true before the receiver has started.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

public class SerialBaudConnection extends GnssCommandConnection {
    private Thread connectThread;

    @Override
    public synchronized boolean connect(Context context) {
        stopConnectThread();

        if (!setBaudRate()) {
            return false;
        }

        sendConfigCommand();

        startConnectThread();

        return true;
    }

    @Override
    public synchronized void disConnect() {
        stopConnectThread();
        super.disConnect();
    }

    private boolean setBaudRate() {
        String devicePath = SerialPortConnection.getInstance().getDevicePath();
        return SerialPortConnection.getInstance().open(devicePath, 9600);
    }

    /**
     * Sent through sendCommand; a failed write does not stop connect from starting the receiver
     * thread.
     */
    protected void sendConfigCommand() {
        sendCommand("B5 62 06 00 14 00 01 00 00 00 D0 08 00 00 00 C2 01 00 23 00 23 00 00 00 00 00 FC 1E");
    }

    private void startConnectThread() {
        stopConnectThread();

        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(1000);
                    startReceiver();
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
}
