/*
 * Dials the Wi-Fi server socket on a background thread and hands the connected socket, or the
 * error, to a ConnectListener. startAfter() records an earlier attempt, and run() waits up to 5
 * seconds for it before connectAll() makes up to three connects of 5 seconds each. On Android Q
 * and later, on devices DeviceUtil does not flag, each socket is taken from a Wi-Fi network
 * obtained through ConnectivityManager, which ties its traffic to Wi-Fi. Otherwise a plain Socket
 * is used. cancel() clears the callback and stops further attempts, and a socket obtained after
 * cancelling is closed rather than delivered.
 */
package com.cyroto.gnssserver.comm.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.util.DeviceUtil;
import com.cyroto.gnssserver.util.ThreadUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;

import lombok.SneakyThrows;

class WifiConnectThread extends Thread {
    interface ConnectListener {
        void onConnected(Socket socket);

        void onError(Exception e);
    }


    private final SocketAddress address;
    private WifiConnectThread previousThread;
    private ConnectListener callback;
    /**
     * volatile because cancel() runs on the caller's thread while connectAll() reads the flag on
     * this one.
     */
    private volatile boolean cancelled = false;

    WifiConnectThread(SocketAddress address) {
        super("---wifi connect thread---");
        this.address = address;
    }

    private Socket createSocket() {
        boolean isVendorHardware = DeviceUtil.isCyrotoHardware();
        boolean isBelowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        // Flagged hardware and releases before Q always get a plain, unbound socket.
        if (isVendorHardware || isBelowQ) {
            return new Socket();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Falls back to a plain socket when no Wi-Fi network turned up in time.
            Socket socket = createNetworkSocket();
            if (socket == null) {
                return new Socket();
            }
            return socket;
        } else {
            return new Socket();
        }
    }

    private Socket createNetworkSocket() {
        ReceiverLog.logInfo("getPadWifiSocket");
        // A one-element array lets the callback, which runs on another thread, hand the socket
        // back to this method.
        final Socket[] tempWifiSocket = new Socket[1];
        Context context = GnssToolApp.getInstance().getContext();
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                try {
                    tempWifiSocket[0] = network.getSocketFactory().createSocket();
                    ReceiverLog.logInfo("onAvailable tempWifiSocket = " + (tempWifiSocket[0] == null));
                } catch (IOException e) {
                    ReceiverLog.logException(e);
                }
            }
        };
        requestNetwork(context, callback);
        // Polls after sleeps of 50, 100 and 150 ms, so it waits at most about 300 ms in total
        // before returning null.
        for (int i = 0; i < 3; i++) {
            ReceiverLog.logInfo("ThreadUtils.sleep = " + i);
            ThreadUtils.sleep(50 * (i + 1));
            if (tempWifiSocket[0] != null) {
                break;
            }
        }
        // The request only serves this lookup. Released, so no later callback makes a socket and
        // requests don't pile up with every attempt.
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(callback);
        return tempWifiSocket[0];
    }

    void setCallback(ConnectListener callback) {
        this.callback = callback;
    }

    void cancel() {
        // Clearing the callback silences later reports, and the flag stops any further connect
        // attempts.
        callback = null;
        cancelled = true;
    }

    @Override
    public void run() {
        try {
            try {
                if (previousThread != null) {
                    // The wait is bounded: after 5000 ms this attempt goes ahead even if the
                    // previous one is still dialling.
                    previousThread.join(5 * 1000);
                    previousThread = null;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connectAll();
        } catch (Exception e) {
            // Also receives the IOException that connectAll() throws when every attempt fails. It
            // is passed to onError unless cancel() has cleared the callback.
            notifyError(e);
        }
    }

    /**
     * Must be used instead of start() for the wait on the predecessor to happen.
     */
    public void startAfter(WifiConnectThread previousThread) {
        if (previousThread != null) {
            this.previousThread = previousThread;
        }
        start();
    }

    @SneakyThrows
    private void connectAll() {

        Socket socket = null;

        // Stops after a socket connects, after cancel(), or after the third try; a failed first
        // try and a successful second one make two tries in all.
        for (int i = 1; i <= 3 && !cancelled && socket == null; i++) {
            socket = connectOnce(i);
        }

        // A socket won just before cancel() is closed, not delivered.
        if (cancelled) {
            closeSocket(socket);
            return;
        }

        if (socket == null || !socket.isConnected()) {
            throw new IOException("wifi connect failure");
        }

        notifySocketConnected(socket);
    }

    private void notifySocketConnected(Socket socket) {
        ConnectListener callback = this.callback;
        if (callback != null) {
            callback.onConnected(socket);
        }
    }


    /**
     * Returns null on any IOException so the caller's loop can retry. The 5000 ms timeout caps
     * each try.
     */
    private Socket connectOnce(int attempt) {
        ReceiverLog.logInfo("connectBySocketAddress i = " + attempt);
        try {
            final Socket socket = createSocket();
            int connectTimeout = 5000;
            socket.connect(address, connectTimeout);
            return socket;
        } catch (IOException e) {
            ReceiverLog.logDebug("wifi connect exception" + attempt + "times：" + e.getMessage());
        }
        return null;
    }


    public static void requestNetwork(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkRequest request = builder.build();
        ReceiverLog.logInfo("getPdaNetwork requestNetwork Start ");
        manager.requestNetwork(request, callback);
    }
    private void closeSocket(Socket socket) {
        if (socket==null){
            return;
        }
        try {
            socket.close();
        } catch (Exception e) {
            ReceiverLog.logException(e);
        }
    }

    private void notifyError(Exception e) {
        ConnectListener callback = this.callback;
        if (callback != null) {
            callback.onError(e);
        }
    }

}
