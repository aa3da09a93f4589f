/*
 * Uses the phone's built-in location provider as a receiver. connect picks the provider and
 * registers for NMEA bytes, location updates and, up to API 30, satellite status. It reports
 * CONNECT_SUCCESED only when NMEA registration succeeds. NMEA bytes reach onBytesReceived and go
 * on to dispatchBytes, and each satellite status event becomes a list of SatelliteInfo posted on
 * the service bus. Writes go to the serial port or, for the LT300C, to the provider as a raw extra
 * command. The locationManager set by startLocation is shared by disConnect, write and
 * getSatellites.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.device.driver.location.LocationSource;
import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.device.util.SatelliteMapper;
import com.cyroto.gnssserver.event.SatelliteListEvent;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumProductionName;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSatelliteConstellation;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * GPS连接
 */
public class GpsConnection extends Connection implements NmeaSource.Listener {

    private LocationManager locationManager;
    /**
     * Holds the result of the latest NMEA registration, which startLocation returns.
     */
    private boolean connected = false;
    private NmeaListenerManager registrar = new NmeaListenerManager();
    /**
     * Its callbacks do nothing. Requesting updates with it keeps the provider active, and
     * disConnect must pass this same instance to removeUpdates.
     */
    private LocationListener locationListener = new LocationListener() {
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
     * Handles only the satellite-status event; every other GPS status event is ignored.
     */
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    ArrayList<SatelliteInfo> satellites = getSatellites();
                    GnssService.BUS.post(new SatelliteListEvent(satellites));
                    break;
            }
        }
    };
    /**
     * Static, so all instances share it. Each startLocation overwrites it with the provider chosen
     * by LocationSource, and "gps" applies only before the first start.
     */
    public static String providerName = "gps";

    /**
     * Returns false before touching the location manager when the location source is disabled. The
     * last known location is fetched and discarded. Location updates and the status listener are
     * registered even when NMEA registration fails, yet only that registration result decides the
     * return. Updates are requested every 1000 ms with no minimum distance.
     */
    protected boolean startLocation(Context context) {
        if (!LocationSource.getInstance().isEnabled()) {
            return false;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        providerName = LocationSource.getInstance().getProvider();
        locationManager.getLastKnownLocation(providerName);
        connected = registrar.register(locationManager, this);
        // The GpsStatus APIs throw UnsupportedOperationException above API 30 (R).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
        locationManager.requestLocationUpdates(providerName, 1000L, 0.0F, locationListener);
        return connected;
    }

    @Override
    public void disConnect() {
        // Reports DIS_CONNECTED even when never connected, so listeners always see the final
        // state. A start whose NMEA registration failed still has its other listeners removed.
        if (locationManager == null) {
            notifyStatus(EnumConnectionStatus.DIS_CONNECTED);
            return;
        }
        if (locationManager != null) {
            registrar.unregister(locationManager, this);
            locationManager.removeUpdates(locationListener);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
        }
        notifyStatus(EnumConnectionStatus.DIS_CONNECTED);
    }

    @Override
    public boolean connect(Context context) {

        if (!startLocation(context)) {
            return false;
        }
        notifyStatus(EnumConnectionStatus.CONNECT_SUCCESED);
        return true;
    }

    /**
     * Only devices whose supportPort is 1 can be written to; every other device gets false.
     * Devices other than the LT300C open the default serial port when needed. The LT300C passes
     * the bytes under "rawdata" to the provider's "_rawdata_" command, which needs startLocation
     * to have run first and otherwise returns false.
     */
    @Override
    public boolean write(FrameBuffer data) {
        // 判断设备是否支持GPS串口连接
        if (ReceiverSettings.getDeviceInfo().getSupportPort() == 1) {
            // 判断是否是LT300C设备
            if (!ReceiverSettings.getDeviceInfo().getProductionName().equals(EnumProductionName.LT300C.getName())) {
                // 判断串口是否已经打开
                if (!SerialPortConnection.getInstance().isOpened()) {
                    // 串口未打开就打开默认串口
                    SerialPortConnection.getInstance().openDefault();
                }
                // 串口已经打开的情况下，发送数据
                return SerialPortConnection.getInstance().send(data);
            } else if (locationManager != null) {
                Bundle extras = new Bundle();
                extras.putByteArray("rawdata", data.data);
                return locationManager.sendExtraCommand("gps", "_rawdata_", extras);
            }
        }
        return false;
    }

    @Override
    public void onBytesReceived(byte[] bytes) {
        dispatchBytes(bytes);
    }


    /**
     * Counts the satellites it walks against getMaxSatellites. Satellites whose PRN maps to no
     * constellation are dropped, so the list can be shorter than the count walked.
     */
    private ArrayList<SatelliteInfo> getSatellites() {
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();

        int maxSatellites = gpsStatus.getMaxSatellites();
        ArrayList<SatelliteInfo> satInfos = new ArrayList<>();
        int i = 0;
        while (iterator.hasNext() && i <= maxSatellites) {
            i++;
            SatelliteInfo item = toSatelliteInfo(iterator.next());
            if (item != null) {
                satInfos.add(item);
            }
        }
        return satInfos;
    }

    /**
     * SNR goes into L1, azimuth is truncated to int and elevation to byte. satType is the
     * constellation's ordinal, so reordering EnumSatelliteConstellation changes the values
     * produced. locked is 1 only for satellites used in the fix.
     */
    private SatelliteInfo toSatelliteInfo(GpsSatellite satellite) {

        SatelliteInfo info = new SatelliteInfo();
        EnumSatelliteConstellation constellationType = SatelliteMapper.toConstellation(satellite.getPrn());
        if (constellationType == null) {
            return null;
        }
        info.L1 = satellite.getSnr();
        info.azimuth = (int) satellite.getAzimuth();
        info.prn = SatelliteMapper.toPrn(satellite.getPrn());
        info.elevation = (byte) satellite.getElevation();
        info.satType = constellationType.ordinal();
        info.locked = satellite.usedInFix() ? (byte) 1 : (byte) 0;
        return info;
    }

}
