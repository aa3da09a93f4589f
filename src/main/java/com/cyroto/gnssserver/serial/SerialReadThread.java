/*
 * A daemon thread that reads a serial input stream in a loop and passes each chunk to a
 * ReadListener until it is stopped, the stream ends or a read throws.
 */
package com.cyroto.gnssserver.serial;

import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SerialReadThread extends Thread {
    private final InputStream input;
    private final ReadListener listener;
    /**
     * Once cleared by stopRunning, the loop ends after the current read and nothing more reaches
     * the listener.
     */
    private boolean running = true;

    SerialReadThread(InputStream input, ReadListener listener) {
        super("---Serial Port Read Thread---");
        setDaemon(true);
        this.input = input;
        this.listener = listener;
    }

    void stopRunning() {
        running = false;
    }

    @Override
    public void run() {
        ReceiverLog.print(">Read Thread is Start<");
        final int len = 10 * 1024;
        byte[] buffer = new byte[len];

        while (running) {
            try {
                Arrays.fill(buffer, (byte) 0);
                // Returns up to 10 KiB per call; -1 (end of stream) is reported as an error and
                // ends the thread.
                int size = input.read(buffer);
                if (size >= 0) {
                    // A copy of exactly size bytes is passed on, so the listener can keep it while
                    // the buffer is reused; a zero-length read gives an empty array.
                    byte[] data = new byte[size];
                    System.arraycopy(buffer, 0, data, 0, size);
                    onData(data);
                } else {
                    onError(new IOException("serial port read err, len: " + size));
                    break;
                }
            } catch (Exception ex) {
                onError(ex);
                break;
            }
        }
        ReceiverLog.print(">Read Thread is End<");
    }

    private void onData(byte[] data) {
        if (running) {
            listener.onData(data);
        }
    }

    private void onError(Exception ex) {
        if (running) {
            listener.onError(ex);
        }
    }

    interface ReadListener {
        void onError(Exception e);

        void onData(byte[] data);
    }

}
