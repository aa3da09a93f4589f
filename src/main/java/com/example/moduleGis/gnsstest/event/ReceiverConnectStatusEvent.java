/*
 * Wraps a ConnectionStatus so EventBus subscribers can read just its enum.
 */
package com.example.moduleGis.gnsstest.event;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * A receiver connection status as IReceiverConnectManager reports it.
 */
public class ReceiverConnectStatusEvent {

    private final ConnectionStatus mStatus;

    public ReceiverConnectStatusEvent(ConnectionStatus status) {
        mStatus = status;
    }

    public EnumConnectionStatus getStatus() {
        // A null status given to the constructor surfaces here as a NullPointerException.
        return mStatus.getStatus();
    }
}
