package com.cyroto.gnssserver.listener;

import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.GnssInfo;

/**
 * Receives each fix for one registered IGnssListener. ListenerRegistry activates it on register
 * and deactivates it on unregister or when the client dies.
 */
public interface GnssInfoSink {
    void activate();

    void deactivate();

    /**
     * May call the client's IGnssListener, whose failure is thrown on.
     */
    void dispatch(GnssInfo info) throws RemoteException;
}
