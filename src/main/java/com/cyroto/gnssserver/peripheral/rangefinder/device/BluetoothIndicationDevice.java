/*
 * BLE range finder that receives data through GATT indications on one characteristic of
 * IndicationProtocol's service. On service discovery it finds that characteristic, enables
 * notification locally and writes the indication-enable descriptor. It stores the characteristic
 * only when both steps succeed, and it also writes all outgoing commands to that characteristic.
 * After a successful connection the init command is sent 500 ms later, collection writes the
 * collect command, and each characteristic update goes to IndicationProtocol.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.peripheral.rangefinder.protocol.IndicationProtocol;

import java.util.List;

public class BluetoothIndicationDevice extends BluetoothRangeFinderDevice {
    /**
     * Null until onServicesDiscovered has enabled indications on the matching characteristic.
     * While it is null, every command write returns false.
     */
    private BluetoothGattCharacteristic indicationCharacteristic;

    /**
     * Returns false for null data or when no characteristic has been stored yet. Otherwise it
     * returns the BLE service's write result.
     */
    private boolean writeIndicationData(byte[] data) {
        if (data == null) {
            return false;
        }
        if (indicationCharacteristic != null) {
            return getBleService().writeData(indicationCharacteristic, data);
        }
        return false;
    }

    /**
     * Enables notification locally first, then writes ENABLE_INDICATION_VALUE to the protocol's
     * descriptor. It returns false if the characteristic is null, the local enable fails or the
     * descriptor is missing.
     */
    private boolean enableIndication(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            return false;
        }
        if (!getBleService().setNotification(characteristic, true)) {
            return false;
        }

        BluetoothGattDescriptor bgd = characteristic.getDescriptor(IndicationProtocol.DESCRIPTOR_UUID);
        if (bgd == null) {
            return false;
        }

        bgd.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        return getBleService().writeDescriptor(bgd);
    }

    @Override
    public void readyCollection() {

    }

    @Override
    public void collection() {
        byte[] collectCommand = IndicationProtocol.getInstance().getCollectCommand();
        writeDataToDevice(collectCommand);
    }

    @Override
    public void onConnectionStatus(EnumConnectionStatus connectionStatus) {
        super.onConnectionStatus(connectionStatus);

        if (connectionStatus == EnumConnectionStatus.CONNECT_SUCCESED) {
            // The init command is posted on the app handler with a 500 ms delay instead of being
            // written at once. Its write result is not checked.
            GnssToolApp.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    byte[] initCommand = IndicationProtocol.getInstance().getInitCommand();
                    writeDataToDevice(initCommand);
                }
            }, 500);
        }
    }

    @Override
    public boolean writeDataToDevice(byte[] data) {
        return writeIndicationData(data);
    }

    /**
     * Skips null services and services with another UUID. Only the first characteristic whose UUID
     * matches is tried, and its enable result is returned. If nothing matches, the result is
     * false.
     */
    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> services) {
        for (BluetoothGattService service : services) {
            if (service == null) {
                continue;
            }

            if (!service.getUuid().equals(IndicationProtocol.SERVICE_UUID)) {
                continue;
            }

            List <BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                if (!characteristic.getUuid().equals(IndicationProtocol.CHARACTERISTIC_UUID)) {
                    continue;
                }

                boolean enableResult = enableIndication(characteristic);
                if (enableResult == true) {
                    this.indicationCharacteristic = characteristic;
                }

                return enableResult;
            }
        }

        return false;
    }

    /**
     * Descriptor-write completions need no follow-up for this protocol.
     */
    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicData(BluetoothGattCharacteristic characteristic) {
        IndicationProtocol.getInstance().handleData(characteristic);
    }
}
