/*
 * Forwards GNSS fixes to one remote listener only when both a minimum time and a minimum distance
 * since the last forwarded fix are met. The registry activates and deactivates it. Dispatch checks
 * the active flag and the listener again under a lock, so a fix that arrives after deactivation is
 * dropped.
 */
package com.cyroto.gnssserver.listener;

import android.os.RemoteException;

import com.cyroto.gnssserver.IGnssListener;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.util.GeoUtil;

public class ThrottledGnssListener implements GnssInfoSink {

	private long minIntervalMs;
	private float minDistance;
	private GnssInfo lastInfo;
	private IGnssListener listener;
	private final Object lock = new Object();
	private boolean active = false;
	private double lastLatitude;
	private double lastLongitude;
	private double lastAltitude;
	long lastSentTime = 0;

	public ThrottledGnssListener() {
		this.minIntervalMs = 1000;
		this.minDistance = 0;
		lastSentTime = 0;
	}

	/**
	 * A minimum of zero or less turns this check off. An all-zero reference point means no fix has
	 * been sent yet, so the first fix passes.
	 */
	private boolean isDistanceExceeded() {
		if (this.minDistance <= 0) {
			return true;
		}

        if (this.lastInfo == null) {
            return false;
		}

		if (this.lastLatitude == 0 && this.lastLongitude == 0 && this.lastAltitude == 0) {
			return true;
		}

		// GeoUtil.distance takes longitude before latitude for each point.
		double distance = GeoUtil.distance(lastLongitude, lastLatitude, lastInfo.longitude, lastInfo.latitude);
		return distance >= minDistance;
	}

	/**
	 * Runs before the distance check and stamps the time whenever the interval has passed, even if
	 * the distance check then holds the fix back. With lastSentTime 0 and a 1000 ms minimum, the
	 * first call always passes.
	 */
	private boolean isIntervalElapsed() {
		if (minIntervalMs > 0) {
			long curTime = System.currentTimeMillis();
			if ((curTime - lastSentTime) >= minIntervalMs) {
				lastSentTime = curTime;
				return true;
			}
			return false;
		} else {
			lastSentTime = System.currentTimeMillis();
			return true;
		}
	}

	@Override
	public void deactivate() {
		active = false;

		synchronized (lock) {
			listener = null;
		}
	}

	@Override
	public void activate() {
		active = true;
	}

	public void dispatch(GnssInfo info) throws RemoteException {
		if (!active || info == null ) {
			return;
		}

		synchronized (lock) {
			if (listener == null || !active) {
				return;
			}

			this.lastInfo = info;

			if (isIntervalElapsed() && isDistanceExceeded()) {
				// A sent fix becomes the reference, so distance is measured from the last sent fix
				// and slow movement adds up until it passes the minimum distance.
				lastLatitude = this.lastInfo.latitude;
				lastLongitude = this.lastInfo.longitude;
				lastAltitude = this.lastInfo.altitude;
				this.listener.onGnssInfoChanged(this.lastInfo);
			}
		}
	}

	/**
	 * Negative limits are clamped to zero, which turns the matching check off.
	 */
	public ThrottledGnssListener(String packageName, long minIntervalMs, float minDistance, IGnssListener listener) {
		if (minIntervalMs <= 0) {
			this.minIntervalMs = 0;
		} else {
			this.minIntervalMs = minIntervalMs;
		}

		if (minDistance <= 0) {
			this.minDistance = 0;
		} else {
			this.minDistance = minDistance;
		}

		synchronized (lock) {
			this.listener = listener;
		}

		lastLatitude = 0;
		lastLongitude = 0;
		lastAltitude = 0;
		lastSentTime = 0;
	}
}
