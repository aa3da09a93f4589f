/*
 * Turns status and data callbacks from the underlying connection into events on the echo sounder
 * bus, so subclasses only supply connect, disconnect and write.
 */
package com.cyroto.gnssserver.echosounder.connection;

import com.cyroto.gnssserver.device.connection.ConnectionListener;
import com.cyroto.gnssserver.echosounder.EchoSounderService;
import com.cyroto.gnssserver.service.echosounder.event.ConnectionStatusEvent;
import com.cyroto.gnssserver.service.echosounder.event.DataEvent;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

public abstract class AbstractEchoSounderConnection implements EchoSounderConnection, ConnectionListener {


    @Override
    public void onConnectionStatusChanged(EnumConnectionStatus enumConnectionStatus) {

        // Each status becomes a ConnectionStatusEvent with different flags. Success sets
        // connected, a disconnect sets disconnected, and a lost link uses the two-argument
        // constructor. Any other status falls to default, which EchoSounderManager treats as a
        // connect failure.
        switch (enumConnectionStatus) {
            case CONNECT_SUCCESED:
                EchoSounderService.eventBus.post(new ConnectionStatusEvent(true));
                break;
            case DIS_CONNECTED:
                EchoSounderService.eventBus.post(new ConnectionStatusEvent(false).setDisconnected(true));
                break;
            case CONNECT_LOSE:
                EchoSounderService.eventBus.post(new ConnectionStatusEvent(false, true));
                break;
            default:
                EchoSounderService.eventBus.post(new ConnectionStatusEvent(false));
                break;
        }
    }

    @Override
    public void onDataReceived(byte[] bytes) {
        EchoSounderService.eventBus.post(new DataEvent(bytes));
    }
}
