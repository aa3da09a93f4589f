/*
 * Relays events from the shared bus to clients bound over Binder. onCreate registers the service
 * on BUS and, if no app context was set yet, supplies its own. Clients register through the
 * binder: GnssInfo and status listeners go into gnssListeners, with a per-listener throttle as
 * cookie, and receiver-data listeners go into receiverListeners. Bus handlers run on EventBus
 * background threads and send each event to one of the two lists, holding that list's lock for the
 * whole broadcast. onDestroy unregisters from the bus before killing both lists, so new events
 * stop arriving before the listeners are dropped.
 */
package com.cyroto.gnssserver;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.GnssInfoEvent;
import com.cyroto.gnssserver.event.SatelliteListEvent;
import com.cyroto.gnssserver.event.ServiceStatusEvent;
import com.cyroto.gnssserver.event.receiver.ConstellationEvent;
import com.cyroto.gnssserver.event.receiver.DopsEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.event.receiver.SatelliteDataEvent;
import com.cyroto.gnssserver.event.receiver.UsedSatelliteNumEvent;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.listener.GnssInfoSink;
import com.cyroto.gnssserver.listener.ListenerRegistry;
import com.cyroto.gnssserver.listener.ThrottledGnssListener;
import com.cyroto.gnssserver.position.PositionService;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The GNSS server's Android service. Bound clients register IGnssListener (fixes and service
 * status) and IReceiverListener (receiver data) through its IGnssServiceBinder; the service takes
 * what the bus carries and calls them.
 */
public class GnssService extends Service {

    /**
     * The same bus as GnssToolApp.BUS.
     */
    public static final EventBus BUS = GnssToolApp.BUS;

    /**
     * GnssInfo and status listeners, each registered with its ThrottledGnssListener as cookie. The
     * GnssInfo handler goes through that cookie, but the status handler calls the listener itself,
     * so status changes bypass the throttle.
     */
    private final ListenerRegistry gnssListeners = new ListenerRegistry();

    /**
     * Receiver-data listeners, registered without a cookie. As a RemoteCallbackList it drops a
     * listener whose process dies, and after kill it refuses new registrations.
     */
    private final RemoteCallbackList<IReceiverListener> receiverListeners = new RemoteCallbackList<>();

    /**
     * One binder object is handed to every client that binds, so all clients share the same two
     * listener lists.
     */
    private final GnssServiceBinder binder = new GnssServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // When the host has not called initContext before the service starts, the service's own
        // application context is used, so code that reads GnssToolApp's context still finds one.
        if (GnssToolApp.getInstance().getContext() == null) {
            GnssToolApp.getInstance().initContext(this);
        }
        // EventBus throws when one subscriber registers twice, hence the check before register.
        if (!BUS.isRegistered(this)) {
            BUS.register(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Unregistering from the bus comes first, so no new event starts a broadcast while the
        // lists below are being killed.
        if (BUS.isRegistered(this)) {
            BUS.unregister(this);
        }
        gnssListeners.kill();
        // After kill, register on this list returns false and does nothing, so a binder call that
        // arrives late cannot add a listener back.
        receiverListeners.kill();
        super.onDestroy();
    }

    /**
     * Each registered listener's ThrottledGnssListener decides whether the fix goes out.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GnssInfoEvent event) {
        GnssInfo info = event.getGnssInfo();
        // An event without GnssInfo is dropped before any broadcast starts, so no throttle sees a
        // null value.
        if (info == null) {
            return;
        }
        // RemoteCallbackList allows one broadcast at a time.
        synchronized (gnssListeners) {
            int count = gnssListeners.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    // The cookie is the ThrottledGnssListener built in requestLocationUpdates. The
                    // instanceof test skips any entry whose cookie is not a GnssInfoSink,
                    // including a null cookie.
                    Object cookie = gnssListeners.getBroadcastCookie(i);
                    if (cookie instanceof GnssInfoSink) {
                        try {
                            ((GnssInfoSink) cookie).dispatch(info);
                        } catch (Exception e) {
                            // A failing client is logged and skipped, so the rest still get the fix.
                            LogWrapper.printException(e);
                        }
                    }
                }
            } finally {
                // finishBroadcast sits in finally so the list leaves broadcast mode even if the
                // loop throws; otherwise the next beginBroadcast on this list could not start.
                gnssListeners.finishBroadcast();
            }
        }
    }

    /**
     * Status 0 disconnected, 1 receiver connected, 2 logged in to the diff source; the provider is
     * the connection type's name.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ServiceStatusEvent event) {
        // With BACKGROUND delivery, events posted from different threads run their handlers on
        // those threads at the same time, so the lock keeps broadcasts on this list one after
        // another.
        synchronized (gnssListeners) {
            int count = gnssListeners.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        // For a client in another process this is a blocking binder call, so a
                        // slow client holds the lock and delays the remaining listeners and the
                        // next status event.
                        gnssListeners.getBroadcastItem(i).onStatusChanged(event.getName(), event.getStatus(), event.getExtras());
                    } catch (Exception e) {
                        LogWrapper.printException(e);
                    }
                }
            } finally {
                gnssListeners.finishBroadcast();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PositionEvent event) {
        // Each receiver-data handler wraps its single callback in a ReceiverCall and leaves
        // locking, iteration and per-listener error handling to broadcastToReceiverListeners.
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                // The event's values go out unchecked; a null position reaches the client as null.
                listener.getPositionEx(event.getPositionInfo(), event.getCourse());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final DopsEvent event) {
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getGnssDops(event.getDopsInfo());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ConstellationEvent event) {
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getSatelliteConstellations(event.getConstellations());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final UsedSatelliteNumEvent event) {
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getSatelliteUsedNums(event.getSatelliteNumber());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final SatelliteDataEvent event) {
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getSatelliteInfos(event.getSatellites());
            }
        });
    }

    /**
     * The phone's own GPS reports its satellites as a list; receiver listeners get it as an array.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SatelliteListEvent event) {
        if (event.getSatelliteList() == null) {
            return;
        }
        // The array is built once, outside the callback, so every listener gets the same array. An
        // empty list still goes out, as a zero-length array.
        final SatelliteInfo[] satellites = event.getSatelliteList().toArray(new SatelliteInfo[0]);
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getSatelliteInfos(satellites);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final GgaEvent event) {
        broadcastToReceiverListeners(new ReceiverCall() {
            @Override
            public void call(IReceiverListener listener) throws RemoteException {
                listener.getGpggaData(event.getGga());
            }
        });
    }

    /**
     * One listener call per handler; declaring RemoteException lets a failing client surface here
     * and be caught per listener.
     */
    private interface ReceiverCall {
        void call(IReceiverListener listener) throws RemoteException;
    }

    private void broadcastToReceiverListeners(ReceiverCall call) {
        // Locked on the list because handlers posted from different threads can run at once;
        // receiver-data and status broadcasts use different locks and do not wait for each other.
        synchronized (receiverListeners) {
            int count = receiverListeners.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        // The catch is per listener, so a dead or throwing client is logged and
                        // the loop goes on to the next one.
                        call.call(receiverListeners.getBroadcastItem(i));
                    } catch (Exception e) {
                        LogWrapper.printException(e);
                    }
                }
            } finally {
                // In finally so the list always leaves broadcast mode; RemoteCallbackList refuses
                // a new beginBroadcast while one is open.
                receiverListeners.finishBroadcast();
            }
        }
    }

    /**
     * The service's binder. getReceiver gives null: the receiver binder is not in this build.
     */
    private class GnssServiceBinder extends IGnssServiceBinder.Stub {

        @Override
        public void requestLocationUpdates(String provider, long minTime, float minDistance, IGnssListener listener) {
            // A null listener is ignored. Over binder, a null binder reaches this point as null
            // from asInterface.
            if (listener == null) {
                return;
            }
            // During an incoming binder call, Binder.getCallingUid gives the client's uid; on a
            // direct call in this process it gives this process's own uid. getNameForUid can
            // return null.
            String packageName = getPackageManager() != null ? getPackageManager().getNameForUid(Binder.getCallingUid()) : null;
            // The listener is the key and the throttle is the cookie the GnssInfo handler
            // dispatches through; minTime and minDistance only reach the throttle.
            gnssListeners.register(listener, new ThrottledGnssListener(packageName, minTime, minDistance, listener));
        }

        @Override
        public void removeUpdates(IGnssListener listener) {
            if (listener == null) {
                return;
            }
            gnssListeners.unregister(listener);
        }

        @Override
        public void requestReceiverListener(IReceiverListener listener) {
            if (listener == null) {
                return;
            }
            // RemoteCallbackList keys entries by callback.asBinder(), so a client that registers
            // twice still has one entry.
            receiverListeners.register(listener);
        }

        @Override
        public void removeReceiverListener(IReceiverListener listener) {
            if (listener == null) {
                return;
            }
            // The lookup uses the listener's binder, so a new proxy for the same client binder
            // removes the entry added earlier.
            receiverListeners.unregister(listener);
        }

        @Override
        public IBinder getReceiver() {
            return null;
        }

        @Override
        public IBinder getReceiverConnectManager() {
            // Each caller gets the binder of the same ReceiverConnectManager instance;
            // PositionService below works the same way.
            return ReceiverConnectManager.getInstance().asBinder();
        }

        @Override
        public IBinder getPositionSource() {
            return PositionService.getInstance().asBinder();
        }
    }
}
