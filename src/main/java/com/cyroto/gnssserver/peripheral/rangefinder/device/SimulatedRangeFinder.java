/*
 * Fakes a range finder without any hardware link. Connecting and disconnecting only report
 * CONNECT_SUCCESED or DIS_CONNECTED to the one registered ConnectionListener. postResult posts a
 * fixed result on EVENT_BUS as a RangeFinderDistanceEvent, which RangeFinderListenerHub forwards
 * to remote listeners.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import com.cyroto.gnssserver.device.connection.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderResult;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.peripheral.rangefinder.EventBusHub;
import com.cyroto.gnssserver.peripheral.rangefinder.event.RangeFinderDistanceEvent;

public class SimulatedRangeFinder {
    private static SimulatedRangeFinder instance;

    /**
     * Holds one listener, and each setListener call replaces it. While it is null, connect and
     * disconnect report nothing.
     */
    private ConnectionListener rangeFinderStatusListener;

    private SimulatedRangeFinder() {

    }

    public static SimulatedRangeFinder getInstance() {
        if (instance == null) {
            synchronized (SimulatedRangeFinder.class) {
                if (instance == null) {
                    instance = new SimulatedRangeFinder();
                }
            }
        }
        return instance;
    }

    public void setListener(ConnectionListener listener) {
        this.rangeFinderStatusListener = listener;
    }

    public void postResult() {
        EventBusHub.EVENT_BUS.post(new RangeFinderDistanceEvent(createResult()));
    }

    /**
     * Returns true even when no listener was told.
     */
    public boolean connectSimulated() {
        if (rangeFinderStatusListener != null) {
            rangeFinderStatusListener.onConnectionStatus(EnumConnectionStatus.CONNECT_SUCCESED);
        }

        return true;
    }

    public void disconnectSimulated() {
        if (rangeFinderStatusListener != null) {
            rangeFinderStatusListener.onConnectionStatus(EnumConnectionStatus.DIS_CONNECTED);
        }
    }

    /**
     * Builds a new result on each call with the fixed values 5.0 and 0.0.
     */
    private RangeFinderResult createResult() {
        RangeFinderResult rangeFinderResult = new RangeFinderResult();
        rangeFinderResult.setDistance(5.0);
        rangeFinderResult.setInclination(0.0);
        return rangeFinderResult;
    }
}
