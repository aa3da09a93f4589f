/*
 * Adapts the GNSS service's AIDL listener callbacks into sticky EventBus events that subscribers
 * can pick up later. Status changes and provider on/off become GnssConnectStatusEvent, with status
 * 1 for enabled and 0 for disabled. GnssInfo is posted as is. Location and permission callbacks do
 * nothing.
 */
package com.example.moduleGis.gnsstest;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import com.example.moduleGis.gnsstest.event.GnssConnectStatusEvent;
import com.cyroto.gnssserver.IGnssListener;
import com.cyroto.gnssserver.gnss.data.GnssInfo;

import org.greenrobot.eventbus.EventBus;

public class GnssListener extends IGnssListener.Stub {

    @Override
    public void onLocationChanged(Location location) throws RemoteException {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException {
        // EventBus keeps one sticky event per class, so a status from one provider replaces the
        // one kept for another.
        EventBus.getDefault().postSticky(new GnssConnectStatusEvent(provider, status));
    }

    @Override
    public void onGnssInfoChanged(GnssInfo gnssinfo) throws RemoteException {
        EventBus.getDefault().postSticky(gnssinfo);
    }

    @Override
    public void onProviderEnabled(String provider) throws RemoteException {
        EventBus.getDefault().postSticky(new GnssConnectStatusEvent(provider, 1));
    }

    @Override
    public void onProviderDisabled(String provider) throws RemoteException {
        EventBus.getDefault().postSticky(new GnssConnectStatusEvent(provider, 0));
    }

    @Override
    public void isHavePermission(boolean isHavePermission) throws RemoteException {

    }
}
