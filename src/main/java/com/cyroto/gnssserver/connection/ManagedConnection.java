/*
 * Connection over the shared WifiClient singleton. connect makes this object the client's listener
 * and then connects, disConnect disconnects the client, and write forwards frames, logging any
 * exception and returning false instead of throwing.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.comm.wifi.WifiClient;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

public class ManagedConnection extends BaseConnection {
    @Override
    public boolean connect(Context context) {
        WifiClient.getInstance().setListener(this);
        return WifiClient.getInstance().connect();
    }

    @Override
    public void disConnect() {
        WifiClient.getInstance().disconnect();
    }

    @Override
    public boolean write(FrameBuffer frameBuffer) {
        try {
            return WifiClient.getInstance().send(frameBuffer);
        } catch (Exception e) {
            ReceiverLog.printException(e);
            return false;
        }
    }
}
