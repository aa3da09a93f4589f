package com.cyroto.caster;

/*
 * Stand-in for a CORS caster (an NTRIP v1 server), which can't be had here. It listens on
 * 127.0.0.1 (port 0 picks a free one), serves one mount point to one user, streams the given
 * correction bytes to each logged-in client every interval and records the GGA lines the clients
 * send, for runs and tests. Plain Java, no Android.
 */

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NtripCaster {

    private final String mountPoint;
    private final String user;
    private final String password;
    private final byte[] corrections;
    private long intervalMillis = 1000;

    private ServerSocket serverSocket;
    private volatile boolean running = false;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final List<String> ggaLines = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public NtripCaster(String mountPoint, String user, String password, byte[] corrections) {
        this.mountPoint = mountPoint;
        this.user = user;
        this.password = password;
        this.corrections = corrections;
    }

    /**
     * How often the correction bytes are sent (default 1000 ms). Set it before start.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Starts listening on 127.0.0.1:port and returns the port bound (port 0 picks a free one).
     */
    public int start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        running = true;
        Thread acceptThread = new Thread(this::acceptLoop, "NtripCaster-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return serverSocket.getLocalPort();
    }

    /**
     * Closes the server and every client link.
     */
    public void stop() {
        running = false;
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Socket s : clients) {
            closeQuietly(s);
        }
        clients.clear();
    }

    /**
     * The GGA sentences received from logged-in clients, in order, without line ends.
     */
    public List<String> getGgaLines() {
        return new ArrayList<>(ggaLines);
    }

    /**
     * The request lines ("GET /mount HTTP/1.0") of every client, refused ones included.
     */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /**
     * Number of logged-in clients whose link is open.
     */
    public int getClientCount() {
        return clients.size();
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket s = serverSocket.accept();
                Thread t = new Thread(() -> serve(s), "NtripCaster-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                closeQuietly(s);
                return;
            }
            requests.add(requestLine);
            String auth = null;
            String header;
            while ((header = readLine(in)) != null && header.length() > 0) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Authorization")) {
                    auth = header.substring(colon + 1).trim();
                }
            }

            String[] parts = requestLine.split(" ");
            String mount = parts.length >= 2 && parts[0].equals("GET") && parts[1].startsWith("/")
                    ? parts[1].substring(1) : null;
            if (mount == null || !mount.equals(mountPoint)) {
                // no or unknown mount point: the source table
                String table = "STR;" + mountPoint + ";" + mountPoint + ";RTCM 3.2;;2;GPS+GLO+BDS;CORS;CHN;0;0;1;1;none;B;N;0;\r\n";
                write(out, "SOURCETABLE 200 OK\r\n"
                        + "Server: NtripCaster stand-in\r\n"
                        + "Content-Type: text/plain\r\n"
                        + "Content-Length: " + table.length() + "\r\n"
                        + "\r\n"
                        + table
                        + "ENDSOURCETABLE\r\n");
                closeQuietly(s);
                return;
            }
            if (!isAuthorized(auth)) {
                write(out, "HTTP/1.0 401 Unauthorized\r\n"
                        + "WWW-Authenticate: Basic realm=\"/" + mountPoint + "\"\r\n"
                        + "\r\n");
                closeQuietly(s);
                return;
            }

            write(out, "ICY 200 OK\r\n");
            clients.add(s);
            Thread sender = new Thread(() -> stream(s, out), "NtripCaster-stream");
            sender.setDaemon(true);
            sender.start();

            String line;
            while (running && (line = readLine(in)) != null) {
                if (line.startsWith("$") && line.contains("GGA")) {
                    ggaLines.add(line);
                }
            }
        } catch (IOException ignored) {
        }
        clients.remove(s);
        closeQuietly(s);
    }

    private void stream(Socket s, OutputStream out) {
        try {
            while (running && !s.isClosed()) {
                out.write(corrections);
                out.flush();
                Thread.sleep(intervalMillis);
            }
        } catch (IOException | InterruptedException ignored) {
        }
        clients.remove(s);
        closeQuietly(s);
    }

    private boolean isAuthorized(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        try {
            String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            return decoded.equals(user + ":" + password);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * One line without its line end; null at the end of the stream.
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                return sb.toString().trim();
            }
            sb.append((char) b);
        }
        return sb.length() > 0 ? sb.toString().trim() : null;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
