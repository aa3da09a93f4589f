package com.example.moduleGis;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a GNSS receiver (a device): it streams the NMEA sentences of a file, one epoch
 * every 100 ms and over again, through the Robolectric Bluetooth socket's input feeder, or to
 * whoever connects to its TCP port on this machine (the receiver's Wi-Fi port).
 */
public class ReceiverStandIn {

    private final List<String> sentences;
    private volatile boolean running = true;
    private ServerSocket server;

    private ReceiverStandIn(String nmeaFile) throws IOException {
        sentences = Files.readAllLines(Paths.get(nmeaFile), StandardCharsets.US_ASCII);
    }

    /**
     * Robolectric hands every Bluetooth device the same socket: this feeds its input.
     */
    public static ReceiverStandIn overBluetooth(String nmeaFile) throws IOException {
        ReceiverStandIn receiver = new ReceiverStandIn(nmeaFile);
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:01")
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        OutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        receiver.stream(feeder);
        return receiver;
    }

    /**
     * Listens on 127.0.0.1 at the given port (0: any free one) and streams to each client.
     */
    public static ReceiverStandIn overTcp(String nmeaFile, int port) throws IOException {
        ReceiverStandIn receiver = new ReceiverStandIn(nmeaFile);
        receiver.server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (receiver.running) {
                try {
                    Socket client = receiver.server.accept();
                    receiver.stream(client.getOutputStream());
                } catch (IOException e) {
                    return;
                }
            }
        }, "receiver-tcp");
        accept.setDaemon(true);
        accept.start();
        return receiver;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        running = false;
        if (server != null) {
            server.close();
        }
    }

    private void stream(OutputStream out) {
        Thread writer = new Thread(() -> {
            try {
                while (running) {
                    for (String sentence : sentences) {
                        if (sentence.startsWith("$GPGGA") || sentence.startsWith("$GNGGA")) {
                            Thread.sleep(100);
                        }
                        out.write((sentence + "\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the link was closed
            }
        }, "receiver-stream");
        writer.setDaemon(true);
        writer.start();
    }
}
