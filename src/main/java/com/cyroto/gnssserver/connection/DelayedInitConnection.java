/*
 * Location-based connection that, once startLocation succeeds, configures the serial receiver on a
 * background thread. That thread waits 1.5 s, reopens the serial device with 9600, writes one
 * fixed configuration frame, waits 1 s, reopens the port with default settings and reports
 * CONNECT_SUCCESED. connect returns true as soon as the thread starts, and the real outcome
 * reaches listeners only through onStatusChanged. connect and disConnect are synchronized, and
 * each interrupts any earlier setup thread before going on.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.ByteUtil;

public class DelayedInitConnection extends GpsConnection {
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

    private boolean setBaudRate() {
        String devicePath = SerialPortConnection.getInstance().getDevicePath();
        return SerialPortConnection.getInstance().open(devicePath, 9600);
    }

    /**
     * Protected so a subclass can send a different frame. A conversion or write exception is only
     * logged, so the setup thread still goes on to the second wait.
     */
    protected void sendConfigCommand() {
        sendBytesCommand("B5 62 06 00 14 00 01 00 00 00 D0 08 00 00 00 C2 01 00 23 00 23 00 00 00 00 00 FC 1E");
    }

    private void startConnectThread() {
        stopConnectThread();

        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(1500);
                    if (!setBaudRate()) {
                        onStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
                        return;
                    }

                    sendConfigCommand();

                    Thread.sleep(1000);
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

    private void sendBytesCommand(String command) {
        try {
            write(new FrameBuffer(ByteUtil.hexToBytes(ByteUtil.removeSpaces(command))));
        } catch (Exception e) {
            ReceiverLog.printException(e);
        }
    }
}
