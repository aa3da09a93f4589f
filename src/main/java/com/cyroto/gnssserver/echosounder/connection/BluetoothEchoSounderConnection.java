/*
 * Connects to an echo sounder through the shared Bluetooth DeviceConnectionManager, which reports
 * status and received data back to this object through the inherited listener methods.
 */
package com.cyroto.gnssserver.echosounder.connection;

import android.content.Context;
import android.text.TextUtils;

import com.cyroto.gnssserver.device.connection.bluetooth.DeviceConnectionManager;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderOption;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

public class BluetoothEchoSounderConnection extends AbstractEchoSounderConnection {

    @Override
    public boolean connect(Context context, EchoSounderOption option) {


        // A failed start is also reported as CONNECT_FAILE through the listener path, so the
        // manager's status moves off CONNECTING even when the device is never reached.
        if (!connectDevice(option)) {
            onConnectionStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
            return false;
        }
        return true;
    }

    // Connects by address when one is given, otherwise by device name.
    private boolean connectDevice(EchoSounderOption option) {

        String deviceName = option.getBluetoothName();
        String deviceAddress = option.getBluetoothAddress();

        // With neither a name nor an address there is nothing to connect to, so false is returned
        // before the manager's listener is replaced.
        if (TextUtils.isEmpty(deviceName) && TextUtils.isEmpty(deviceAddress)) {
            return false;
        }
        // The listener is set before connecting so that status changes from this attempt come to
        // this object.
        DeviceConnectionManager.getInstance().setListener(this);
        if (!TextUtils.isEmpty(deviceAddress)) {
            return DeviceConnectionManager.getInstance().connectByAddress(deviceAddress, true);
        } else {
            return DeviceConnectionManager.getInstance().connectByName(deviceName, true);
        }


    }


    @Override
    public void disConnect() {
        DeviceConnectionManager.getInstance().disconnect();
    }

    @Override
    public boolean writeDataToDevice(byte[] data) {
        return DeviceConnectionManager.getInstance().write(new FrameBuffer(data));
    }
}
