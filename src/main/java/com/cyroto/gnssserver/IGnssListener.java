/*
 * Binder binding for the client callback that receives location, GnssInfo, status and provider
 * changes. A caller in another process holds a Proxy, which writes each call into a Parcel under a
 * transaction code; the client's Stub reads the parcel back in the same order in onTransact and
 * calls the matching abstract method. asInterface chooses between the two, so a listener in the
 * same process is called directly without parceling. Together, the transaction codes and the write
 * order of each method are the wire format both sides share, so changing either on one side only
 * breaks calls.
 */
package com.cyroto.gnssserver;

import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.GnssInfo;

/**
 * Binder callback of a client that asked IGnssServiceBinder.requestLocationUpdates for fixes and
 * service status. Status: 0 disconnected, 1 receiver connected, 2 logged in to the diff source.
 */
public interface IGnssListener extends IInterface {

    /**
     * Receiving side: a client subclasses Stub, implements the six callbacks, and passes the
     * object to requestLocationUpdates, where it crosses as a binder.
     */
    public static abstract class Stub extends Binder implements IGnssListener {
        /**
         * Written as the interface token first in every Proxy call and checked by
         * enforceInterface; both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.IGnssListener";

        /**
         * Codes start at 1, which is IBinder.FIRST_CALL_TRANSACTION, and must match on both sides;
         * renumbering one side sends calls to the wrong method.
         */
        static final int TRANSACTION_onLocationChanged = 1;
        static final int TRANSACTION_onStatusChanged = 2;
        static final int TRANSACTION_onGnssInfoChanged = 3;
        static final int TRANSACTION_onProviderEnabled = 4;
        static final int TRANSACTION_onProviderDisabled = 5;
        static final int TRANSACTION_isHavePermission = 6;

        public Stub() {
            // attachInterface registers this object under DESCRIPTOR, which is what lets
            // queryLocalInterface in the same process hand it back.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and a Proxy
         * otherwise.
         */
        public static IGnssListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only for a Binder in this process that attached this descriptor; a binder
            // from another process returns null here, so a Proxy wraps it.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IGnssListener)) {
                return new Proxy(binder);
            }
            return (IGnssListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                // INTERFACE_TRANSACTION only asks for the interface name, so it is answered with
                // the descriptor and no method is called.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Parcelable arguments arrive as a presence int, 1 or 0, followed by the object only
            // when the int is nonzero.
            switch (code) {
                case TRANSACTION_onLocationChanged:
                    // Reads the token the Proxy wrote first and throws SecurityException on a
                    // mismatch, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // For example, a null location arrives as a single int 0 and reaches
                    // onLocationChanged as null.
                    Location location = data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null;
                    onLocationChanged(location);
                    // Marks success in the reply; the Proxy's readException then returns without
                    // throwing.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStatusChanged:
                    data.enforceInterface(DESCRIPTOR);
                    String provider = data.readString();
                    int status = data.readInt();
                    // Read order is provider string, status int, presence int, then the Bundle,
                    // matching Proxy.onStatusChanged write for write.
                    Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onStatusChanged(provider, status, extras);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onGnssInfoChanged:
                    data.enforceInterface(DESCRIPTOR);
                    GnssInfo gnssInfo = data.readInt() != 0 ? GnssInfo.CREATOR.createFromParcel(data) : null;
                    onGnssInfoChanged(gnssInfo);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProviderEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    onProviderEnabled(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProviderDisabled:
                    data.enforceInterface(DESCRIPTOR);
                    onProviderDisabled(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isHavePermission:
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int; any nonzero value reads as true.
                    isHavePermission(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define go to Binder.onTransact, which handles
                    // the system codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Calling-side marshaller: token, arguments, transact, then readException, and both
         * parcels recycled in finally.
         */
        private static class Proxy implements IGnssListener {
            /**
             * The binder of the remote Stub; every call goes through its transact.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the Proxy, so a callback list keyed on asBinder()
                // finds the same entry for any Proxy of one client.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onLocationChanged(Location location) throws RemoteException {
                // Both parcels come from Parcel's pool; they must not be used after the recycle
                // calls below.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (location != null) {
                        // A present location is written as 1 followed by its fields, and an absent
                        // one as 0 alone, which is the test the Stub reads.
                        data.writeInt(1);
                        location.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes this a two-way call: the caller blocks until the client's
                    // method returns and the reply parcel is filled.
                    this.mRemote.transact(TRANSACTION_onLocationChanged, data, reply, 0);
                    // Rethrows an exception the client side wrote into the reply, such as the
                    // SecurityException from a failed enforceInterface.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(provider);
                    // For example, status 2 with no extras gives the parcel: token, provider, 2,
                    // 0.
                    data.writeInt(status);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(TRANSACTION_onStatusChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onGnssInfoChanged(GnssInfo gnssInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (gnssInfo != null) {
                        data.writeInt(1);
                        gnssInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(TRANSACTION_onGnssInfoChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProviderEnabled(String provider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeString accepts null, which the Stub's readString returns as null.
                    data.writeString(provider);
                    this.mRemote.transact(TRANSACTION_onProviderEnabled, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProviderDisabled(String provider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(provider);
                    this.mRemote.transact(TRANSACTION_onProviderDisabled, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void isHavePermission(boolean isHavePermission) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    data.writeInt(isHavePermission ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_isHavePermission, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onLocationChanged(Location location) throws RemoteException;

    /**
     * GnssService calls this on every registered listener for each ServiceStatusEvent, with no
     * throttle in between.
     */
    void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException;

    void onGnssInfoChanged(GnssInfo gnssInfo) throws RemoteException;

    void onProviderEnabled(String provider) throws RemoteException;

    void onProviderDisabled(String provider) throws RemoteException;

    void isHavePermission(boolean isHavePermission) throws RemoteException;
}
