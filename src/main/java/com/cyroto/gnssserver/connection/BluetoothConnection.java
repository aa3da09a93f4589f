/*
 * Opens a classic Bluetooth link to the receiver selected in settings through the shared device
 * connection manager, which then carries writes and incoming data. connect continues only when a
 * name is selected and a paired device has that name. Otherwise it logs the name, or "null" when
 * the name is empty, and returns false. On success the selected MAC and name are copied into the
 * em fields, and this object becomes the manager's listener before the connection by name starts.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;
import android.text.TextUtils;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.bluetooth.connection.DeviceConnectionManager;
import com.cyroto.gnssserver.sdk.receiver.log.LogUtil;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

/**
 * 蓝牙经典连接
 */
public class BluetoothConnection extends Connection {

    @Override
    public boolean connect(Context context) {
        String bluetoothName = ReceiverSettings.getSelectedBluetoothName();
        if (bluetoothName != null && !bluetoothName.isEmpty()
                && DeviceConnectionManager.getInstance().isPairedByName(bluetoothName)) {
            ReceiverSettings.emSelectedBluetoothMac.setValue(ReceiverSettings.getSelectedBluetoothMac());
            ReceiverSettings.emSelectedBluetoothName.setValue(ReceiverSettings.getSelectedBluetoothName());
            DeviceConnectionManager.getInstance().setListener(this);
            return DeviceConnectionManager.getInstance().connectByName(bluetoothName, true);
        } else {
            LogUtil.info("BluetoothConnection connect failed：" + (TextUtils.isEmpty(bluetoothName) ? "null" : bluetoothName));
            return false;
        }
    }

    @Override
    public void disConnect() {
        DeviceConnectionManager.getInstance().disconnect();
    }

    @Override
    public boolean write(FrameBuffer data) {
        return DeviceConnectionManager.getInstance().send(data);
    }
}
