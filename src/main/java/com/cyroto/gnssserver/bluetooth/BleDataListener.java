package com.cyroto.gnssserver.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Hears the GATT side of BleService: discovered services, characteristic values and finished
 * descriptor writes.
 */
public interface BleDataListener {
    /**
     * Returns false when the services do not suit, which makes BleService drop the link.
     */
    boolean handleServices(List<BluetoothGattService> services);

    void onCharacteristic(BluetoothGattCharacteristic characteristic);

    void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic);
}
