/*
 * Gives the app one shared UDP link over localhost. Datagrams go out from an ephemeral-port socket
 * to port 46435, and a daemon reader thread bound to port 46434 hands each incoming datagram to a
 * ConnectionListener. open() tears down any earlier link, builds the send socket, starts a fresh
 * reader and reports success; close() tears everything down and reports disconnection. readThread
 * marks the current reader. The notify methods pass on data or a lost link only when called from
 * that thread, so a reader being stopped cannot report into the next connection.
 */
package com.cyroto.gnssserver.comm.udp;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.ByteUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UdpClient {
    private ConnectionListener listener;
    private DatagramSocket socket;
    private DatagramPacket sendPacket;
    private InetAddress sendAddress;
    private DatagramSocket recvSocket;
    private DatagramPacket recvPacket;
    private InetAddress recvAddress;
    private ReadThread readThread;


    /**
     * Every failure, including a receive timeout or a failed bind, ends the thread through the
     * catch below. That catch reports a lost link only if this reader is still the current one.
     */
    public class ReadThread extends Thread {
        private boolean running = false;

        public void stopReading() {
            running = false;
        }

        private ReadThread() {
            super("---Udp Read Thread---");
            this.setDaemon(true);
        }

        @Override
        public void run() {
            System.out.println(">Read Thread is Start<");
            try {
                byte[] buf = new byte[1024];
                recvAddress = InetAddress.getByName("localhost");
                // open() holds this lock while it starts the thread, so the reader binds its
                // socket only after open() has returned and readThread points at it.
                synchronized (UdpClient.this) {
                    // A reader replaced before it got here leaves the port to the current one.
                    if (readThread != this) {
                        return;
                    }
                    recvSocket = new DatagramSocket(46434,recvAddress);
                    recvPacket = new DatagramPacket(buf, buf.length);
                    running = true;
                }
                while (running) {
                    // With a 10000 ms timeout, a quiet link makes receive() throw after 10
                    // seconds, which ends the loop and reports the link as lost.
                    recvSocket.setSoTimeout(10000);
                    recvSocket.receive(recvPacket);
                    if (recvPacket.getLength() > 0) {
                        // Keeps only the received bytes: a 300-byte datagram in the 1024-byte
                        // buffer yields a 300-byte array.
                        byte[] realData = ByteUtil.subBytes(recvPacket.getData(), 0, recvPacket.getLength());
                        notifyDataReceived(realData);
                        continue;
                    }
                    // An empty datagram tears down both sockets and also ends this loop, because
                    // stopReading() clears running. The loss is reported first, while this reader
                    // is still the current one.
                    notifyConnectLost();
                    resetConnection();
                }
            } catch (Exception e) {
                notifyConnectLost();
                ReceiverLog.logException(e);
            }
        }
    }

    private static final class InstanceHolder {
        private static final UdpClient instance = new UdpClient();
    }

    public static UdpClient getInstance() {
        return InstanceHolder.instance;
    }

    private UdpClient() {

    }

    /**
     * Only one reader runs at a time: the old one is signalled and interrupted before it is
     * replaced.
     */
    private void startReadThread() {
        stopReadThread();
        readThread = new ReadThread();
        readThread.start();
    }

    private void stopReadThread() {
        if ((readThread != null) && readThread.isAlive()) {
            readThread.stopReading();
            readThread.interrupt();
            readThread = null;
        }
    }

    /**
     * Returns false only if the send socket cannot be made. The receive socket is bound later by
     * the reader, and a failure there shows up as a lost link rather than as a false return.
     */
    public synchronized boolean open() {
        resetConnection();
        if (createSockets()) {
            startReadThread();
            notifyConnectSuccess();
            return true;
        } else {
            return false;
        }
    }

    public synchronized void close() {
        resetConnection();
        notifyDisconnected();
    }

    /**
     * Builds only the sending side: an ephemeral-port socket and a packet aimed at localhost port
     * 46435, whose 128-byte buffer send() replaces.
     */
    public boolean createSockets() {
        try {
            byte[] buf = new byte[128];
            socket = new DatagramSocket();
            sendAddress = InetAddress.getByName("localhost");
            sendPacket = new DatagramPacket(buf, buf.length, sendAddress, 46435);
            return true;
        } catch (SocketException | UnknownHostException e) {
            ReceiverLog.logException(e);
            return false;
        }
    }

    private void notifyDisconnected() {
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    /**
     * Stops the reader before closing its socket, so the receive error the close causes fails the
     * identity check in notifyConnectLost() and is not reported.
     */
    private void resetConnection() {
        stopReadThread();
        closeSendSocket();
        closeRecvSocket();
    }

    private void closeRecvSocket() {
        try {
            if (recvSocket != null) {
                recvSocket.close();
                recvSocket = null;
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
        recvPacket = null;
        this.recvAddress = null;
    }

    public void closeSendSocket() {
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
        this.sendAddress = null;
        this.sendPacket = null;
    }

    /**
     * Returns false when no link is open. The destination stays the one set in createSockets().
     */
    public boolean send(FrameBuffer ntripData) {
        try {
            // Read once, since close() or a reader's reset may clear them on another thread.
            DatagramPacket sendPacket = this.sendPacket;
            DatagramSocket socket = this.socket;
            if ((sendPacket == null) || (socket == null)) {
                return false;
            }
            // setData also sets the packet length to the whole array, so every byte of
            // ntripData.data goes out as one datagram.
            sendPacket.setData(ntripData.data);
            socket.send(sendPacket);
            return true;
        } catch (IOException e) {
            LogWrapper.printException(e);
        }
        return false;
    }

    /**
     * Synchronized with open() and close(), so the identity check and the callback see the same
     * readThread.
     */
    private synchronized void notifyConnectLost() {
        if ((readThread != null) && Thread.currentThread().equals(readThread) && (listener != null)) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_LOSE);
        }
    }

    private synchronized void notifyDataReceived(byte[] realData) {
        if ((readThread != null) && Thread.currentThread().equals(readThread) && (listener != null)) {
            listener.onDataReceived(realData);
        }
    }


    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    private void notifyConnectSuccess() {
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        }
    }

}
