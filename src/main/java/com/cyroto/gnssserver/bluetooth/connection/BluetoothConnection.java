/*
 * Keeps a single process-wide Bluetooth link. connect() closes any earlier link and starts a
 * ConnectThread that opens the socket, and onSocketConnected() then hands that socket to a
 * ReceiveThread, which reads incoming bytes and carries outgoing frames. Both threads are replaced
 * only while holding lock, and the status field records the link's phase. The thread callbacks
 * compare that status, and the thread identity, so results from a superseded or cancelled attempt
 * are dropped. Status changes and received chunks go to the one ConnectionListener set through
 * setListener, and send() writes through the current ReceiveThread, so it succeeds only while a
 * link is up.
 */
package com.cyroto.gnssserver.bluetooth.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

/**
 * 派遣所有的蓝牙连接线程、接收线程
 */
public class BluetoothConnection {


    /**
     * Created on first use by double-checked locking; volatile so another thread never sees a
     * partly built instance.
     */
    private static volatile BluetoothConnection instance;
    private ConnectThread connectThread;
    private ReceiveThread receiveThread;

    /**
     * Guards replacement of connectThread and receiveThread together with the status changes made
     * around it in connect(), disconnect() and onSocketConnected().
     */
    private final Object lock = new Object();

    private EnumConnectionStatus status = EnumConnectionStatus.UN_CONNECT;

    public static BluetoothConnection getInstance() {
        if (instance == null) {
            synchronized (BluetoothConnection.class) {
                if (instance == null) {
                    instance = new BluetoothConnection();
                }
            }
        }
        return instance;
    }

    private BluetoothConnection() {
    }


    private void onConnectFailed() {
        status = EnumConnectionStatus.CONNECT_FAILE;
        // Read once into a local, so a concurrent setListener(null) between the check and the call
        // cannot cause a null dereference.
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
        }
    }

    private void onConnectSucceed() {
        status = EnumConnectionStatus.CONNECT_SUCCESED;
        ReceiverLog.debug("--notify bt connect succeed--");
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        }
    }

    private void onConnectionLost() {
        // Only a link that reached CONNECT_SUCCESED can become CONNECT_LOSE; a loss reported while
        // connecting or disconnecting is logged and dropped.
        if (status != EnumConnectionStatus.CONNECT_SUCCESED) {
            ReceiverLog.error("BluetoothConnectThread connectFailed:" + status.name());
            return;
        }
        status = EnumConnectionStatus.CONNECT_LOSE;
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.CONNECT_LOSE);
        }
    }

    private void onDisconnected() {
        status = EnumConnectionStatus.DIS_CONNECTED;
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
        }
    }


    public void disconnect() {
        synchronized (lock) {

            // Set before closing so callbacks from the threads being torn down see a status other
            // than PIPELINE_CONNECTING and are ignored.
            status = EnumConnectionStatus.DIS_CONNECTING;

            ReceiverLog.info("bt disConnect");

            //try to close
            closeConnection();

        }

        // The listener is told after the lock is released, so its handler does not run while
        // holding lock.
        onDisconnected();

    }

    private void closeConnection() {
        ReceiverLog.debug("bt closeIo");
        closeConnectThread();
        closeReceiveThread();
    }

    private void closeReceiveThread() {
        try {
            if (receiveThread != null) {
                receiveThread.stopReceiving();
                receiveThread = null;
            }
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
    }

    /**
     * Returns true as soon as the attempt is started, not when connected; the outcome reaches the
     * listener as CONNECT_SUCCESED or CONNECT_FAILE. Returns false only for a null device.
     */
    public boolean connect(BluetoothDevice device, boolean secure) {

        if (device == null) {
            ReceiverLog.error("BluetoothDevice == null");
            return false;
        }


        /*
         * 断开前一个连接，接受蓝牙数据
         */
        synchronized (lock) {

            status = EnumConnectionStatus.DIS_CONNECTING;

            /*
             * 取消已有连接
             */
            closeConnection();

            /*
             * 重开连接管道
             */

            status = EnumConnectionStatus.PIPELINE_CONNECTING;
            // get a bluetooth socket
            connectThread = new ConnectThread(device, secure, true) {
                @Override
                protected void onConnectFailed() {

                    // A failure that arrives after disconnect() or a newer connect() changed the
                    // status belongs to a superseded attempt and is not reported.
                    if (status != EnumConnectionStatus.PIPELINE_CONNECTING) {
                        ReceiverLog.error("BluetoothConnectThread connectFailed:" + status.name());
                        return;
                    }
                    BluetoothConnection.this.onConnectFailed();
                }

                @Override
                protected void onConnected(BluetoothSocket socket) {
                    // Runs on the connect thread itself, which onSocketConnected relies on for its
                    // identity check.
                    onSocketConnected(socket);
                }
            };
            connectThread.start();
            return true;
        }
    }

    private void onSocketConnected(BluetoothSocket socket) {
        try {
            ReceiverLog.debug("bt socket connected:" + status.name());

            synchronized (lock) {
                // Accept the socket only from the current attempt: for example, disconnect()
                // during a slow socket.connect() nulls connectThread, and a newer connect()
                // installs a different thread, so either way this socket is closed and nothing is
                // reported.
                if (status != EnumConnectionStatus.PIPELINE_CONNECTING || connectThread == null ||
                        !Thread.currentThread().equals(connectThread)) {
                    ReceiverLog.error("BluetoothConnectThread onConnected Exception:" + status.name());
                    try {
                        socket.close();
                    } catch (Exception e1) {
                        ReceiverLog.logException(e1);
                    }
                    return;
                }

                receiveThread = new ReceiveThread(true) {
                    @Override
                    protected void onDataReceived(byte[] datas) {
                        BluetoothConnection.this.onDataReceived(datas);
                    }

                    @Override
                    protected void onConnectionLost() {
                        BluetoothConnection.this.onConnectionLost();
                    }
                };

                // If the streams cannot be obtained or the thread cannot start, the socket is
                // closed and the exception goes to the outer catch, which reports CONNECT_FAILE.
                try {
                    receiveThread.setSocket(socket);
                    receiveThread.start();
                } catch (Exception e1) {
                    receiveThread.closeStreams();
                    throw e1;
                }
                // Notified inside the lock, so a disconnect() cannot slip in before the success,
                // and after the receive thread is running, so a listener that calls send() at once
                // finds a writer.
                onConnectSucceed();
            }
        } catch (Exception e) {
            onConnectFailed();
            ReceiverLog.logException(e);
        }
    }


    private void closeConnectThread() {

        try {
            if (connectThread != null) {
                // cancel() closes the socket being connected, which makes a blocking connect() in
                // that thread fail; the interrupt is sent as well.
                connectThread.cancel();
                connectThread.interrupt();
                connectThread = null;
            }
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
    }


    private ConnectionListener listener;

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }


    private void onDataReceived(byte[] bytes) {
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onDataReceived(bytes);
        }
    }

    public boolean send(FrameBuffer frame) {
        try {
            // No receive thread means not connected or already disconnected. A disconnect()
            // between this check and the write surfaces as an exception, which is caught and
            // turned into false.
            if (receiveThread == null) {
                return false;
            }

            return receiveThread.write(frame);
        } catch (Exception e) {
            ReceiverLog.logException(e);
            return false;
        }
    }
}
