/*
 * Binder contract and plumbing for controlling a receiver connection from another process. A
 * client wraps the service's IBinder with Stub.asInterface and calls connect, disConnect,
 * addListener, removeListener or isConnected. Each Proxy method writes the interface token and
 * arguments, makes a synchronous transact with the matching code, and reads the reply. The Stub's
 * onTransact checks the token, unpacks the arguments, calls the implementation, and writes a
 * no-exception marker plus any boolean result. Listener arguments travel as binders and are
 * rewrapped with IReceiverConnectListener.Stub.asInterface on the receiving side.
 */
package com.cyroto.gnssserver.gnss.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;

/**
 * Binder contract for connecting and disconnecting the receiver. Listeners added here are told
 * of every connection status change.
 */
public interface IReceiverConnectManager extends IInterface {

    public static abstract class Stub extends Binder implements IReceiverConnectManager {
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager";

        /**
         * Codes 1 to 5 identify the methods on the wire; proxy and stub must agree on them, so a
         * client built with other values would invoke the wrong method.
         */
        static final int TRANSACTION_connect = 1;
        static final int TRANSACTION_disConnect = 2;
        static final int TRANSACTION_addListener = 3;
        static final int TRANSACTION_removeListener = 4;
        static final int TRANSACTION_isConnected = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IReceiverConnectManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process this returns the implementation itself; otherwise every call
            // returns a new Proxy around the binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IReceiverConnectManager)) {
                return new Proxy(binder);
            }
            return (IReceiverConnectManager) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_connect:
                        data.enforceInterface(DESCRIPTOR);
                        // The presence flag comes first: 0 gives a null option, and any other
                        // value is followed by the option's own fields.
                        ReceiverConnectionOption option = data.readInt() != 0 ? ReceiverConnectionOption.CREATOR.createFromParcel(data) : null;
                        boolean connect = connect(option);
                        reply.writeNoException();
                        // Booleans cross as ints, 1 for true and 0 for false; the proxy treats any
                        // non-zero value as true.
                        reply.writeInt(connect ? 1 : 0);
                        return true;
                    case TRANSACTION_disConnect:
                        data.enforceInterface(DESCRIPTOR);
                        disConnect();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_addListener:
                        data.enforceInterface(DESCRIPTOR);
                        // readStrongBinder may give null, and then asInterface passes null on to
                        // addListener; a local listener arrives as itself and a remote one as a
                        // new Proxy.
                        addListener(IReceiverConnectListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_removeListener:
                        data.enforceInterface(DESCRIPTOR);
                        // For a remote listener this Proxy is a different object from the one
                        // passed to addListener, so only asBinder() identifies the same listener
                        // across the two calls.
                        removeListener(IReceiverConnectListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_isConnected:
                        data.enforceInterface(DESCRIPTOR);
                        boolean connected = isConnected();
                        reply.writeNoException();
                        reply.writeInt(connected ? 1 : 0);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Answer to INTERFACE_TRANSACTION: the descriptor string.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        private static class Proxy implements IReceiverConnectManager {
            /**
             * Fallback shared by all proxies of this interface; in these proxy methods it is
             * consulted only when transact returns false.
             */
            public static IReceiverConnectManager sDefaultImpl;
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
            public boolean connect(ReceiverConnectionOption option) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (option != null) {
                        data.writeInt(1);
                        // Writes flag 1 and then the option's fields, matching what the stub reads
                        // in onTransact.
                        option.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // When transact returns false and a default implementation is set, the call is
                    // handed to that object, so the result comes from it rather than from the
                    // service.
                    if (!this.mRemote.transact(TRANSACTION_connect, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().connect(option);
                    }
                    reply.readException();
                    // readException must run first: it consumes the no-exception marker or
                    // rethrows the remote exception, and only then is the int result next in the
                    // reply.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from Parcel.obtain's pool and go back to it even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void disConnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // There are no arguments beyond the token, and the reply carries only the
                    // exception marker.
                    if (!this.mRemote.transact(TRANSACTION_disConnect, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().disConnect();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addListener(IReceiverConnectListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null listener is sent as a null binder, which the stub turns back into
                    // null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_addListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addListener(listener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeListener(IReceiverConnectListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(TRANSACTION_removeListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeListener(listener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // There are no arguments; the answer is read as an int after readException,
                    // with any non-zero value meaning connected.
                    if (!this.mRemote.transact(TRANSACTION_isConnected, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isConnected();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(IReceiverConnectManager impl) {
            // The default can be installed only once and never as null; a second call returns
            // false and keeps the first default.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IReceiverConnectManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Do-nothing implementation: connect and isConnected return false, the other calls are
     * ignored, and asBinder returns null.
     */
    class Default implements IReceiverConnectManager {
        @Override
        public boolean connect(ReceiverConnectionOption option) throws RemoteException {
            return false;
        }

        @Override
        public void disConnect() throws RemoteException {
        }

        @Override
        public void addListener(IReceiverConnectListener listener) throws RemoteException {
        }

        @Override
        public void removeListener(IReceiverConnectListener listener) throws RemoteException {
        }

        @Override
        public boolean isConnected() throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Starts connecting as the option describes; the outcome arrives through the listeners.
     */
    boolean connect(ReceiverConnectionOption option) throws RemoteException;

    /**
     * Carries no arguments and returns once the service has handled the call or thrown.
     */
    void disConnect() throws RemoteException;

    /**
     * Sent as the listener's binder; the service side receives it rewrapped through
     * IReceiverConnectListener.Stub.asInterface.
     */
    void addListener(IReceiverConnectListener listener) throws RemoteException;

    void removeListener(IReceiverConnectListener listener) throws RemoteException;

    /**
     * The service answers synchronously; a default implementation is used only if the service
     * leaves the transaction unhandled.
     */
    boolean isConnected() throws RemoteException;
}
