/*
 * Binder plumbing for the point source, where clients register and unregister their
 * IPositionListener. Proxy routes both methods through transactListener, which writes the
 * interface token and the listener's binder. The two methods differ only in their transaction
 * code. Stub.onTransact reads that binder and turns it back into a listener with
 * IPositionListener.Stub.asInterface before calling addListener or removeListener. A null listener
 * therefore travels as a null binder and arrives as null.
 */
package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the survey point source: clients add an IPositionListener to receive each
 * point.
 */
public interface IPositionSource extends IInterface {

    public static abstract class Stub extends Binder implements IPositionSource {
        /**
         * Written as the interface token by transactListener and checked with enforceInterface for
         * both transaction codes.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.IPositionSource";

        /**
         * Codes 1 and 2 must match between onTransact and the Proxy methods. Swapping them would
         * turn an add into a remove.
         */
        static final int TRANSACTION_addListener = 1;
        static final int TRANSACTION_removeListener = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and a Proxy
         * otherwise.
         */
        public static IPositionSource asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPositionSource)) {
                return new Proxy(binder);
            }
            return (IPositionSource) queryLocalInterface;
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
                case TRANSACTION_addListener:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder becomes the local listener object in-process, or a new
                    // Proxy for a remote one.
                    addListener(IPositionListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeListener:
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote listener asInterface builds a fresh Proxy on every call, so
                    // matching a removal to an earlier add has to compare asBinder() rather than
                    // the wrapper objects.
                    removeListener(IPositionListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPositionSource {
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
            public void addListener(IPositionListener listener) throws RemoteException {
                transactListener(TRANSACTION_addListener, listener);
            }

            @Override
            public void removeListener(IPositionListener listener) throws RemoteException {
                transactListener(TRANSACTION_removeListener, listener);
            }

            /**
             * Shared marshalling for add and remove; code selects which one the source runs.
             */
            private void transactListener(int code, IPositionListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the binder is sent, never the Java object. The receiver rebuilds the
                    // listener from it with asInterface.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags 0 make this a blocking call that waits for the source to finish.
                    this.mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally so the pooled parcels go back even if transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void addListener(IPositionListener listener) throws RemoteException;

    void removeListener(IPositionListener listener) throws RemoteException;
}
