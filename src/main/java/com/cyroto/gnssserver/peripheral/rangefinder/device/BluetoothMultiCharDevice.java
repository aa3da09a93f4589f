/*
 * BLE range finder whose MultiCharProtocol service spreads its roles over several characteristics:
 * one for indications, one for commands, and up to four passed to the BLE service's pushRead after
 * setup. Discovery enables indications on the indicate characteristic and then pushes the read
 * characteristics. Command writes look the service up again by UUID on every call. Ready and
 * collect commands are protocol strings converted to bytes, and incoming characteristic data goes
 * to MultiCharProtocol.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cyroto.gnssserver.peripheral.rangefinder.protocol.MultiCharProtocol;

import java.util.List;
import java.util.UUID;

public class BluetoothMultiCharDevice extends BluetoothRangeFinderDevice {

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> services) {
        for (BluetoothGattService service : services) {
            if (!service.getUuid().equals(MultiCharProtocol.SERVICE_UUID)) {
                continue;
            }

            // A matching service without the indicate characteristic returns false at once, and no
            // later service is checked.
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(MultiCharProtocol.INDICATE_UUID);
            if (characteristic == null) {
                return false;
            }

            boolean enable = enableNotification(characteristic);
            if (!enable) {
                return false;
            }

            // FIRST is pushed unconditionally. The presence of SECOND is the only check before
            // pushing both SECOND and THIRD, while FOURTH is checked on its own.
            writeCharacteristic(service.getCharacteristic(MultiCharProtocol.FIRST_READ_UUID));
            if (service.getCharacteristic(MultiCharProtocol.SECOND_READ_UUID) != null) {
                writeCharacteristic(service.getCharacteristic(MultiCharProtocol.SECOND_READ_UUID));
                writeCharacteristic(service.getCharacteristic(MultiCharProtocol.THIRD_READ_UUID));
            }
            if (service.getCharacteristic(MultiCharProtocol.FOURTH_READ_UUID) != null) {
                writeCharacteristic(service.getCharacteristic(MultiCharProtocol.FOURTH_READ_UUID));
            }

            return true;
        }

        return false;
    }

    /**
     * Passes the characteristic to the BLE service's pushRead and writes nothing to the device.
     */
    private void writeCharacteristic(BluetoothGattCharacteristic bgc) {
        getBleService().pushRead(bgc);
    }

    @Override
    public void collection() {
        // String.getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] collectCommand = MultiCharProtocol.getInstance().getCollectCommand().getBytes();
        writeDataToDevice(collectCommand);
    }

    @Override
    public void readyCollection() {
        byte[] readyCommand = MultiCharProtocol.getInstance().getReadyCommand().getBytes();
        writeDataToDevice(readyCommand);
    }

    @Override
    public boolean writeDataToDevice(byte[] data) {
        return writeToUuid(MultiCharProtocol.WRITE_UUID, data);
    }

    /**
     * Each descriptor-write completion repeats enableNotification on the characteristic that
     * descriptor belongs to.
     */
    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic) {
        enableNotification(characteristic);
    }

    @Override
    public void onCharacteristicData(BluetoothGattCharacteristic characteristic) {
        MultiCharProtocol.getInstance().handleData(characteristic);
    }

    /**
     * Despite the method name, it writes ENABLE_INDICATION_VALUE. It returns false if the local
     * enable fails or the descriptor is missing.
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic) {
        if (!getBleService().setNotification(characteristic, true)) {
            return false;
        }

        BluetoothGattDescriptor bgd = characteristic.getDescriptor(MultiCharProtocol.DESCRIPTOR_UUID);
        if (bgd == null) {
            return false;
        }

        bgd.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        return getBleService().writeDescriptor(bgd);
    }

    /**
     * Returns false when the service or the characteristic cannot be found, for example before
     * discovery.
     */
    private boolean writeToUuid(UUID uuid, byte[] data) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(uuid);
        if (characteristic != null) {
            return getBleService().writeData(characteristic, data);
        }
        return false;
    }

    /**
     * The service is looked up fresh from BleService each time instead of being cached from
     * discovery.
     */
    private BluetoothGattCharacteristic findCharacteristic(UUID characteristicUuid) {
        BluetoothGattService service = getBleService().getService(MultiCharProtocol.SERVICE_UUID);
        if (service == null) {
            return null;
        }

        return service.getCharacteristic(characteristicUuid);
    }
}
