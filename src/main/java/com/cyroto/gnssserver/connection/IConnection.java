/*
 * Contract for one receiver link: connect with a Context, send frames, disconnect, and set the
 * listener for status and bytes.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;

/**
 * One receiver link as ConnectionFactory makes it.
 */
public interface IConnection {
    boolean connect(Context context);

    void disConnect();

    boolean send(FrameBuffer data);

    void setListener(ConnectionListener listener);
}
