/*
 * Serves position updates to remote IPositionListener callbacks as an IPositionSource binder.
 * While at least one listener is registered it subscribes to GnssService.BUS. Each accepted
 * PositionEvent or NoneMagneticTiltEvent is converted by PositionConverter, kept as latestInfo and
 * broadcast to every listener. mode records which source produced the latest result, and isStale
 * uses it to hold back receiver fixes after a tilt fix.
 */
package com.cyroto.gnssserver.position;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.IPositionListener;
import com.cyroto.gnssserver.IPositionSource;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.receiver.NoneMagneticTiltEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.position.model.PositionMode;
import com.cyroto.gnssserver.gnss.data.coordinate.SurveyPointPositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionService extends IPositionSource.Stub {
    private final RemoteCallbackList<IPositionListener> listeners = new RemoteCallbackList<>();

    /**
     * Replaced by each accepted update rather than changed in place.
     */
    private SurveyPointPositionInfo latestInfo = new SurveyPointPositionInfo();

    private PositionMode mode = PositionMode.NORMAL_RTK_POSITION;

    private final PositionConverter converter = new PositionConverter();

    private PositionService() {
    }

    public static PositionService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public SurveyPointPositionInfo getLatestInfo() {
        return latestInfo;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PositionEvent event) {
        PositionInfo positionInfo = event.getPositionInfo();
        float second = positionInfo.getGpsTime().getSecond();
        // A true result means the fix is used; false drops it without touching mode or latestInfo.
        if (isStale(second)) {
            handlePositionInfo(positionInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NoneMagneticTiltEvent tiltEvent) {
        NoneMagneticTiltInfo tiltInfo = tiltEvent.getTiltInfo();
        // Tilt info is used only while isControlStatus() is true and, unlike receiver fixes, with
        // no timing check.
        if (!tiltInfo.isControlStatus()) return;
        handleTiltInfo(tiltInfo);
    }

    @Override
    public synchronized void addListener(IPositionListener listener) {
        if (listener == null) return;
        listeners.register(listener);
        // The first listener subscribes the service to the bus; later ones find it already
        // registered.
        if (!GnssService.BUS.isRegistered(this)) {
            GnssService.BUS.register(this);
        }
    }

    @Override
    public synchronized void removeListener(IPositionListener listener) {
        if (listener == null) return;
        listeners.unregister(listener);
        // The bus subscription is dropped only once the last listener is removed.
        if (listeners.getRegisteredCallbackCount() > 0) return;
        if (!GnssService.BUS.isRegistered(this)) return;
        GnssService.BUS.unregister(this);
    }

    private void handlePositionInfo(PositionInfo positionInfo) {
        SurveyPointPositionInfo pointPositionInfo = converter.fromPositionInfo(positionInfo);
        mode = PositionMode.NORMAL_RTK_POSITION;
        latestInfo = pointPositionInfo;
        broadcast(pointPositionInfo);
    }

    private void handleTiltInfo(NoneMagneticTiltInfo tiltInfo) {
        SurveyPointPositionInfo pointPositionInfo = converter.fromTiltInfo(tiltInfo);
        mode = PositionMode.IMU_POSITION;
        latestInfo = pointPositionInfo;
        broadcast(pointPositionInfo);
    }

    private boolean isStale(float second) {
        if (mode == PositionMode.NORMAL_RTK_POSITION) {
            return true;
        }
        // After a tilt fix, a receiver fix passes only if its GPS second differs by at least 2000
        // from the stored one; e.g. stored 100 and new 100.4 differ by 0.4, so the fix is dropped.
        return Math.abs(second - latestInfo.getGpsTime().getSecond()) >= 2 * 1000;
    }

    private void broadcast(SurveyPointPositionInfo pointPositionInfo) {
        // A new beginBroadcast must not start before finishBroadcast, so the list lock keeps bus
        // threads apart and finally always ends the broadcast.
        synchronized (listeners) {
            try {
                int count = listeners.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    try {
                        listeners.getBroadcastItem(i).onCoordinatePosition(pointPositionInfo);
                    } catch (RemoteException e) {
                        LogWrapper.printException(e);
                    }
                }
            } catch (Exception e) {
                LogWrapper.printException(e);
            } finally {
                listeners.finishBroadcast();
            }
        }
    }

    private static final class InstanceHolder {
        private static final PositionService INSTANCE = new PositionService();
    }
}
