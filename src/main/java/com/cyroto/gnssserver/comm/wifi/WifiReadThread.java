/*
 * Reads a TCP input stream on a daemon thread and passes each chunk read, or the first error, to a
 * ReadListener. Both callbacks fire only while running is true. Calling stopReading() before
 * closing the stream therefore suppresses the error that the close produces.
 */
package com.cyroto.gnssserver.comm.wifi;

import android.os.Process;

import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

class WifiReadThread extends Thread {
    interface ReadListener {
        void onData(byte[] data);

        void onError(Exception e);
    }

    private final DataInputStream input;
    private final ReadListener listener;
    private volatile boolean running = true;

    WifiReadThread(DataInputStream input, ReadListener listener) {
        super("---wifi read Thread---");
        this.setDaemon(true);
        this.input = input;
        this.listener = listener;
    }

    void stopReading() {
        running = false;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE);
        ReceiverLog.logDebug(">Read Thread is Start<");
        try {
            // Start is delayed by 200 ms. An interrupt here cuts the wait short but does not end
            // the thread.
            sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        int dataBufLen = 10240;
        byte[] dataBuffer = new byte[dataBufLen];
        while (running) {
            try {
                Arrays.fill(dataBuffer, (byte) 0); // reset buffer for old data
                int len = input.read(dataBuffer);
                // A negative count means the peer closed the stream. It is reported as an error
                // and the loop ends.
                if (len < 0) {
                    notifyError(new IOException("wifi read err, len: " + len));
                    break;
                }
                // Copies exactly len bytes, so a read of 37 bytes yields a 37-byte array and the
                // buffer can be reused.
                byte[] data = new byte[len];
                System.arraycopy(dataBuffer, 0, data, 0, len);
                notifyData(data);
            } catch (Exception e) {
                notifyError(e);
                break;
            }
        }
        ReceiverLog.logDebug(">Read Thread is End<");
    }

    private void notifyData(byte[] data) {
        if (running) {
            listener.onData(data);
        }
    }

    private void notifyError(Exception e) {
        if (running) {
            listener.onError(e);
        }
    }
}
