/*
 * Holds the single binding between this screen and GnssService. bindService triggers
 * onServiceConnected, which registers three listeners and runs any connect request left pending by
 * openGnssTools. Connection status and survey positions are posted non-sticky, and the
 * ReceiverListener posts its own events. The binder fields are shared mutable state set by the
 * connection callbacks and cleared by onServiceDisconnected and unBindService. Callers are
 * expected to call bindService before openGnssTools, and unBindService with a context that can
 * unbind the same connection.
 */
package com.example.moduleGis.sdkdemo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.IGnssServiceBinder;
import com.cyroto.gnssserver.IPositionListener;
import com.cyroto.gnssserver.IPositionSource;
import com.cyroto.gnssserver.gnss.data.coordinate.SurveyPointPositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.example.moduleGis.gnsstest.ReceiverListener;
import com.example.moduleGis.gnsstest.utils.BlueUtils;
import com.example.moduleGis.gnsstest.utils.SdcardUtils;
import com.example.moduleGis.sdkdemo.contst.BleStatusDefine;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The screen's link to the GNSS service: binds it like GnssServiceManager, connects the connected
 * "GNSS" Bluetooth receiver, and posts to EventBus.getDefault() the ConnectionStatus,
 * SurveyPointPositionInfo, NoneMagneticTiltInfo and SatelliteInfo[] the service reports.
 */
public class GnssToolManager {

    private static GnssToolManager sInstance = null;

    /**
     * Lazy singleton, so every screen shares one binding and one set of listeners.
     */
    public static GnssToolManager getInstance() {
        if (sInstance == null) {
            synchronized (GnssToolManager.class) {
                if (sInstance == null) {
                    sInstance = new GnssToolManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posted when the service is bound (true) or lost (false).
     */
    public static class ServiceConnectedEvent {
        /**
         * Public and mutable; subscribers read it directly.
         */
        public boolean isServiceConnected;

        public ServiceConnectedEvent(boolean isServiceConnected) {
            this.isServiceConnected = isServiceConnected;
        }
    }

    @Nullable
    private IGnssServiceBinder mService;
    @Nullable
    private IReceiverConnectManager mReceiverConnectManager;
    @Nullable
    private IPositionSource mPositionSource;
    /**
     * True only when context.bindService returned true; it guards unBindService.
     */
    private boolean mBound;
    /** Product asked for by openGnssTools before the service was bound; connected once it is. */
    @Nullable
    private String mPendingProduct;
    /**
     * Stored as given by the setters below, with "0.0" until set; nothing parses them.
     */
    private String wgslat = "0.0";
    private String wgslng = "0.0";

    /** Posts SatelliteInfo[] and NoneMagneticTiltInfo (and the module's receiver answers). */
    @NonNull
    private final ReceiverListener mReceiverListener = new ReceiverListener();

    @NonNull
    private final IReceiverConnectListener mConnectListener = new IReceiverConnectListener.Stub() {
        @Override
        public void onStatusChange(ConnectionStatus status) throws RemoteException {
            // A plain post, not sticky, so only subscribers registered at that moment receive the
            // status.
            EventBus.getDefault().post(status);
        }
    };

    @NonNull
    private final IPositionListener mPositionListener = new IPositionListener.Stub() {
        @Override
        public void onCoordinatePosition(SurveyPointPositionInfo info) throws RemoteException {
            EventBus.getDefault().post(info);
        }
    };

    @NonNull
    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface gives the local object or a proxy, depending on where the service runs.
            mService = IGnssServiceBinder.Stub.asInterface(service);
            try {
                // Order matters: the manager and position source come from mService. A
                // RemoteException at any step skips the rest, leaving later fields null, yet the
                // connected event is still posted.
                mService.requestReceiverListener(mReceiverListener);
                mReceiverConnectManager = IReceiverConnectManager.Stub.asInterface(mService.getReceiverConnectManager());
                mReceiverConnectManager.addListener(mConnectListener);
                mPositionSource = IPositionSource.Stub.asInterface(mService.getPositionSource());
                mPositionSource.addListener(mPositionListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Runs after the manager is obtained. If obtaining it failed, connect returns early,
            // and the pending product is cleared and lost anyway.
            if (mPendingProduct != null) {
                connect(mPendingProduct);
                mPendingProduct = null;
            }
            EventBus.getDefault().post(new ServiceConnectedEvent(true));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mBound stays true, since the binding is kept, and Android may call
            // onServiceConnected again, which registers the listeners anew.
            mService = null;
            mReceiverConnectManager = null;
            mPositionSource = null;
            EventBus.getDefault().post(new ServiceConnectedEvent(false));
        }
    };

    private GnssToolManager() {
    }

    /**
     * Binds GnssService, first initialising the server as the module does if nobody has yet.
     */
    public void bindService(@NonNull Context context) {
        // A null context is taken to mean the server is not initialised, so init runs once per
        // process.
        if (GnssToolApp.getInstance().getContext() == null) {
            GnssToolApp.getInstance().initContext(context);
            GnssToolApp.getInstance().setLocalBroadcast(true);
            GnssToolApp.getInstance().init(SdcardUtils.getAppFolder());
        }
        try {
            Intent intent = new Intent(context, GnssService.class);
            // A false result, such as when the service cannot be found, leaves mBound false, so
            // unBindService later does nothing.
            mBound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the listeners and unbinds. Does nothing when not bound.
     */
    public void unBindService(@NonNull Context context) {
        if (!mBound) return;
        // Listeners are removed before unbinding so the service stops calling into this object; a
        // RemoteException stops the removals, but unbinding still goes ahead.
        try {
            if (mService != null) {
                mService.removeReceiverListener(mReceiverListener);
            }
            if (mReceiverConnectManager != null) {
                mReceiverConnectManager.removeListener(mConnectListener);
            }
            if (mPositionSource != null) {
                mPositionSource.removeListener(mPositionListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        context.unbindService(mConnection);
        mBound = false;
        mService = null;
        mReceiverConnectManager = null;
        mPositionSource = null;
        // Cleared so a later bind does not connect a stale product.
        mPendingProduct = null;
    }

    /**
     * Connects the connected "GNSS" Bluetooth receiver as the given product, at once when the
     * service is bound, else once it is.
     */
    public void openGnssTools(@NonNull Context context, @NonNull String product) {
        // Checks the manager, not mBound, so a request made while binding is in progress is
        // queued; a second call before connection overwrites the first product.
        if (mReceiverConnectManager == null) {
            mPendingProduct = product;
            return;
        }
        connect(product);
    }

    private void connect(@NonNull String product) {
        if (mReceiverConnectManager == null) return;
        // A SecurityException from the Bluetooth lookup is not caught here and reaches the caller,
        // including onServiceConnected.
        List<String> names = BlueUtils.getBluetoothDevice(BleStatusDefine.CONNECTED);
        for (String name : names) {
            // The first bonded, connected name starting with "GNSS" wins; if there is none,
            // nothing happens and no status is posted.
            if (name.startsWith("GNSS")) {
                ReceiverConnectionOption option = new ReceiverConnectionOption()
                        .setConnectionType(ConnectionType.CONNECTION_BLUETOOTH)
                        .setProductName(product)
                        .setBluetoothName(name);
                try {
                    mReceiverConnectManager.connect(option);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Only one attempt is made, even if the call threw.
                return;
            }
        }
    }

    public boolean isConnected() {
        try {
            // False when unbound or when the remote call fails.
            return mReceiverConnectManager != null && mReceiverConnectManager.isConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the string as is, with no parsing or range check.
     */
    public void setWgslat(String wgslat) {
        this.wgslat = wgslat;
    }

    public void setWgslng(String wgslng) {
        this.wgslng = wgslng;
    }
}
