/*
 * Drives the phone's location provider as a receiver source and configures it from a background
 * worker. The worker prepares UDP sockets, sends a configuration command and calls the base
 * class's startReceiver. connect returns false when the location source is disabled; otherwise it
 * requests updates, replaces any running worker and returns true before the worker finishes.
 * connect, disConnect and the worker's failure check all synchronize on this object, so an
 * interrupted older worker cannot report failure over a newer attempt.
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

public class LocationRestartConnection extends ReceiverConnection {

    /**
     * Its callbacks do nothing. It exists for the update request, and disConnect must remove this
     * same instance.
     */
    LocationListener locationListener = new LocationListener() {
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
     * Reassigned before each new thread starts. The failure path compares itself with this field,
     * so only the current worker reports CONNECT_FAILE.
     */
    private Thread worker;
    private LocationManager locationManager;

    /**
     * Order: wait 1 s, open UDP sockets, send configuration, wait 2 s, start the receiver. Any
     * failure or interrupt reports CONNECT_FAILE, unless a newer connect has replaced this worker.
     */
    private void startWorker() {
        stopWorker();
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 防止wifi连接不成功，提前创建socket连接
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
                    synchronized (LocationRestartConnection.this) {
                        if (worker == Thread.currentThread()) {
                            notifyStatus(EnumConnectionStatus.CONNECT_FAILE);
                        }
                    }
                    LogUtil.error(e);
                }
            }
        });
        worker.start();
    }

    @Override
    public synchronized boolean connect(Context context) {
        if (!requestLocation(context)) {
            return false;
        }
        // The worker is stopped only after location has been requested, so a failed request leaves
        // any earlier worker running.
        stopWorker();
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
     * The same spaced hex command as the other UDP-configured connections, passed to the base
     * class's sendCommand.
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
     * Only flags the thread. It stops at its next sleep and then reaches the catch, which reports
     * failure only if it is still the current worker.
     */
    private void stopWorker() {
        if (worker != null && !worker.isInterrupted()) {
            worker.interrupt();
        }
    }
}
