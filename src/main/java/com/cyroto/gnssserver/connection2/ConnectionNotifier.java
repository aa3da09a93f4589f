/*
 * Process-wide singleton that forwards connection status changes to one listener; a listener set
 * later replaces the earlier one, and with no listener each notify call does nothing.
 */
package com.cyroto.gnssserver.connection2;

import com.cyroto.gnssserver.core.callback.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

public class ConnectionNotifier {
    private static ConnectionNotifier instance;
    private ConnectionListener listener;

    private ConnectionNotifier() {
    }

    /**
     * Creates the instance lazily and checks again inside the class lock, so two threads cannot
     * both create one.
     */
    public static ConnectionNotifier getInstance() {
        if (instance == null) {
            synchronized (ConnectionNotifier.class) {
                if (instance == null) {
                    instance = new ConnectionNotifier();
                }
            }

        }
        return instance;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void notifyDisconnected() {
        if (listener != null)
            listener.onConnectionStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
    }

    /**
     * Returns true whether or not a listener is set.
     */
    public boolean notifyConnected() {
        if (listener != null)
            listener.onConnectionStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        return true;
    }
}
