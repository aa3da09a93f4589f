package com.cyroto.gnssserver.device.driver.location;

import android.content.Context;
import android.location.LocationManager;

import com.cyroto.gnssserver.GnssToolApp;

/**
 * The phone's own location provider that the built-in GPS links read from.
 */
public class LocationSource {
    private static final LocationSource instance = new LocationSource();

    public static LocationSource getInstance() {
        return instance;
    }

    private LocationSource() {
    }

    public String getProvider() {
        return LocationManager.GPS_PROVIDER;
    }

    /**
     * True when the provider is switched on in the system settings.
     */
    public boolean isEnabled() {
        Context context = GnssToolApp.getInstance().getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(getProvider());
    }
}
