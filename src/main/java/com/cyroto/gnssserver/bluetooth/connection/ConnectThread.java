/*
 * Opens an RFCOMM socket to one device on its own thread, making up to four attempts that
 * alternate between the standard UUID-based socket call and a reflective call to the device's
 * createRfcommSocket(int). It stops at the first attempt that connects or once cancelled. A
 * connected socket is passed to onConnected on this thread; when every attempt fails,
 * onConnectFailed is called. The volatile running flag is shared between run() and cancel():
 * cancel() clears it and closes the socket in progress, which unblocks connect(), and later checks
 * of the flag make run() end without a failure report. Subclasses supply the two callbacks.
 */
package com.cyroto.gnssserver.bluetooth.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;

import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

public abstract class ConnectThread extends Thread {

    /**
     * The well-known Serial Port Profile service UUID, used by both the secure and insecure socket
     * calls.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;

    private final BluetoothDevice device;

    /**
     * True from construction until a connection is handed over, cancel() is called or every
     * attempt has failed.
     */
    private volatile boolean running;

    private final boolean secure;

    private String connectType;

    /**
     * The socket currently being connected, kept in a field so cancel() on another thread can
     * close it and abort the blocking connect().
     */
    private BluetoothSocket socket;

    public ConnectThread(BluetoothDevice device, boolean secure, boolean isDaemon) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        this.device = device;
        this.setDaemon(isDaemon);
        this.secure = secure;

        connectType = secure ? "Secure" : "Insecure";
        running = true;
    }

    @Override
    public void run() {
        try {
            setName("ConnectThread" + connectType);
            if (!running) {
                ReceiverLog.error("ConnectThread run failed");
                return;
            }

            // Each try returns true when connected and also when cancelled, so a true result ends
            // run() either way; false moves on to the next method.
            if (tryPortConnect("1")) {
                return;
            }

            if (tryReflectConnect("2")) {
                return;
            }


            if (tryPortConnect("3")) {
                return;
            }

            if (tryReflectConnect("4")) {
                return;
            }

            ReceiverLog.error("--BluetoothConnectThread socket connected failed--");
            cancelAndNotifyFailed();
        } catch (Exception e) {
            ReceiverLog.logException(e);
            cancelAndNotifyFailed();
        }
    }

    private boolean tryReflectConnect(String prefix) {
        ReceiverLog.debug(prefix + ".Try to reflect connect-start");
        closeSocket();
        BluetoothSocket socket = createReflectSocket();
        // Cancelled while the socket was being created: the new socket is not yet in the field, so
        // it is closed here directly.
        if (!running) {
            ReceiverLog.error(prefix + ".Try to reflect connect-run is false1:" + (socket != null));
            closeQuietly(socket);
            return true;
        }

        if (socket == null) {
            ReceiverLog.debug(prefix + ".Try to reflect connect-end1:" + false);
            return false;
        }

        boolean reflectConnectSuccess = connectSocket(prefix + ".Try to reflect connect-run is false2:", socket);
        ReceiverLog.debug(prefix + ".Try to reflect connect-end2:" + reflectConnectSuccess);
        return reflectConnectSuccess;
    }

    private boolean tryPortConnect(String prefix) {
        ReceiverLog.debug(prefix + ".Try to port connect-start");
        closeSocket();
        BluetoothSocket socket = createRfcommSocket();
        if (!running) {
            ReceiverLog.error(prefix + ".Try to port connect-run is false1:" + (socket != null));
            closeQuietly(socket);
            return true;
        }

        if (socket == null) {
            ReceiverLog.debug(prefix + ".Try to port connect-end1:" + false);
            return false;
        }

        boolean portConnectSuccess = connectSocket(prefix + ".Try to port connect-run is false2:", socket);
        ReceiverLog.debug(prefix + ".Try to port connect-end2:" + portConnectSuccess);
        return portConnectSuccess;
    }

    private BluetoothSocket createReflectSocket() {
        BluetoothSocket tmp = null;
        try {
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            // try RFCOMM channels 1..35 through the hidden createRfcommSocket method
            Method createRfcommSocket = device.getClass().getMethod("createRfcommSocket", new Class[]{Integer.TYPE});
            // Any exception from invoke leaves the loop and yields null, so the caller skips to
            // the next attempt.
            for (int i = 1; i < 36; i++) {
                tmp = (BluetoothSocket) createRfcommSocket.invoke(device, i);
                if (tmp != null) {
                    ReceiverLog.info("invoke = " + i);
                    break;
                }
            }
        } catch (Exception e) {
            ReceiverLog.logException(e);
            if (tmp != null) {
                try {
                    tmp.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    ReceiverLog.logException(e1);
                }
            }
            tmp = null;
        }
        return tmp;
    }

    private BluetoothSocket createRfcommSocket() {
        BluetoothSocket tmp = null;
        try {
            // A secure attempt uses the secure call. The insecure variant exists from API 10
            // (GINGERBREAD_MR1); older releases use the secure call.
            if (!secure && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                tmp = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
            } else {
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            }
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
        // Null after a creation error, which tryPortConnect treats as a failed attempt.
        return tmp;
    }

    private void cancelAndNotifyFailed() {
        // After cancel() running is already false, so a cancelled attempt never reports a failure;
        // clearing it here also limits the report to one.
        if (!running) return;

        running = false;
        closeSocket();
        onConnectFailed();
    }

    /**
     * Example: cancel() during a blocking connect() closes the socket, connect() throws,
     * connectSocket returns false, and the next try sees running false after creating its socket,
     * closes it and returns true, so run() ends quietly.
     */
    public void cancel() {
        if (!running) {
            return;
        }
        running = false;
        closeSocket();
        ReceiverLog.info("Set Bluetooth Connect thread stop!");
    }

    private boolean connectSocket(String startError, BluetoothSocket socket) {
        // Stored before the blocking connect() so cancel() can reach it.
        this.socket = socket;
        //1.如果正在搜索蓝牙设备，需要取消搜索蓝牙设备，否则会导致连接速度很慢，甚至连接不上
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }

        //2.进行连接
        try {
            // This is a blocking call and will only return on a
            // successful connection or an exception
            this.socket.connect();
        } catch (IOException e) {
            // unable to connect; close the socket and get out
            closeSocket();
            ReceiverLog.logException(e);
            return false;
        }
        //若连接即将进行时，取消连接
        if (!running) {
            // Cancelled after connect() succeeded: the socket is closed and true is returned so
            // run() stops without onConnectFailed.
            closeSocket();
            ReceiverLog.error(startError + "-run is false2:");
            return true;
        }

        // onConnected takes over the socket; the field is cleared after it so a later cancel() or
        // closeSocket() cannot close a socket now in use.
        onConnected(socket);

        // Do work to manage the connection (in a separate thread)
        //3.得到通信通道
        running = false;
        this.socket = null;
        return true;
    }

    private void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e1) {
                ReceiverLog.logException(e1);
            }
        }
    }

    private void closeSocket() {
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
    }

    protected abstract void onConnectFailed();

    protected abstract void onConnected(BluetoothSocket socket);
}
