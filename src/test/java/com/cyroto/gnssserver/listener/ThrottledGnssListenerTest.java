/*
 * Exercises ThrottledGnssListener directly, with a Client that records every delivered GnssInfo in
 * sent. Each test builds and activates a throttle through throttle(), dispatches positions that
 * differ only in latitude, and counts what reaches the client.
 */
package com.cyroto.gnssserver.listener;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.cyroto.gnssserver.IGnssListener;
import com.cyroto.gnssserver.gnss.data.GnssInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A fix goes out only when both the minimum interval and the minimum distance (GeoUtil, from the
 * last fix sent) are met; a limit of 0 turns its check off. Plain JUnit: real clock.
 */
public class ThrottledGnssListenerTest {

    final List<GnssInfo> sent = new ArrayList<>();

    /**
     * activate is called here because the third test shows a deactivated throttle delivers
     * nothing.
     */
    ThrottledGnssListener throttle(long minIntervalMs, float minDistance) {
        ThrottledGnssListener throttle = new ThrottledGnssListener("app", minIntervalMs, minDistance, new Client());
        throttle.activate();
        return throttle;
    }

    /**
     * Longitude and altitude never change, so the distance between two results depends on latitude
     * alone.
     */
    static GnssInfo fix(double latitude) {
        GnssInfo info = new GnssInfo();
        info.latitude = latitude;
        info.longitude = 121.0;
        info.altitude = 20;
        return info;
    }

    @Test
    public void intervalHoldsBackFixesUntilItHasPassed() throws Exception {
        ThrottledGnssListener throttle = throttle(300, 0);
        // The first dispatch has nothing before it to compare with and goes out.
        throttle.dispatch(fix(31.0));
        // Dispatched at once after the first, so it is held by the 300 ms interval.
        throttle.dispatch(fix(31.1));
        assertEquals(1, sent.size());
        Thread.sleep(350);
        throttle.dispatch(fix(31.2));
        assertEquals(2, sent.size());
        // The held 31.1 was dropped, not delivered late. The second entry is 31.2, sent after the
        // 350 ms wait.
        assertEquals(31.2, sent.get(1).latitude, 0);
    }

    @Test
    public void distanceDropsFixesCloserThanTheLimitToTheLastOneSent() throws Exception {
        // 0.0001 degree of latitude is about 11 m.
        ThrottledGnssListener throttle = throttle(0, 10);
        throttle.dispatch(fix(31.0));
        // 0.00005 degree is about 5.5 m, under the 10 m limit, so this is dropped.
        throttle.dispatch(fix(31.00005));
        assertEquals(1, sent.size());
        // About 22 m from 31.0, the last one sent, so it passes.
        throttle.dispatch(fix(31.00020));
        assertEquals(2, sent.size());
        assertEquals(31.0002, sent.get(1).latitude, 0);
        // Slow steps of about 5.5 m add up: the second is 11 m from the last fix sent.
        throttle.dispatch(fix(31.00025));
        throttle.dispatch(fix(31.0003));
        assertEquals(3, sent.size());
    }

    @Test
    public void zeroLimitsPassEveryFixAndDeactivateStopsThem() throws Exception {
        ThrottledGnssListener throttle = throttle(0, 0);
        throttle.dispatch(fix(31.0));
        // An identical position still passes, so a distance of 0 meets a limit of 0.
        throttle.dispatch(fix(31.0));
        assertEquals(2, sent.size());
        throttle.deactivate();
        // After deactivate, dispatch delivers nothing even with both limits off.
        throttle.dispatch(fix(31.0));
        assertEquals(2, sent.size());
    }

    class Client implements IGnssListener {
        @Override
        public void onGnssInfoChanged(GnssInfo gnssInfo) {
            sent.add(gnssInfo);
        }

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void isHavePermission(boolean isHavePermission) {
        }

        @Override
        public IBinder asBinder() {
            // Returns null. These tests call dispatch directly and use no binder.
            return null;
        }
    }
}
