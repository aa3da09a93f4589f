/*
 * Uses the phone's location provider as a receiver source and configures it from a background
 * worker. The worker sets up UDP sockets, sends a configuration command and calls the base class's
 * startReceiver. connect returns false when the location source is disabled; otherwise it requests
 * updates every second, starts the worker and returns at once. disConnect interrupts the worker
 * and removes the updates before the base class disconnects. Both methods share the worker field
 * with the failure path, and all three synchronize on this object.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.cyroto.gnssserver.device.driver.location.LocationSource;
import com.cyroto.gnssserver.comm.udp.UdpClient;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.log.LogUtil;

public class LocationSyncConnection extends ReceiverConnection {

    /**
     * Its callbacks do nothing. It is final because disConnect must remove the same instance that
     * requestLocation registered.
     */
    private final LocationListener locationListener = new LocationListener() {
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
    };


    /**
     * Always the most recently started worker. The failure path checks against it, so a worker
     * replaced by a newer connect does not report CONNECT_FAILE.
     */
    private Thread worker;
    private LocationManager locationManager;

    /**
     * Order: wait 1 s, open UDP sockets, send configuration, wait 2 s, start the receiver.
     * Failure, or an interrupt during a wait, reports CONNECT_FAILE, unless a newer connect has
     * replaced this worker.
     */
    private void startWorker() {
        stopWorker();
        // The runnable is built before the field is assigned. The field is still set before start,
        // so the thread's later identity check sees itself.
        Runnable runnable = () -> {
            try {
                Thread.sleep(1000);
                if (!UdpClient.getInstance().createSockets()) {
                    notifyStatus(EnumConnectionStatus.CONNECT_FAILE);
                    return;
                }
                // 设置初始波特率
                sendUbxConfig();
                Thread.sleep(2000);
                // 设置波特率完成后，启动RAWDATA 数据接收
                startReceiver();
            } catch (Exception e) {
                LogUtil.error(e);
                synchronized (LocationSyncConnection.this) {
                    if (worker == Thread.currentThread()) {
                        notifyStatus(EnumConnectionStatus.CONNECT_FAILE);
                    }
                }
            }
        };
        worker = new Thread(runnable);
        worker.start();
    }

    @Override
    public synchronized boolean connect(Context context) {
        if (!requestLocation(context)) {
            return false;
        }
        startWorker();
        return true;
    }

    /**
     * Returns false only when the location source is disabled. The last known location is fetched
     * and discarded, and updates are requested every 1000 ms with no minimum distance.
     */
    protected boolean requestLocation(Context context) {
        if (!LocationSource.getInstance().isEnabled()) {
            return false;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String providerName = LocationSource.getInstance().getProvider();
        locationManager.getLastKnownLocation(providerName);
        locationManager.requestLocationUpdates(providerName, 1000L, 0.0F, locationListener);
        return true;
    }

    /**
     * Passes a spaced hex command to the base class's sendCommand. Subclasses can override it to
     * send other configuration.
     */
    protected void sendUbxConfig() {
        sendCommand("B5 62 06 00 14 00 01 00 00 00 D0 08 00 00 00 C2 01 00 23 00 23 00 00 00 00 00 FC 1E");
    }

    @Override
    public synchronized void disConnect() {
        stopWorker();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.disConnect();
    }

    /**
     * Only flags the thread. It stops at its next sleep, and its catch then decides from the
     * worker field whether to report failure.
     */
    private void stopWorker() {
        if (worker != null && !worker.isInterrupted()) {
            worker.interrupt();
        }
    }
}
