/*
 * Connects to a receiver over Bluetooth Low Energy through the shared BLE service manager and
 * turns incoming characteristic values into this connection's byte stream. connect registers this
 * object as the manager's status and data listener before it connects. When services are
 * discovered, handleServices finds the write characteristic by its fixed UUID, queues a read on it
 * if it is readable, and enables notifications on it if it supports them. write sends frames to
 * that characteristic, and each value delivered back is passed to dispatchBytes. Both
 * characteristic fields carry state from the discovery callback to later writes.
 */
package com.cyroto.gnssserver.connection;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.bluetooth.BleDataListener;
import com.cyroto.gnssserver.bluetooth.BleService;
import com.cyroto.gnssserver.bluetooth.BleServiceManager;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙连接
 */
public class BleConnection extends Connection implements BleDataListener {
    public final static UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000FFF4-0000-1000-8000-00805f9b34fb");
    public final static UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    /**
     * Stays null until a service discovery finds a characteristic whose UUID matches
     * writeUuidString.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * The characteristic that notifications were last enabled on. It is kept so notifications can
     * be switched off when a readable characteristic is configured next.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    private String writeUuidString = "0000fff6-0000-1000-8000-00805f9b34fb";

    /**
     * Walks every characteristic of every service and keeps the first whose UUID string matches
     * writeUuidString, ignoring case. If nothing matches, it returns false and leaves
     * writeCharacteristic as it was.
     */
    private boolean findWriteCharacteristic(List<BluetoothGattService> gattServices) {
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                String uuid = gattCharacteristic.getUuid().toString();
                if (writeUuidString.equalsIgnoreCase(uuid)) {
                    writeCharacteristic = gattCharacteristic;
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Fails at once when no device name is selected. The selected MAC and name are copied into the
     * em fields before connecting. The app context is used, not the one passed in. This instance
     * becomes the BLE service's status and data listener.
     */
    @Override
    public boolean connect(Context context) {
        String bluetoothName = ReceiverSettings.getSelectedBluetoothName();
        if (bluetoothName == null || bluetoothName.isEmpty()) {
            return false;
        }
        ReceiverSettings.emSelectedBluetoothMac.setValue(ReceiverSettings.getSelectedBluetoothMac());
        ReceiverSettings.emSelectedBluetoothName.setValue(ReceiverSettings.getSelectedBluetoothName());
        String mac = ReceiverSettings.getSelectedBluetoothMac();
        Context appContext = GnssToolApp.getInstance().getContext();
        BleServiceManager.getInstance().setStatusListener(this);
        BleServiceManager.getInstance().setDataListener(this);
        return BleServiceManager.getInstance().connect(appContext, mac);
    }

    @Override
    public void disConnect() {
        BleServiceManager.getInstance().disconnect();
    }

    /**
     * Tests the property bits separately. If the characteristic is readable, any earlier notify
     * characteristic is switched off and cleared, and then a read is queued. If it can notify, it
     * becomes the notify characteristic. A characteristic with both bits gets a queued read and
     * notifications. The method always returns true, so handleServices fails only when no write
     * characteristic is found.
     */
    private boolean configureCharacteristic(BluetoothGattCharacteristic ch) {
        int properties = ch.getProperties();
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            if (notifyCharacteristic != null) {
                setNotification(notifyCharacteristic, false);
                notifyCharacteristic = null;
            }
            getBleService().enqueueRead(ch);
        }
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            notifyCharacteristic = ch;
            setNotification(ch, true);
        }
        return true;
    }

    @Override
    public boolean write(FrameBuffer data) {
        return getBleService().writeData(writeCharacteristic, data.data);
    }

    private BleService getBleService() {
        return BleServiceManager.getInstance().getService();
    }

    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor bluetoothGattDescriptor, BluetoothGattCharacteristic bluetoothGattCharacteristic) {

    }

    @Override
    public boolean handleServices(List<BluetoothGattService> services) {
        if (!findWriteCharacteristic(services)) {
            return false;
        }
        return configureCharacteristic(writeCharacteristic);
    }

    @Override
    public void onCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        dispatchBytes(bluetoothGattCharacteristic.getValue());
    }

    /**
     * The service-level notification flag is set for every characteristic. The descriptor write
     * that also informs the remote device happens only for the characteristic with
     * NOTIFY_CHARACTERISTIC_UUID.
     */
    private void setNotification(BluetoothGattCharacteristic ch, boolean enable) {
        getBleService().setNotification(ch, enable);
        if (NOTIFY_CHARACTERISTIC_UUID.equals(ch.getUuid())) {
            BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG_UUID);
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            getBleService().writeDescriptor(descriptor);
        }
    }
}
