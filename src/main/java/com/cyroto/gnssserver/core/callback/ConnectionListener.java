package com.cyroto.gnssserver.core.callback;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * Hears the connection status that ConnectionNotifier reports.
 */
public interface ConnectionListener {
    void onConnectionStatusChanged(EnumConnectionStatus status);
}
