package com.cyroto.gnssserver.sdk.receiver.connector;

import android.content.Context;

import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;

/**
 * Opens and closes the receiver link; statuses and received bytes go to the listener.
 */
public interface Connector {
    boolean connect(Context context);

    void disConnect();

    void setListener(ConnectionListener listener);

    boolean send(FrameBuffer sendData);
}
