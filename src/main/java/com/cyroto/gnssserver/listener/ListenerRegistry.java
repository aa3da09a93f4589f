package com.cyroto.gnssserver.listener;

import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.cyroto.gnssserver.IGnssListener;

import java.util.HashMap;

public class ListenerRegistry extends RemoteCallbackList<IGnssListener> {
	// Keyed by binder: each binder call may hand over a new proxy object for the same client.
	private final HashMap<IBinder, GnssInfoSink> filters = new HashMap<>();
	private boolean cleanupEnabled = true;

	@Override
	public boolean register(IGnssListener callback, Object cookie) {
		// The cookie must be a non-null GnssInfoSink; otherwise nothing is registered.
		if (callback == null || cookie == null || !(cookie instanceof GnssInfoSink)) {
			return false;
		}

		// super.register may unregister an already registered callback first. With cleanup off,
		// that call leaves the new proxy in filters and active. The lock keeps another thread's
		// unregister from running while cleanup is off.
		synchronized (filters) {
			setCleanupEnabled(false);
			GnssInfoSink proxy = (GnssInfoSink) cookie;

			proxy.activate();
			filters.put(callback.asBinder(), proxy);
			boolean ret = super.register(callback, proxy);
			setCleanupEnabled(true);
			if (!ret) {
				filters.remove(callback.asBinder());
				proxy.deactivate();
			}
			return ret;
		}
	}

	@Override
	public boolean unregister(IGnssListener callback) {
		GnssInfoSink proxy;
		synchronized (filters) {
			if (this.cleanupEnabled) {
				proxy = filters.remove(callback.asBinder());
				if (proxy != null) {
					proxy.deactivate();
				}
			}
			return super.unregister(callback);
		}
	}

	@Override
	public void onCallbackDied(IGnssListener callback) {
		GnssInfoSink proxy;
		synchronized (filters) {
			proxy = filters.remove(callback.asBinder());
		}
		if (proxy != null) {
			proxy.deactivate();
		}

		super.onCallbackDied(callback);
	}

	private void setCleanupEnabled(boolean enabled) {
		this.cleanupEnabled = enabled;
	}

}
