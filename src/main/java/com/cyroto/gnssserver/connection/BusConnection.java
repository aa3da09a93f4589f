/*
 * Serial-port command connection that does not handle incoming bytes itself: it posts each
 * received chunk as a BytesEvent on the application-wide GnssToolApp.BUS for subscribers there.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.receiver.BytesEvent;

public class BusConnection extends GnssCommandConnection {

    @Override
    public boolean connect(Context context) {
        return super.connect(context);
    }

    @Override
    public void onBytesReceived(byte[] bytes) {
        GnssToolApp.BUS.post(new BytesEvent(bytes));
    }
}
