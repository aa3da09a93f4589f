/*
 * Relays pipeline events to remote listeners in other processes. Callers add and remove
 * IPipelineDetectorListener binders, and each PipelineStatusEvent is delivered as statusChange and
 * each PipelineResultEvent as getPipelineDetectorResult, both on bus background threads. The two
 * handlers lock the same list, so their broadcasts never overlap.
 */
package com.cyroto.gnssserver.pipeline;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.pipeline.event.PipelineResultEvent;
import com.cyroto.gnssserver.pipeline.event.PipelineStatusEvent;
import com.cyroto.gnssserver.pipeline.IPipelineDetectorListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PipelineDetectorNotifier {

    private static PipelineDetectorNotifier instance = null;

    /**
     * RemoteCallbackList drops a listener when its hosting process dies, so a crashed client does
     * not stay in the list.
     */
    private final RemoteCallbackList<IPipelineDetectorListener> listeners = new RemoteCallbackList<IPipelineDetectorListener>();

    private PipelineDetectorNotifier() {
        PipelineEventBus.bus.register(this);
    }

    public static PipelineDetectorNotifier getInstance() {
        if (instance == null) {
            synchronized (PipelineDetectorNotifier.class) {
                if (instance == null) {
                    instance = new PipelineDetectorNotifier();
                }
            }
        }
        return instance;
    }

    public void registerListener(IPipelineDetectorListener listener) {
        if (listener != null)
            listeners.register(listener);
    }

    public void unregisterListener(IPipelineDetectorListener listener) {
        if (listener != null)
            listeners.unregister(listener);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unused")
    public void onEventBackgroundThread(PipelineStatusEvent event) {
        // RemoteCallbackList allows only one broadcast at a time, and the two handlers can run on
        // different background threads, so both hold the list's lock from beginBroadcast to
        // finishBroadcast.
        synchronized (listeners) {
            try {
                int n = listeners.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    // A RemoteException from one listener is logged and the loop goes on, so one
                    // dead or failing client does not stop delivery to the rest.
                    try {
                        listeners.getBroadcastItem(i).statusChange(event.getStatus());
                    } catch (RemoteException ex) {
                        LogWrapper.printException(ex);
                    }
                }
            } catch (Exception ex) {
                LogWrapper.printException(ex);
            } finally {
                // finishBroadcast has to follow every beginBroadcast, even after an error, or the
                // next broadcast cannot begin.
                listeners.finishBroadcast();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unused")
    public void onEventBackgroundThread(PipelineResultEvent event) {
        synchronized (listeners) {
            try {
                int n = listeners.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        // Same pattern as the status handler, handing the event's result object to
                        // each listener in turn.
                        listeners.getBroadcastItem(i).getPipelineDetectorResult(event.getResult());
                    } catch (RemoteException ex) {
                        LogWrapper.printException(ex);
                    }
                }
            } catch (Exception ex) {
                LogWrapper.printException(ex);
            } finally {
                listeners.finishBroadcast();
            }
        }
    }

}
