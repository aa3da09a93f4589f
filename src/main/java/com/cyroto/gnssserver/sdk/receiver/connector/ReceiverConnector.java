/*
 * Opens and closes the link to the GNSS receiver through a Connection built from the saved
 * receiver settings, and passes outgoing frames to it. connect checks that differential settings
 * are ready and that a device is set. It then builds the connection for the configured type,
 * applies port parameters for Wi-Fi or Android serial links, attaches the stored listener and
 * connects. disConnect releases the receiver reference, stops the differential connection and the
 * app settings, and then closes the link. setListener must be called before connect, because the
 * listener is attached only during connect.
 */
package com.cyroto.gnssserver.sdk.receiver.connector;

import android.content.Context;

import com.cyroto.gnssserver.comm.wifi.WifiClient;
import com.cyroto.gnssserver.settings.DiffSettings;
import com.cyroto.gnssserver.connection.Connection;
import com.cyroto.gnssserver.connection.ConnectionFactory;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.diff.client.DiffManager;
import com.cyroto.gnssserver.settings.AppSettings;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;
import com.cyroto.gnssserver.serial.SerialPortConnection;

public class ReceiverConnector implements Connector {
    /**
     * Current link, or null while disconnected; send and disConnect copy it into a local before
     * using it.
     */
    private Connection connection;
    private ConnectionListener dataListener;

    public ReceiverConnector() {

    }

    @Override
    public synchronized boolean connect(Context context) {
        try {
            ReceiverLog.info("ReceiverConnector：start connect");

            // If this check fails, nothing is created and the connection field keeps its previous
            // value.
            boolean diffReady = DiffSettings.getInstance().isReady();
            if (!diffReady) {
                return false;
            }

            DeviceInfo deviceInfo = ReceiverSettings.getDeviceInfo();
            if (deviceInfo == null) {
                return false;
            }

            // 选择连接方式
            connection = ConnectionFactory.create(ReceiverSettings.getConnectionType(), ReceiverSettings.getDeviceInfo());
            if (connection == null) {
                return false;
            }
            //如果是通过串口或wifi连接，要设置相应参数
            configurePort(deviceInfo, ReceiverSettings.getConnectionType());

            // A listener set after this point is not applied to this connection.
            connection.setListener(dataListener);

            if (connection != null) {
                return connection.connect(context);
            }

            return false;
        } catch (Exception ex) {
            ReceiverLog.printException(ex);
        }
        return false;
    }

    @Override
    public void disConnect() {
        Connection cConnection = null;
        try {
            if (connection == null) {
                return;
            }

            ReceiverLog.info("ReceiverConnector：disConnect");
            // The receiver reference is released and the differential flow is stopped before the
            // pipe is closed.
            ReceiverRefHolder.getInstance().release();
            // 停止差分流程
            DiffManager.getInstance().stopConnection(false);
            AppSettings.getInstance().stop();
            cConnection = connection;
            // The field is cleared before closing, so from here on send returns false and a second
            // disConnect returns at the null check.
            connection = null;
            if (cConnection != null) {
                cConnection.disConnect();
            }
        } catch (Exception ex) {
            ReceiverLog.printException(ex);
        }
    }

    @Override
    public void setListener(ConnectionListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public boolean send(FrameBuffer sendData) {
        Connection connection = this.connection;
        if (connection == null) {
            return false;
        }
        return connection.send(sendData);
    }

    /**
     * Only the Wi-Fi and Android serial types need settings; other types, such as Bluetooth, fall
     * to default and nothing is set. Example: CONNECTION_ANDROID sets the baud rate from
     * getBaudrate and the device path from getPort.
     */
    private void configurePort(DeviceInfo deviceInfo, ConnectionType connectionType) {
        switch (connectionType) {
            case CONNECTION_WIFI:
                WifiClient.getInstance().setPort(deviceInfo.getWifiPort());
                break;
            case CONNECTION_ANDROID:
                SerialPortConnection.getInstance().setBaudRate(deviceInfo.getBaudrate());
                SerialPortConnection.getInstance().setDevicePath(deviceInfo.getPort());
                break;
            default:
        }
    }
}
