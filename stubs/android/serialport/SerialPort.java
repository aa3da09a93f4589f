/*
 * Stand-in for android.serialport.SerialPort of the Android serial-port library, which no package
 * registry serves. Only the members this project calls. It opens the device path as a plain file;
 * the baud rate is not applied (the real library sets it on the tty through JNI). A device that
 * cannot be opened throws UncheckedIOException.
 */
package android.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class SerialPort {
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    public SerialPort(File device, int baudrate) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(device);
            this.outputStream = new FileOutputStream(device);
        } catch (IOException e) {
            closeQuietly(in);
            throw new UncheckedIOException(e);
        }
        this.inputStream = in;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        closeQuietly(inputStream);
        closeQuietly(outputStream);
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
