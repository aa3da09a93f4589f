/*
 * Binder plumbing that carries each survey point to a listener, possibly in another process. Proxy
 * turns a call to onCoordinatePosition into a parcel. Stub.onTransact reads that parcel back and
 * calls the local implementation. The parcel holds, in this order, the interface token, an int
 * presence flag (1 or 0) and, when the flag is 1, the point's own parcel form. Both sides must
 * keep that order and transaction code 1 in step.
 */
package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.coordinate.SurveyPointPositionInfo;

/**
 * Binder callback that receives every survey point the IPositionSource produces.
 */
public interface IPositionListener extends IInterface {

    public static abstract class Stub extends Binder implements IPositionListener {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both ends must use the identical string.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.IPositionListener";

        /**
         * This code is shared by Proxy and onTransact. If only one side changes it, the call
         * reaches super.onTransact in the default branch instead of the listener.
         */
        static final int TRANSACTION_onCoordinatePosition = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object in-process, so no parceling happens there.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and a Proxy
         * otherwise.
         */
        public static IPositionListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // An object found under this descriptor that is not an IPositionListener is still
            // wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPositionListener)) {
                return new Proxy(binder);
            }
            return (IPositionListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onCoordinatePosition:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the flag Proxy wrote: nonzero means a point follows, and 0 hands the
                    // listener null.
                    SurveyPointPositionInfo info = data.readInt() != 0 ? SurveyPointPositionInfo.CREATOR.createFromParcel(data) : null;
                    onCoordinatePosition(info);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPositionListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onCoordinatePosition(SurveyPointPositionInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes the presence flag that onTransact reads before deciding whether to
                    // unparcel a point.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With flags 0 the call is synchronous, so the caller blocks until the
                    // listener's onCoordinatePosition returns.
                    this.mRemote.transact(TRANSACTION_onCoordinatePosition, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // The pooled parcels are recycled in finally, so they are returned even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onCoordinatePosition(SurveyPointPositionInfo info) throws RemoteException;
}
