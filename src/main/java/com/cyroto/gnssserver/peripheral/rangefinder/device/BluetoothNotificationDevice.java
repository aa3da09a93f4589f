/*
 * BLE range finder using NotificationProtocol, which receives data through GATT notifications.
 * Discovery enables notification on the protocol's data characteristic and passes it to pushRead.
 * When that characteristic's descriptor write completes, notification is also enabled on the write
 * characteristic, so the two enables are chained through the descriptor callback. Commands are
 * protocol strings written to the write characteristic, and collection sends its command twice.
 * Incoming characteristic data goes to NotificationProtocol.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.peripheral.rangefinder.protocol.NotificationProtocol;

import java.util.List;
import java.util.UUID;

public class BluetoothNotificationDevice extends BluetoothRangeFinderDevice {
    @Override
    public void collection() {
        // With count 2: at i=0 the command is written, and since 1 < 2 the thread sleeps 50 ms. At
        // i=1 it is written again, and 2 < 2 fails, so nothing more happens. The calling thread is
        // blocked for about 50 ms.
        int count = 2;
        for (int i = 0; i < count; i++) {
            byte[] collectCommand = NotificationProtocol.getInstance().getCollectCommand().getBytes();
            writeDataToDevice(collectCommand);

            if (i + 1 < count) {
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    LogWrapper.printException(e);
                }
            }
        }
    }

    @Override
    public void readyCollection() {
        byte[] readyCommand = NotificationProtocol.getInstance().getReadyCommand().getBytes();
        writeDataToDevice(readyCommand);
    }

    @Override
    public boolean writeDataToDevice(byte[] data) {
        return writeToUuid(NotificationProtocol.WRITE_UUID, data);
    }

    @Override
    public void onCharacteristicData(BluetoothGattCharacteristic characteristic) {
        NotificationProtocol.getInstance().handleData(characteristic);
    }

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> services) {
        for (BluetoothGattService service : services) {
            if (!service.getUuid().equals(NotificationProtocol.SERVICE_UUID)) {
                continue;
            }

            // A matching service without the data characteristic returns false without checking
            // later services.
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(NotificationProtocol.CHARACTERISTIC_UUID);
            if (characteristic == null) {
                return false;
            }

            boolean enable = enableNotification(characteristic);
            if (!enable) {
                return false;
            }

            // The read is pushed only after the enable step has succeeded.
            writeCharacteristic(characteristic);
            return true;
        }

        return false;
    }

    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic) {
        // Only descriptors belonging to the data characteristic trigger the second enable. The
        // check takes the characteristic from the descriptor, not from the parameter.
        if (descriptor.getCharacteristic().getUuid().equals(NotificationProtocol.CHARACTERISTIC_UUID)) {
            BluetoothGattService service = getBleService().getService(NotificationProtocol.SERVICE_UUID);
            if (service == null) {
                return;
            }
            // Returns quietly if the service is gone. The enable result is not used.
            enableNotification(service.getCharacteristic(NotificationProtocol.WRITE_UUID));
        }
    }

    private void writeCharacteristic(BluetoothGattCharacteristic bgc) {
        getBleService().pushRead(bgc);
    }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the protocol's descriptor. It returns false if the local
     * enable fails or the descriptor is missing.
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic) {
        if (!getBleService().setNotification(characteristic, true)) {
            return false;
        }

        BluetoothGattDescriptor bgd = characteristic.getDescriptor(NotificationProtocol.DESCRIPTOR_UUID);
        if (bgd == null) {
            return false;
        }

        bgd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return getBleService().writeDescriptor(bgd);
    }

    /**
     * Returns false when the service or the characteristic is not found, so writes before
     * discovery fail.
     */
    private boolean writeToUuid(UUID uuid, byte[] data) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(uuid);
        if (characteristic != null) {
            return getBleService().writeData(characteristic, data);
        }
        return false;
    }

    /**
     * The service is re-fetched from BleService on every call instead of being kept from
     * discovery.
     */
    private BluetoothGattCharacteristic findCharacteristic(UUID characteristicUuid) {
        BluetoothGattService service = getBleService().getService(NotificationProtocol.SERVICE_UUID);
        if (service == null) {
            return null;
        }

        return service.getCharacteristic(characteristicUuid);
    }
}
