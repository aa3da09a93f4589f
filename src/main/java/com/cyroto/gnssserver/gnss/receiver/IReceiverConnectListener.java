/*
 * Binder plumbing for a one-method callback that delivers a ConnectionStatus. A caller turns an
 * IBinder into this interface with Stub.asInterface, which returns the local object in-process and
 * a Proxy otherwise. The Proxy marshals the status into a Parcel, and the receiving Stub's
 * onTransact unmarshals it and calls the implementation's onStatusChange. A static default
 * implementation, which can be set once, takes over calls that the remote side leaves unhandled.
 */
package com.cyroto.gnssserver.gnss.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;

/**
 * Binder contract for the listener told of every receiver connection status change.
 */
public interface IReceiverConnectListener extends IInterface {

    public static abstract class Stub extends Binder implements IReceiverConnectListener {
        /**
         * The proxy writes this string as the interface token and the stub checks it with
         * enforceInterface, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener";

        static final int TRANSACTION_onStatusChange = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which lets
            // asInterface skip the proxy within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IReceiverConnectListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A null or foreign local interface means the binder lives in another process, so
            // calls must be marshalled through a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IReceiverConnectListener)) {
                return new Proxy(binder);
            }
            return (IReceiverConnectListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_onStatusChange:
                        data.enforceInterface(DESCRIPTOR);
                        // The leading int is a presence flag: 0 means null, and any other value
                        // means a ConnectionStatus follows.
                        ConnectionStatus status = data.readInt() != 0 ? ConnectionStatus.CREATOR.createFromParcel(data) : null;
                        onStatusChange(status);
                        reply.writeNoException();
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // INTERFACE_TRANSACTION asks for the descriptor, which is written back as the reply.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        private static class Proxy implements IReceiverConnectListener {
            public static IReceiverConnectListener sDefaultImpl;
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
            public void onStatusChange(ConnectionStatus status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If transact reports the code unhandled and a default implementation is set,
                    // the call goes there; otherwise readException rethrows any exception the
                    // remote side wrote.
                    if (!this.mRemote.transact(TRANSACTION_onStatusChange, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatusChange(status);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(IReceiverConnectListener impl) {
            // The default can be installed only once and never as null; later attempts return
            // false and leave the first one in place.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IReceiverConnectListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements IReceiverConnectListener {
        @Override
        public void onStatusChange(ConnectionStatus status) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onStatusChange(ConnectionStatus status) throws RemoteException;
}
