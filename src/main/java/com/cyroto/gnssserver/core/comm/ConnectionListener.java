package com.cyroto.gnssserver.core.comm;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * Hears one transport link: every status change and every chunk of bytes it receives.
 */
public interface ConnectionListener {
    void onStatusChanged(EnumConnectionStatus status);

    void onDataReceived(byte[] data);
}
