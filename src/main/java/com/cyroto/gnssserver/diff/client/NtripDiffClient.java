package com.cyroto.gnssserver.diff.client;

import android.util.Base64;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;
import com.cyroto.gnssserver.event.ConnectStatusEvent;
import com.cyroto.gnssserver.event.receiver.DiffDataEvent;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * NTRIP (v1) client of a CORS caster. It logs in to the config's mount point with Basic auth,
 * writes the corrections it reads to the connected receiver and sends the newest GGA every
 * GGA_UPLOAD_TIME. Login results and drops are posted as ConnectStatusEvent; a disConnect
 * requested by DiffManager posts nothing.
 */
public class NtripDiffClient extends BaseDiffClient {

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    private volatile Socket socket;
    // set by disConnect, so the threads of this session stay silent afterwards
    private volatile boolean closed = false;

    private Thread loginThread = null;// 登录及读取线程
    private Thread ggaThread = null;// gga信息的发送线程，在登录成功时启动

    @Override
    public boolean connect() {
        synchronized (this) {
            mLoginStatue = EnumPdaDiffStatus.LOGINING;
            closed = false;
            diffDataInfo = DiffManager.getInstance().getDiffInfo();
            addressInfo = diffDataInfo.getAddressInfo();
            loginThread = new LoginThread();
            loginThread.start();
            return true;
        }
    }

    @Override
    public void disConnect() {
        synchronized (this) {
            closed = true;
            isRead = false;
            isWrite = false;
            mLoginStatue = EnumPdaDiffStatus.DIS_LOGIN;
            closeSocket();
            if (loginThread != null) {
                loginThread.interrupt();
                loginThread = null;
            }
            if (ggaThread != null) {
                ggaThread.interrupt();
                ggaThread = null;
            }
        }
    }

    /**
     * Ends the sentence with CRLF, as the caster reads lines.
     */
    @Override
    public byte[] getGGACmd(byte[] gga) {
        String text = new String(gga, StandardCharsets.US_ASCII).trim();
        return (text + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The NTRIP v1 request for a mount point.
     */
    static String buildRequest(String mountPoint, String userName, String password) {
        String auth = Base64.encodeToString((userName + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "GET /" + mountPoint + " HTTP/1.0\r\n"
                + "User-Agent: NTRIP GnssServer/1.0\r\n"
                + "Accept: */*\r\n"
                + "Connection: close\r\n"
                + "Authorization: Basic " + auth + "\r\n"
                + "\r\n";
    }

    /**
     * Reads the caster's status line: "ICY 200 OK" or "HTTP/1.x 200" is a login (NC_ICY_200_OK);
     * 401 is AUTHENTICATION_FAILURE; a source table (the mount point is unknown) or 404 is
     * SWAS_ERROR_SOURCE_NOT_FOUND; anything else, no answer included, is UNKNOW.
     */
    static DisconnectReason parseResponse(String statusLine) {
        if (statusLine == null) {
            return DisconnectReason.UNKNOW;
        }
        String line = statusLine.trim();
        if (line.startsWith("ICY 200") || line.matches("HTTP/1\\.[01] 200( .*)?")) {
            return DisconnectReason.NC_ICY_200_OK;
        }
        if (line.matches("(HTTP/1\\.[01]|ICY) 401( .*)?")) {
            return DisconnectReason.AUTHENTICATION_FAILURE;
        }
        if (line.startsWith("SOURCETABLE") || line.matches("(HTTP/1\\.[01]|ICY) 404( .*)?")) {
            return DisconnectReason.SWAS_ERROR_SOURCE_NOT_FOUND;
        }
        return DisconnectReason.UNKNOW;
    }

    /**
     * Reads one line without reading past it, so the data after the header stays in the stream.
     * Returns null at the end of the stream.
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                return sb.toString().trim();
            }
            if (sb.length() < 1024) {
                sb.append((char) b);
            }
        }
        return sb.length() > 0 ? sb.toString().trim() : null;
    }

    private void closeSocket() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                LogWrapper.printException(e);
            }
        }
    }

    /**
     * Posts the status unless this session was closed by disConnect.
     */
    private void updateStatus(EnumPdaDiffStatus status, DisconnectReason reason) {
        synchronized (this) {
            if (closed) {
                return;
            }
            mLoginStatue = status;
            boolean connected = status == EnumPdaDiffStatus.LOGIN_SUCCESED;
            if (!connected) {
                closed = true;
                isRead = false;
                isWrite = false;
                closeSocket();
            }
            GnssToolApp.BUS.post(new ConnectStatusEvent(connected, reason));
        }
    }

    /**
     * 登录线程: logs in, then reads the corrections until the link drops.
     */
    class LoginThread extends Thread {

        LoginThread() {
            super("NtripDiffClient-read");
        }

        @Override
        public void run() {
            try {
                Socket s = new Socket();
                socket = s;
                if (closed) {
                    s.close();
                    return;
                }
                s.connect(new InetSocketAddress(addressInfo.getIp(), addressInfo.getPort()), CONNECT_TIMEOUT);
                s.setSoTimeout(READ_TIMEOUT);
                OutputStream out = s.getOutputStream();
                InputStream in = s.getInputStream();
                out.write(buildRequest(diffDataInfo.getMountPoint(), diffDataInfo.getUserName(),
                        diffDataInfo.getPassword()).getBytes(StandardCharsets.UTF_8));
                out.flush();

                String statusLine = readLine(in);
                DisconnectReason reason = parseResponse(statusLine);
                if (reason != DisconnectReason.NC_ICY_200_OK) {
                    LogWrapper.e("NTRIP login refused: " + statusLine);
                    updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, reason);
                    return;
                }
                // A HTTP answer has headers up to an empty line; ICY has none.
                if (statusLine.startsWith("HTTP")) {
                    String header;
                    do {
                        header = readLine(in);
                    } while (header != null && header.length() > 0);
                }
                LogWrapper.i("NTRIP login: " + statusLine);
                isRead = true;
                isWrite = true;
                updateStatus(EnumPdaDiffStatus.LOGIN_SUCCESED, DisconnectReason.NC_ICY_200_OK);
                synchronized (NtripDiffClient.this) {
                    if (closed) {
                        return;
                    }
                    ggaThread = new GgaSenderThread(out);
                    ggaThread.start();
                }

                byte[] buffer = new byte[4096];
                while (isRead) {
                    int n = in.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    if (n == 0) {
                        continue;
                    }
                    byte[] data = Arrays.copyOf(buffer, n);
                    ReceiverConnectManager.getInstance().send(new FrameBuffer(data));
                    GnssToolApp.BUS.post(new DiffDataEvent(EnumReceiverCmd.RECEIVER_CMD_SEND_DIFF_DATA, data));
                }
                LogWrapper.e("NTRIP link closed by the caster");
            } catch (Exception e) {
                if (!closed) {
                    LogWrapper.printException(e);
                }
            }
            updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.NETWORK_ERROR);
        }
    }

    /**
     * GGA心跳线程: sends the newest queued GGA, then waits GGA_UPLOAD_TIME. Older GGA is dropped
     * by sendData rather than sent late.
     */
    class GgaSenderThread extends Thread {

        private final OutputStream out;

        GgaSenderThread(OutputStream out) {
            super("NtripDiffClient-gga");
            this.out = out;
        }

        @Override
        public void run() {
            try {
                while (isWrite) {
                    byte[] temp = null;
                    synchronized (datas) {
                        if (datas.size() > 0) {
                            temp = datas.remove(0);
                        }
                    }
                    if (temp == null || temp.length < 1) {
                        Thread.sleep(100);
                        continue;
                    }
                    out.write(temp);
                    out.flush();
                    Thread.sleep(GGA_UPLOAD_TIME);
                }
            } catch (InterruptedException e) {
                // disConnect
            } catch (IOException e) {
                // the read thread reports the drop
                if (isWrite) {
                    LogWrapper.printException(e);
                }
            }
        }
    }
}
