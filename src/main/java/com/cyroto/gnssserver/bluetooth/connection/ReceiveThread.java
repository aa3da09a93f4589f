/*
 * Owns the streams of one connected Bluetooth socket: once setSocket() supplies them and start()
 * runs the thread, it reads into a 4 KB buffer and passes each chunk to onDataReceived, while
 * write() sends frames from other threads over the same socket. The volatile running flag, set by
 * setSocket() and cleared by stopReceiving() or a read-side failure, ends the loop. Both clearing
 * paths hold this object's monitor, so only the first closes the streams and only a read-side
 * failure calls onConnectionLost. setSocket() must precede start(), otherwise the loop sees
 * running false and exits.
 */
package com.cyroto.gnssserver.bluetooth.connection;

import android.bluetooth.BluetoothSocket;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 通信管道接收线程
 */
public abstract class ReceiveThread extends Thread {
    private InputStream inputStream;
    private OutputStream outputStream;
    private BluetoothSocket socket;
    /**
     * Reused by every read; each delivery passes its first n bytes, where n is the count read,
     * through ByteUtil.subBytes.
     */
    private byte[] buffer = new byte[4 * 1024];

    private volatile boolean running;

    public ReceiveThread(boolean isDaemon) {
        super("Thread bt receiver message");
        setDaemon(isDaemon);
        running = false;
    }


    /**
     * running is checked and cleared under the same lock as in stopReceiving(), so whichever of
     * stopReceiving() or a read error comes first wins. A deliberate stop never produces
     * onConnectionLost, and a loss is reported at most once.
     */
    private void handleConnectionLost() {
        synchronized (this) {
            if (!running) {
                ReceiverLog.error("bt connectionLost and mAllowRun == false");
                return;
            }

            ReceiverLog.error("bt connectionLost");
            try {
                running = false;
                closeStreams();
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }
        }

        try {
            // Called after the monitor is released, so the callback runs without holding this
            // object's lock.
            onConnectionLost();
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
    }


    public void setSocket(BluetoothSocket socket) throws IOException {
        this.socket = socket;
        //得到通信通道
        inputStream = socket.getInputStream();
        outputStream = this.socket.getOutputStream();
        // Set only after both streams were obtained, so a getInputStream or getOutputStream
        // failure leaves the thread not running.
        running = true;
    }

    public synchronized void stopReceiving() {
        if (!running) {
            return;
        }

        running = false;
        closeStreams();

    }


    @Override
    public void run() {

        try {
            // A 200 ms pause before the first read; an interrupt only ends the pause early and
            // reading still starts.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Keep looping to listen for received messages
        int bytes;
        while (running) {
            try {
                if (inputStream == null) {
                    ReceiverLog.error("蓝牙数据读取异常：mInputStream == null");
                    handleConnectionLost();
                    return;
                }

                // Blocks until data, end of stream or an error; when stopReceiving() closes the
                // streams the read throws, and handleConnectionLost then finds running false and
                // reports nothing.
                bytes = inputStream.read(buffer);
                // Pass the obtained bytes to the listener
                if (bytes >= 0) {
                    onDataReceived(ByteUtil.subBytes(buffer, 0, bytes));
                } else {
                    // A negative count is end of stream, treated as a lost link.
                    ReceiverLog.error("蓝牙数据读取异常：" + bytes);
                    handleConnectionLost();
                    break;
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
                handleConnectionLost();
                break;
            }
        }
    }

    /**
     * Closes the socket first, then the output and input streams, nulling each; public so
     * BluetoothConnection can close them when starting the thread fails.
     */
    public void closeStreams() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                ReceiverLog.logException(e);
            }
            socket = null;
        }

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                ReceiverLog.logException(e);
            }
            outputStream = null;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                ReceiverLog.logException(e);
            }
            inputStream = null;
        }
    }

    private boolean writeBytes(byte[] datas) {
        // Read once, as a stop on another thread may null it; writing nothing is no success.
        OutputStream outputStream = this.outputStream;
        try {
            if (outputStream != null) {
                outputStream.write(datas);
                outputStream.flush();
                return true;
            }
            return false;
        } catch (IOException e) {
            ReceiverLog.logException(e);
            return false;
        }
    }

    public boolean write(FrameBuffer frame) {
        // After a stop, write() returns false without touching the stream.
        if (!running) {
            return false;
        }

        if (frame.data == null) {
            return false;
        }

        return writeBytes(frame.data);
    }

    protected abstract void onDataReceived(byte[] data);

    protected abstract void onConnectionLost();
}
