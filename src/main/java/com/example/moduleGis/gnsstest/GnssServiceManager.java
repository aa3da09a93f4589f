/*
 * Binds to the in-app GnssService and keeps its binder interfaces in one shared instance. Binding
 * uses BIND_AUTO_CREATE. When the connection arrives, the listeners are registered and the
 * receiver interfaces are fetched. The connect manager is handed to ReceiverConnectProxy, and a
 * sticky GnssServiceStatusEvent(1) is posted. Disconnection and unbinding clear the stored
 * interfaces. mBound decides whether unBindService does anything.
 */
package com.example.moduleGis.gnsstest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.example.moduleGis.gnsstest.event.GnssServiceStatusEvent;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.IAntennaManager;
import com.cyroto.gnssserver.ICoordinate;
import com.cyroto.gnssserver.ICornerSurvey;
import com.cyroto.gnssserver.IGnssServiceBinder;
import com.cyroto.gnssserver.IReceiver;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder of the bound GNSS service's binder interfaces. Each getter returns null
 * until onServiceConnected has run, and again once the service disconnects or is unbound.
 */
public class GnssServiceManager {

    private static GnssServiceManager sInstance = null;

    /**
     * The instance is created on the first call. The second null check inside the lock stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static GnssServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (GnssServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new GnssServiceManager();
                }
            }
        }
        return sInstance;
    }

    @Nullable
    private IGnssServiceBinder mService;
    @Nullable
    private IReceiver mReceiver;
    @Nullable
    private IAntennaManager mAntennaManager;
    @Nullable
    private ICornerSurvey mCornerSurvey;
    @Nullable
    private ICoordinate mCoordinate;
    @Nullable
    private IReceiverConnectManager mReceiverConnectManager;
    /**
     * Holds the result of the last bindService call, and is reset to false after unbinding.
     */
    private boolean mBound;

    @NonNull
    private final GnssListener mGnssListener = new GnssListener();
    @NonNull
    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IGnssServiceBinder.Stub.asInterface(service);
            try {
                // Listeners are registered before the receiver interfaces are fetched. A
                // RemoteException at any step skips every later step, so mReceiver or the connect
                // manager may stay null and status 1 is not posted.
                mService.requestLocationUpdates("gps", 1000, 0, mGnssListener);
                mService.requestReceiverListener(mReceiverListener);
                mReceiver = IReceiver.Stub.asInterface(mService.getReceiver());
                mReceiverConnectManager = IReceiverConnectManager.Stub.asInterface(mService.getReceiverConnectManager());
                // This hands the new connect manager to ReceiverConnectProxy, which registers its
                // own status listener on it. It has to run after the manager is fetched, because
                // connect and disConnect return early while the proxy holds no manager.
                ReceiverConnectProxy.getInstance().initManager(mReceiverConnectManager);
                // Posted last, so a subscriber that sees status 1 can rely on the interfaces above
                // being set. The event is sticky, so subscribers registering later still receive
                // it.
                EventBus.getDefault().postSticky(new GnssServiceStatusEvent(1));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binders and the proxy's manager are cleared here. The sticky status 1 is removed
            // and status 2 posted non-sticky, so a later subscriber gets no status until the next
            // connection.
            mService = null;
            mReceiver = null;
            mReceiverConnectManager = null;
            ReceiverConnectProxy.getInstance().initManager(null);
            EventBus.getDefault().removeStickyEvent(GnssServiceStatusEvent.class);
            EventBus.getDefault().post(new GnssServiceStatusEvent(2));
        }
    };

    @NonNull
    private final ReceiverListener mReceiverListener = new ReceiverListener();

    private GnssServiceManager() {
    }

    @Nullable
    public IGnssServiceBinder getService() {
        return mService;
    }

    @Nullable
    public IReceiver getReceiver() {
        return mReceiver;
    }

    @Nullable
    public ICoordinate getCoordinate() {
        return mCoordinate;
    }

    @Nullable
    public ICornerSurvey getCornerSurvey() {
        return mCornerSurvey;
    }

    @Nullable
    public IReceiverConnectManager getReceiverConnectManager() {
        return mReceiverConnectManager;
    }

    public void bindService(@NonNull Context context) {
        bindByInnerService(context);
    }

    private void bindByInnerService(@NonNull Context context) {
        try {
            Intent intent = new Intent(context, GnssService.class);
            // bindService returns false when the service cannot be found. An exception leaves
            // mBound at its previous value.
            mBound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindByApk(@NonNull Context context) {
        try {
            Intent intent = new Intent("com.cyroto.gnssserver.GnssService");
            // The package is set because Android rejects implicit service intents that carry only
            // an action on newer versions.
            intent.setPackage("com.cyroto.gnssserver");
            intent.putExtra("use_foreground_key", true);
            mBound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while not bound. Listeners are removed, while the service is connected, before
     * unbinding. A RemoteException during removal is logged, and the unbind still happens.
     */
    public void unBindService(@NonNull Context context) {
        if (!mBound) return;
        try {
            if (mService != null) {
                mService.removeUpdates(mGnssListener);
                mService.removeReceiverListener(mReceiverListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // onServiceDisconnected is not called for a deliberate unbind, so the fields are cleared
        // here instead.
        context.unbindService(mConnection);
        mBound = false;
        mService = null;
        mReceiver = null;
        mReceiverConnectManager = null;
    }
}
