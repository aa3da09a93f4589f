/*
 * Keeps one process-wide connection to a serial device. open replaces any current port, and
 * connect also starts a SerialReadThread on the port's input and reports CONNECT_SUCCESED.
 * disconnect closes everything and reports DIS_CONNECTED. Data and read failures come back on the
 * read thread and reach the ConnectionListener only while that thread is still the current reader,
 * so a replaced reader cannot deliver stale bytes or a false loss. open, connect, disconnect and
 * the reader callbacks all lock this instance.
 */
package com.cyroto.gnssserver.serial;

import android.serialport.SerialPort;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

@SuppressWarnings("unused")
public class SerialPortConnection {
    /**
     * Defaults used by openDefault and connect; the setters affect only later opens, not a port
     * already open.
     */
    private String devicePath = "/dev/ttyS1";
    private int baudRate = 9600;

    private InputStream input;
    private OutputStream output;
    private SerialPort serialPort;
    private ConnectionListener listener;
    private SerialReadThread readThread;
    /**
     * True only between a successful open and the next closePort; send writes nothing while it is
     * false.
     */
    private boolean opened = false;

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public void setDevicePath(String devicePath) {
        this.devicePath = devicePath;
    }

    /**
     * An empty path or a baud rate of -1 throws InvalidParameterException, which open catches and
     * turns into false; since open calls closePort first, a new port is built on every open.
     */
    private SerialPort openSerialPort(String devicePath, int baudRate) {
        if (serialPort == null) {
            if (devicePath.length() == 0 || baudRate == -1) {
                throw new InvalidParameterException();
            }
            serialPort = new SerialPort(new File(devicePath), baudRate);
        }
        return serialPort;
    }

    /**
     * The reader is only flagged to stop, not joined; its reference is kept so later callbacks
     * from it can still be matched and dropped.
     */
    private void closePort() {
        if (readThread != null) {
            readThread.stopRunning();
        }
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
        input = null;
        output = null;
        opened = false;
    }

    /**
     * Closing first means a second open replaces the port instead of leaving the old one open; on
     * failure the partial state is torn down and no listener is told.
     */
    public synchronized boolean open(String devicePath, int baudRate) {
        try {
            closePort();
            // 打开串口
            serialPort = openSerialPort(devicePath, baudRate);
            output = serialPort.getOutputStream();
            input = serialPort.getInputStream();
            opened = true;
            return true;
        } catch (Exception e) {
            closePort();
            ReceiverLog.printException(e);
        }
        return false;
    }

    public synchronized boolean connect() {
        if (openDefault()) {
            if (input == null) {
                return false;
            }
            // The reader's onDataReceived needs this instance's lock, which connect still holds,
            // so the listener hears CONNECT_SUCCESED before any data.
            startReadThread(input);
            notifyConnected();
            return true;
        }
        return false;
    }

    public synchronized void disconnect() {
        closePort();
        notifyDisconnected();
    }

    /**
     * @return : 默认串口路径
     */
    public String getDevicePath() {
        return devicePath;
    }

    public static SerialPortConnection getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized boolean isOpened() {
        return opened;
    }

    public synchronized boolean openDefault() {
        return open(devicePath, baudRate);
    }

    private SerialPortConnection() {
    }

    private void notifyConnected() {
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        }
    }

    private void notifyDisconnected() {
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    /**
     * Writes all of frame.data and flushes; gives false when closed or when the write throws,
     * after logging.
     */
    public boolean send(FrameBuffer frame) {
        boolean result = false;
        try {
            if (!opened || output == null) {
                return false;
            }
            output.write(frame.data);
            output.flush();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            ReceiverLog.printException(e);
        }
        return result;
    }

    private void startReadThread(InputStream input) {
        // An older reader that is still alive was already flagged to stop by closePort during
        // open, so its callbacks are ignored once it is replaced.
        if (readThread != null) {
            if (readThread.isAlive()) {
                readThread.interrupt();
                readThread = null;
            }
        }
        readThread = new SerialReadThread(input, new SerialReadThread.ReadListener() {
            // Runs on the read thread. It closes its port first, unless the port was opened again
            // meanwhile, then reports CONNECT_LOSE.
            @Override
            public void onError(Exception e) {
                ReceiverLog.printException(e);
                synchronized (SerialPortConnection.this) {
                    if (SerialPortConnection.this.input == input) {
                        closePort();
                    }
                }
                notifyConnectionLost();
            }

            @Override
            public void onData(byte[] data) {
                onDataReceived(data);
            }
        });
        readThread.start();
    }

    private synchronized void notifyConnectionLost() {
        // Only the thread stored in readThread may report, so callbacks from a replaced reader end
        // here.
        if (readThread != null && Thread.currentThread().equals(readThread)) {
            if (listener != null) {
                listener.onStatusChanged(EnumConnectionStatus.CONNECT_LOSE);
            }
        }
    }

    private synchronized void onDataReceived(byte[] data) {
        if (readThread != null && Thread.currentThread().equals(readThread)) {
            if (listener != null) {
                listener.onDataReceived(data);
            }
        }
    }

    private static final class InstanceHolder {
        private static final SerialPortConnection INSTANCE = new SerialPortConnection();
    }
}
