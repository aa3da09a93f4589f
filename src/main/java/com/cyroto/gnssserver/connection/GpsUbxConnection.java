/*
 * Extends the built-in GPS connection for boards configured over UDP. connect starts location as
 * the parent does, then a worker thread opens the UDP sockets, sends a configuration command and
 * reports the status after fixed waits. Every write, including the configuration, goes through the
 * UDP client instead of the serial port. connect and disConnect are synchronized and interrupt any
 * running worker first, so a newer connect or a disConnect ends the pending worker at its next
 * wait.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.comm.udp.UdpClient;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.LogUtil;
import com.cyroto.gnssserver.util.ByteUtil;

/**
 * GPS连接
 */
public class GpsUbxConnection extends GpsConnection {

    private Thread worker;

    /**
     * Spaces are removed from the hex text before it is converted to bytes. Conversion and send
     * errors are logged, not thrown, so a bad command does not end the worker early.
     */
    private void sendHexCommand(String command) {
        try {
            write(new FrameBuffer(ByteUtil.hexToBytes(ByteUtil.removeSpaces(command))));
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    /**
     * interrupt only sets a flag; the worker stops when its next sleep throws.
     */
    private void stopWorker() {
        if (worker != null && !worker.isInterrupted()) {
            worker.interrupt();
        }
    }


    private void startWorker() {
        stopWorker();
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 1.5 s wait runs before the sockets are created, and the 1 s wait after
                    // the configuration delays CONNECT_SUCCESED. For example, with no failure,
                    // success is reported about 2.5 s after connect returns true.
                    Thread.sleep(1500);
                    // UDP通道创建
                    if (!UdpClient.getInstance().createSockets()) {
                        notifyStatus(EnumConnectionStatus.CONNECT_FAILE);
                        return;
                    }
                    // 发送配置指令
                    sendUbxConfig();
                    Thread.sleep(1000);
                    notifyStatus(EnumConnectionStatus.CONNECT_SUCCESED);
                } catch (InterruptedException e) {
                    // Stopped by disConnect or a newer connect, which report the status themselves.
                    LogUtil.error(e);
                } catch (Exception e) {
                    notifyStatus(EnumConnectionStatus.CONNECT_FAILE);
                    LogUtil.error(e);
                }
            }
        });
        worker.start();
    }

    protected void sendUbxConfig() {
        sendHexCommand("B5 62 06 00 14 00 01 00 00 00 D0 08 00 00 00 C2 01 00 23 00 23 00 00 00 00 00 FC 1E");
    }

    @Override
    public synchronized void disConnect() {
        stopWorker();
        UdpClient.getInstance().closeSendSocket();
        super.disConnect();
    }

    @Override
    public synchronized boolean connect(Context context) {
        stopWorker();
        if (!startLocation(context)) {
            return false;
        }
        startWorker();
        return true;
    }

    @Override
    public boolean write(FrameBuffer data) {
        return UdpClient.getInstance().send(data);
    }
}
