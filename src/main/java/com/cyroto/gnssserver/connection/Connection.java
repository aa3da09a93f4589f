package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * Base of every receiver link. It is also the listener of the transport beneath it, so the
 * transport's statuses and bytes pass on to the listener set here.
 */
public abstract class Connection implements IConnection, ConnectionListener {
    private ConnectionListener listener;

    @Override
    public boolean connect(Context context) {
        return false;
    }

    @Override
    public void disConnect() {
    }

    @Override
    public boolean send(FrameBuffer data) {
        return write(data);
    }

    public abstract boolean write(FrameBuffer data);

    @Override
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    protected void notifyStatus(EnumConnectionStatus status) {
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    protected void dispatchBytes(byte[] data) {
        ConnectionListener listener = this.listener;
        if (listener != null) {
            listener.onDataReceived(data);
        }
    }

    @Override
    public void onStatusChanged(EnumConnectionStatus status) {
        notifyStatus(status);
    }

    @Override
    public void onDataReceived(byte[] data) {
        onBytesReceived(data);
    }

    /**
     * Bytes from the transport; passed on unchanged unless a subclass takes them elsewhere.
     */
    public void onBytesReceived(byte[] bytes) {
        dispatchBytes(bytes);
    }
}
