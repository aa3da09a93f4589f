/*
 * Serves remote clients the receiver-connection interface. connect fills ReceiverSettings from the
 * option and the device list, then sets the reconnect flag. Only after that does it queue
 * StateContext.connect on the main handler. disConnect turns reconnect off before queuing. Link
 * statuses are queued the same way, and the statuses StateContext publishes flow back through
 * publishStatus to the registered listeners and, when settled, to GnssService.BUS.
 */
package com.cyroto.gnssserver.sdk.receiver;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.assets.DeviceList;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.event.ServiceStatusEvent;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.sdk.receiver.connector.ReceiverConnector;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;
import com.cyroto.gnssserver.sdk.receiver.state.StateContext;
import com.cyroto.gnssserver.util.HandlerUtil;

/**
 * The IReceiverConnectManager binder. Fills ReceiverSettings from the option, then drives the
 * state machine of sdk/receiver/state. The machine runs on the app's main handler: calls and link
 * statuses from other threads are posted there. Received bytes go straight to ReceiverRefHolder.
 */
public class ReceiverConnectManager extends IReceiverConnectManager.Stub {
    /**
     * Created at most once, under the class lock taken by getInstance.
     */
    private static ReceiverConnectManager instance;

    /**
     * RemoteCallbackList unregisters a listener whose process dies, so dead clients drop out of
     * broadcasts.
     */
    private final RemoteCallbackList<IReceiverConnectListener> listeners = new RemoteCallbackList<>();
    /**
     * One connector for the manager's lifetime; its listener is set once in the constructor.
     */
    private final ReceiverConnector connector = new ReceiverConnector();
    /**
     * Null until the first queued call or link status runs getStateContext.
     */
    private StateContext stateContext;

    public static synchronized ReceiverConnectManager getInstance() {
        if (instance == null) {
            instance = new ReceiverConnectManager();
        }
        return instance;
    }

    private ReceiverConnectManager() {
        connector.setListener(new ConnectionListener() {
            @Override
            public void onStatusChanged(final EnumConnectionStatus status) {
                // The status is queued rather than handled on the connector's thread, so the state
                // machine sees every call on one thread.
                HandlerUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        getStateContext().handleStatus(status);
                    }
                });
            }

            @Override
            public void onDataReceived(byte[] data) {
                // Bytes are decoded on the connector's own thread; ReceiverRefHolder drops them
                // while it has no session.
                ReceiverRefHolder.getInstance().onDataReceived(data);
            }
        });
    }

    /**
     * Made on first use, on the main handler's thread.
     */
    private StateContext getStateContext() {
        // Building the context also starts its UnConnectedHandler, so the machine begins
        // unconnected.
        if (stateContext == null) {
            stateContext = new StateContext(connector, new StateContext.StatusListener() {
                @Override
                public void onStatusChanged(EnumConnectionStatus status) {
                    // Runs inside StateContext.setConnectionStatus, hence on the handler thread.
                    publishStatus(status);
                }
            });
        }
        return stateContext;
    }

    @Override
    public boolean connect(ReceiverConnectionOption option) throws RemoteException {
        // A null option changes no settings and queues nothing.
        if (option == null) {
            return false;
        }
        ReceiverLog.info("ReceiverConnectManager connect:" + option.toString());
        // The connection type is stored as the decimal string of its value.
        ReceiverSettings.emCnnType.setValue(String.valueOf(option.getConnectionType().getValue()));
        ReceiverSettings.emProductionName.setValue(option.getProductName());
        // A null Bluetooth name or address is stored as an empty string.
        ReceiverSettings.setSelectedBluetoothName(option.getBluetoothName() == null ? "" : option.getBluetoothName());
        ReceiverSettings.setSelectedBluetoothMac(option.getBluetoothAddress() == null ? "" : option.getBluetoothAddress());

        // A product missing from the device list connects with default device values.
        DeviceInfo deviceInfo = DeviceList.get(option.getProductName());
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        ReceiverSettings.devProtocol.setValue(String.valueOf(deviceInfo.getDevProtocol().getValue()));
        ReceiverSettings.setDeviceInfo(deviceInfo);

        // An all-zero B, L, H (0, 0, 0) leaves the previously stored position unchanged; any
        // non-zero value replaces it.
        if (option.getB() != 0 || option.getL() != 0 || option.getH() != 0) {
            ReceiverSettings.setPosition(new Position(option.getB(), option.getL(), option.getH()));
        }
        // The retry flag is set before the connect is queued, so this attempt already uses it;
        // setEnabled also restarts the wait cycle.
        RetryPolicy.getInstance().setEnabled(option.isReConnect());

        // The result is HandlerUtil.post's and is known before the connect runs; the outcome of
        // the link arrives later as statuses.
        return HandlerUtil.post(new Runnable() {
            @Override
            public void run() {
                getStateContext().connect();
            }
        });
    }

    @Override
    public void disConnect() throws RemoteException {
        // A disconnect asked for is not undone by a retry.
        RetryPolicy.getInstance().setEnabled(false);
        HandlerUtil.post(new Runnable() {
            @Override
            public void run() {
                getStateContext().disConnect();
            }
        });
    }

    @Override
    public void addListener(IReceiverConnectListener listener) throws RemoteException {
        if (listener != null) {
            listeners.register(listener);
        }
    }

    @Override
    public void removeListener(IReceiverConnectListener listener) throws RemoteException {
        if (listener != null) {
            listeners.unregister(listener);
        }
    }

    @Override
    public boolean isConnected() {
        // False until a state context exists, that is before the first queued call or status has
        // run.
        return stateContext != null && stateContext.getConnectionStatus().isConnected();
    }

    /**
     * Writes to the open receiver link.
     */
    public boolean send(FrameBuffer data) {
        // Goes straight to the link, bypassing the state machine.
        return connector.send(data);
    }

    /**
     * Tells the listeners, and the service bus when the receiver became connected (1) or
     * disconnected (0).
     */
    private void publishStatus(EnumConnectionStatus status) {
        ReceiverLog.info("ReceiverConnectManager status:" + status.name());
        ConnectionStatus connectionStatus = new ConnectionStatus();
        connectionStatus.setStatus(status);
        // finishBroadcast in finally must pair with beginBroadcast even when a callback throws, or
        // the next broadcast cannot begin.
        int count = listeners.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    listeners.getBroadcastItem(i).onStatusChange(connectionStatus);
                } catch (RemoteException ex) {
                    LogWrapper.printException(ex);
                }
            }
        } finally {
            listeners.finishBroadcast();
        }

        switch (status) {
            // Transitional statuses reach the listeners but not the bus; any other status posts
            // the connection type's name with 1 if it counts as connected, else 0.
            case PIPELINE_CONNECTING:
            case PROTOCOL_CONNECTING:
            case DIS_CONNECTING:
                break;
            default:
                GnssService.BUS.post(new ServiceStatusEvent(ReceiverSettings.getConnectionType().name(),
                        status.isConnected() ? 1 : 0, null));
                break;
        }
    }
}
