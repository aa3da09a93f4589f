/*
 * Checks that BleService issues queued characteristic reads one at a time, and that its data
 * listener receives answers in queue order. The test connects through Robolectric's shadow adapter
 * and takes the BluetoothGatt created for the address. It then answers the first read by hand with
 * readIncomingCharacteristic.
 */
package com.cyroto.gnssserver.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The GATT side of a BLE link, against Robolectric's GATT (which answers a read at once when the
 * characteristic has a value, and not at all while it has none).
 */
@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {

    @Test
    public void aQueuedReadWaitsForTheAnswerToTheReadBeforeIt() {
        String address = "00:11:22:33:44:01";
        BleService service = new BleService();
        final List<BluetoothGattCharacteristic> answered = new ArrayList<>();
        // handleServices returns true. Only onCharacteristic records, so answered holds each
        // answer in arrival order.
        service.setDataListener(new BleDataListener() {
            @Override
            public boolean handleServices(List<BluetoothGattService> services) {
                return true;
            }

            @Override
            public void onCharacteristic(BluetoothGattCharacteristic characteristic) {
                answered.add(characteristic);
            }

            @Override
            public void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic) {
            }
        });
        assertTrue(service.connect(RuntimeEnvironment.getApplication(), address));
        // The shadow device keeps the gatts created for it. Index 0 is the one this connect made.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).getBluetoothGatts().get(0);

        BluetoothGattService gattService = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic first = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic second = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        gattService.addCharacteristic(first);
        gattService.addCharacteristic(second);
        // second has a value from the start, so Robolectric would answer its read at once if it
        // were issued.
        second.setValue(new byte[]{2});

        service.enqueueRead(first); // no value yet: the read stays unanswered
        service.enqueueRead(second);
        // Nothing was answered, not even second, which shows the second read was not sent while
        // the first was pending.
        assertEquals(0, answered.size());

        first.setValue(new byte[]{1});
        // Answering first must both deliver it and let the queued read of second go out. second
        // then answers at once, giving both in order.
        shadowOf(gatt).readIncomingCharacteristic(first);
        assertEquals(Arrays.asList(first, second), answered);
    }
}
