/*
 * Relays range-finder distance results and status changes from the in-process event bus to remote
 * IRangeFinderListener callbacks held in a RemoteCallbackList. A single lazily created instance
 * registers itself with EventBusHub.EVENT_BUS in its constructor, so events posted before the
 * first getInstance call never reach it. Clients add and remove callbacks through registerListener
 * and unregisterListener, and each event handler then delivers one event to every registered
 * callback in a single broadcast.
 */
package com.cyroto.gnssserver.peripheral.rangefinder;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderResult;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderStatus;
import com.cyroto.gnssserver.peripheral.rangefinder.event.RangeFinderDistanceEvent;
import com.cyroto.gnssserver.peripheral.rangefinder.event.RangeFinderStatusEvent;
import com.cyroto.gnssserver.rangefinder.IRangeFinderListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RangeFinderListenerHub {

    private static RangeFinderListenerHub instance;

    /**
     * RemoteCallbackList drops callbacks whose process has died, and it allows only one open
     * beginBroadcast/finishBroadcast pair at a time. That second rule is why both handlers lock on
     * this object.
     */
    private final RemoteCallbackList<IRangeFinderListener> listeners = new RemoteCallbackList<>();

    private RangeFinderListenerHub() {
        EventBusHub.EVENT_BUS.register(this);
    }

    public static RangeFinderListenerHub getInstance() {
        if (instance == null) {
            synchronized (RangeFinderListenerHub.class) {
                if (instance == null) {
                    instance = new RangeFinderListenerHub();
                }
            }
        }
        return instance;
    }

    /**
     * A null listener is ignored instead of being passed to RemoteCallbackList.
     */
    public void registerListener(IRangeFinderListener listener) {
        if (listener != null) {
            listeners.register(listener);
        }
    }

    public void unregisterListener(IRangeFinderListener listener) {
        if (listener != null) {
            listeners.unregister(listener);
        }
    }

    /**
     * BACKGROUND mode keeps these blocking binder calls off the main thread. Events posted from
     * different non-main threads can run these handlers at the same time, so the synchronized
     * block serializes the broadcasts.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RangeFinderDistanceEvent event) {
        synchronized (listeners) {
            try {
                int listenerCount = listeners.beginBroadcast();
                for (int i = 0; i < listenerCount; i++) {
                    try {
                        RangeFinderResult value = event.getDistance();
                        IRangeFinderListener listener = listeners.getBroadcastItem(i);
                        // A RemoteException is caught per listener, so one failing client does not
                        // stop delivery to the listeners after it.
                        listener.getDistance(value);
                    } catch (RemoteException remoteException) {
                        LogWrapper.printException(remoteException);
                    }
                }
            } catch (Exception e) {
                // Any other exception from a callback ends the loop early, and the remaining
                // listeners miss this event.
                LogWrapper.printException(e);
            } finally {
                // The broadcast is always closed, even after an exception. Otherwise the next
                // beginBroadcast would fail.
                listeners.finishBroadcast();
            }
        }
    }

    /**
     * Mirrors the distance handler but calls statusChange with the event's status.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RangeFinderStatusEvent event) {
        synchronized (listeners) {
            try {
                int listenerCount = listeners.beginBroadcast();
                for (int i = 0; i < listenerCount; i++) {
                    try {
                        RangeFinderStatus status = event.getStatus();
                        IRangeFinderListener listener = listeners.getBroadcastItem(i);
                        listener.statusChange(status);
                    } catch (RemoteException remoteException) {
                        LogWrapper.printException(remoteException);
                    }
                }
            } catch (Exception e) {
                LogWrapper.printException(e);
            } finally {
                listeners.finishBroadcast();
            }
        }
    }
}
