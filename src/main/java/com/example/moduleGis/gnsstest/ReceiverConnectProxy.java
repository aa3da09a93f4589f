/*
 * Wraps the service's receiver connect manager so that callers can connect or disconnect a GNSS
 * receiver without handling binder errors. GnssServiceManager passes the manager in through
 * initManager on connect, and passes null on disconnect. While no manager is held, connect returns
 * false and disConnect does nothing. Receiver status changes come back through one listener and
 * are reposted as ReceiverConnectStatusEvent.
 */
package com.example.moduleGis.gnsstest;

import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.moduleGis.gnsstest.event.ReceiverConnectStatusEvent;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;

import org.greenrobot.eventbus.EventBus;

public class ReceiverConnectProxy {

    private static final ReceiverConnectProxy sInstance = new ReceiverConnectProxy();
    public static ReceiverConnectProxy getInstance() {
        return sInstance;
    }

    private ReceiverConnectProxy() {

    }
    @Nullable
    private IReceiverConnectManager mManager;

    /**
     * The AIDL stub callback runs on a binder thread. The event is posted non-sticky, so only
     * subscribers already registered receive it.
     */
    private IReceiverConnectListener mConnectListener =  new IReceiverConnectListener.Stub() {
        @Override
        public void onStatusChange(ConnectionStatus status) throws RemoteException {
            Log.i("gnssTestProxy", status.getStatus().name());
            EventBus.getDefault().post(new ReceiverConnectStatusEvent(status));
        }
    };

    public void initManager(@Nullable IReceiverConnectManager manager) {
        try {
            // The manager is stored before the remote calls. A failure during listener
            // registration is logged, and the manager stays set.
            this.mManager = manager;
            if (manager != null) {
                // The listener is removed before it is added, so a repeated call with the same
                // manager does not register it twice.
                this.mManager.removeListener(mConnectListener);
                this.mManager.addListener(mConnectListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void connByLocalGps() {
        ReceiverConnectionOption option = new ReceiverConnectionOption()
                .setConnectionType(ConnectionType.CONNECTION_ANDROID)
                .setProductName("LT40");
        // These convenience methods discard connect's boolean, so a missing manager or a refused
        // connection goes unnoticed by their callers.
        connect(option);
    }
    public void connByBluetooth(String deviceName) {

        ReceiverConnectionOption option = new ReceiverConnectionOption()
                .setConnectionType(ConnectionType.CONNECTION_BLUETOOTH)
                .setProductName("i80")
                .setBluetoothName(deviceName);
        connect(option);
    }

    public void connByWifi() {

        ReceiverConnectionOption option = new ReceiverConnectionOption()
                .setConnectionType(ConnectionType.CONNECTION_WIFI)
                .setProductName("i80")
                .setBluetoothName("GNSS-3248690");
        connect(option);
    }

    /**
     * Returns false when no manager is held or the remote call throws. Otherwise it returns the
     * manager's own result.
     */
    public boolean connect(ReceiverConnectionOption option) {
        try {
            IReceiverConnectManager manager = getReceiverConnectManager();
            if (manager == null) {
                return false;
            }
            return manager.connect(option);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }
    public void disConnect() {
        try {
            IReceiverConnectManager manager = getReceiverConnectManager();
            if (manager == null) {
                return;
            }
            manager.disConnect();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private IReceiverConnectManager getReceiverConnectManager() {
        return mManager;
    }
}
