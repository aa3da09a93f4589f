/*
 * Range finder on BaseDirectDevice's link that speaks DirectProtocol. It sends the init command
 * once the connection succeeds, sends the collect command on collection, and passes each received
 * byte block to DirectProtocol.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.peripheral.rangefinder.protocol.DirectProtocol;

public class BluetoothDirectDevice extends BaseDirectDevice {
    /**
     * This protocol has no preparation step, so readyCollection does nothing.
     */
    @Override
    public void readyCollection() {

    }

    @Override
    public void collection() {
        byte[] collectionCommand = DirectProtocol.getInstance().getCollectCommand();
        writeDataToDevice(collectionCommand);
    }

    @Override
    public void onConnectionStatus(EnumConnectionStatus connectionStatus) {
        // The base handling runs first, and only then is the init command written.
        super.onConnectionStatus(connectionStatus);

        if (connectionStatus == EnumConnectionStatus.CONNECT_SUCCESED) {
            byte[] initCommand = DirectProtocol.getInstance().getInitCommand();
            writeDataToDevice(initCommand);
        }
    }

    @Override
    public void onDataReceived(byte[] data) {
        DirectProtocol.getInstance().handleData(data);
    }
}
