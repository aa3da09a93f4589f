package com.cyroto.gnssserver.listener;

import android.os.RemoteCallbackList;

import com.cyroto.gnssserver.IGnssListener;

import java.util.HashMap;

public class ListenerRegistry extends RemoteCallbackList<IGnssListener> {
	private HashMap<IGnssListener, GnssInfoSink> filters = new HashMap<>();
	private boolean cleanupEnabled = true;

	@Override
	public boolean register(IGnssListener callback, Object cookie) {
		// The cookie must be a non-null GnssInfoSink; otherwise nothing is registered.
		if (callback == null || cookie == null || !(cookie instanceof GnssInfoSink)) {
			return false;
		}

		// super.register may unregister an already registered callback first. With cleanup off,
		// that call leaves the new proxy in filters and active.
		setCleanupEnabled(false);
		GnssInfoSink proxy = (GnssInfoSink) cookie;

        proxy.activate();
        filters.put(callback, proxy);
		boolean ret = super.register(callback, proxy);
		setCleanupEnabled(true);
		return ret;
	}

	@Override
	public boolean unregister(IGnssListener callback) {
		GnssInfoSink proxy;
		if (this.cleanupEnabled) {
			proxy = filters.remove(callback);
			if (proxy != null) {
				proxy.deactivate();
			}
		}
		return super.unregister(callback);
	}

	@Override
	public void onCallbackDied(IGnssListener callback) {
		GnssInfoSink proxy = filters.remove(callback);
		if (proxy != null) {
			proxy.deactivate();
		}

		super.onCallbackDied(callback);
	}

	private void setCleanupEnabled(boolean enabled) {
		this.cleanupEnabled = enabled;
	}

}
