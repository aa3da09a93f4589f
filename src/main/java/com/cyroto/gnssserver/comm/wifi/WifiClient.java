/*
 * Keeps one TCP link to the server address from NetworkUtil at a settable port, default 10000, and
 * reports its state and incoming bytes to a ConnectionListener. connect() drops any current link
 * and starts a WifiConnectThread that waits for its predecessor before dialling. The connected
 * socket comes back through onSocketConnected(), which opens the streams and starts a
 * WifiReadThread. connectThread and readThread mark the current attempt and reader, and each
 * callback is checked against them under this object's lock. Results from a replaced thread are
 * therefore dropped and their sockets closed. send() writes straight to the current output stream.
 */
package com.cyroto.gnssserver.comm.wifi;

import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.NetworkUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import lombok.SneakyThrows;

public class WifiClient {
    private Socket socket;
    private DataOutputStream outputStream;
    private DataInputStream inputStream;
    private ConnectionListener listener;
    private int port = 10000;
    private WifiConnectThread connectThread;
    private WifiReadThread readThread;


    private static final class InstanceHolder {
        private static final WifiClient instance = new WifiClient();
    }

    public static WifiClient getInstance() {
        return InstanceHolder.instance;
    }

    private WifiClient() {

    }

    /**
     * Always returns true; the real outcome arrives later through the listener as CONNECT_SUCCESED
     * or CONNECT_FAILE.
     */
    public synchronized boolean connect() {
        // Saved before closeConnection() cancels it, so the new thread can join it rather than
        // dial while the old attempt is still running.
        WifiConnectThread formerConnectThread = connectThread;
        closeConnection();

        SocketAddress address = new InetSocketAddress(NetworkUtil.getServerIp(), port);
        connectThread = new WifiConnectThread(address);
        connectThread.setCallback(new WifiConnectThread.ConnectListener() {
            @Override
            public void onConnected(Socket socket) {
                onSocketConnected(socket);
            }

            @Override
            public void onError(Exception e) {
                notifyConnectResult(false);
            }
        });
        connectThread.startAfter(formerConnectThread);

        return true;
    }

    public synchronized void disconnect() {
        closeConnection();
        notifyDisconnected();
    }

    private synchronized void onSocketConnected(Socket socket) {
        // A socket from a cancelled or replaced attempt is closed here instead of being adopted.
        if (connectThread == null || !Thread.currentThread().equals(connectThread)) {
            closeSocket(socket);
            return;
        }
        try {

            ReceiverLog.logInfo("wifi connect succeed,get Stream");
            // The fields are set before the reader starts, because a read error leads to
            // closeConnection(), which closes whatever these fields hold.
            this.socket = socket;
            this.outputStream = new DataOutputStream(socket.getOutputStream());
            inputStream = new DataInputStream(socket.getInputStream());
            startReadThread(inputStream);

            notifyConnectResult(true);
        } catch (Exception e) {
            ReceiverLog.logException(e);
            // Reported before closeConnection() clears connectThread, which the report checks.
            notifyConnectResult(false);

            closeConnection();
        }
    }

    private void closeSocket(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startReadThread(DataInputStream inputStream) {
        readThread = new WifiReadThread(inputStream, new WifiReadThread.ReadListener() {
            @Override
            public void onData(byte[] data) {
                notifyDataReceived(data);
            }

            @Override
            public void onError(Exception e) {
                ReceiverLog.logException(e);
                synchronized (WifiClient.this) {
                    // A connect() that replaced this reader meanwhile keeps its new connection.
                    if (Thread.currentThread().equals(readThread)) {
                        notifyConnectLost();
                        closeConnection();
                    }
                }
            }
        });
        readThread.start();
    }

    /**
     * The attempt and the reader are told to stop before the socket closes. The read error the
     * close causes is then swallowed by WifiReadThread's running check and by the readThread check
     * in onError.
     */
    private void closeConnection() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        if (readThread != null) {
            readThread.stopReading();
            readThread.interrupt();
            readThread = null;
        }

        // Each step has its own try, so one failing shutdown or close does not skip the rest. The
        // fields are nulled afterwards in every case.
        if (socket != null) {
            try {
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }

            try {
                if (socket != null && !socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }

            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                ReceiverLog.logException(e);
            }
        }
        outputStream = null;
        inputStream = null;
        socket = null;
    }

    @SneakyThrows
    public boolean send(FrameBuffer ntripData) {
        if (ntripData != null) {
            // Read once into a local, since closeConnection() on another thread may null the field
            // between the check and the write.
            DataOutputStream outputStream = this.outputStream;
            if (outputStream != null) {
                outputStream.write(ntripData.data);
                outputStream.flush();
                return true;
            }
        }
        return false;
    }
    private synchronized void notifyConnectResult(boolean success) {
        // Drops results from any attempt other than the current one. connectThread stays set after
        // a success, so the check still matches the live attempt.
        if (connectThread == null || !Thread.currentThread().equals(connectThread)) {
            return;
        }
        if (listener != null) {
            listener.onStatusChanged(success ? EnumConnectionStatus.CONNECT_SUCCESED : EnumConnectionStatus.CONNECT_FAILE);
        }
    }

    private void notifyDisconnected() {
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    private synchronized void notifyConnectLost() {
        if (readThread == null || !Thread.currentThread().equals(readThread)) {
            return;
        }
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_LOSE);
        }
    }

    private synchronized void notifyDataReceived(byte[] data) {
        if (readThread == null || !Thread.currentThread().equals(readThread)) {
            return;
        }
        if (listener != null) {
            listener.onDataReceived(data);
        }
    }

    /**
     * The port is read only when connect() builds the address, so a change takes effect on the
     * next connect.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

}
