/*
 * Relays echo sounder events from the shared bus in EchoSounderService to listeners registered
 * over binder. The singleton registers itself with the bus when it is first created, so no events
 * reach listeners until getInstance has been called. Each DistanceEvent is delivered through
 * getDistance and each StatusEvent through statusChange, on a background thread chosen by the bus.
 */
package com.cyroto.gnssserver.echosounder;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.echosounder.IEchoSounderListener;
import com.cyroto.gnssserver.service.echosounder.event.DistanceEvent;
import com.cyroto.gnssserver.service.echosounder.event.StatusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EchoSounderCallbackHub {

    /**
     * RemoteCallbackList holds the binder listeners and drops those whose process has died, so
     * dead clients need no explicit removal.
     */
    private final RemoteCallbackList<IEchoSounderListener> callbacks = new RemoteCallbackList<>();

    public static EchoSounderCallbackHub getInstance() {
        return InstanceHolder.instance;
    }

    public void addListener(IEchoSounderListener listener) {
        if (listener != null) {
            callbacks.register(listener);
        }
    }

    public void removeListener(IEchoSounderListener listener) {
        if (listener != null) {
            callbacks.unregister(listener);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DistanceEvent event) {

        // beginBroadcast and finishBroadcast must be paired and cannot overlap, so the lock keeps
        // the two handlers from broadcasting at once, and finally closes the broadcast after the
        // loop even if a step throws.
        synchronized (callbacks) {
            try {
                int N = callbacks.beginBroadcast();

                for (int i = 0; i < N; i++) {
                    try {
                        callbacks.getBroadcastItem(i).getDistance(event.getResult());
                    } catch (RemoteException e) {
                        LogWrapper.printException(e);
                    }
                }
            } catch (Exception e) {
                LogWrapper.printException(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(StatusEvent event) {

        synchronized (callbacks) {
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        callbacks.getBroadcastItem(i).statusChange(event.getStatus());
                    } catch (RemoteException e) {
                        LogWrapper.printException(e);
                    }
                }
            } catch (Exception e) {
                LogWrapper.printException(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    private static class InstanceHolder {
        private static EchoSounderCallbackHub instance = new EchoSounderCallbackHub();
    }

    private EchoSounderCallbackHub() {
        EchoSounderService.eventBus.register(this);
    }
}
