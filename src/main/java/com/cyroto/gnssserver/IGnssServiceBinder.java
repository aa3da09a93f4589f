/*
 * Binder binding through which a client drives GnssService: it adds and removes listener binders
 * and fetches three other service binders. A client in another process gets a Proxy from
 * asInterface, and each Proxy call writes the interface token and its arguments, transacts, and
 * reads the result. The Stub, which GnssService's binder extends, reads the same fields back in
 * onTransact and calls the abstract methods. Listener arguments cross as strong binders and come
 * back as IGnssListener or IReceiverListener, so the service ends up holding objects it can call
 * back across processes.
 */
package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of GnssService: fix and status listeners, receiver listeners, and the binders
 * of the receiver connect manager and the position source.
 */
public interface IGnssServiceBinder extends IInterface {

    /**
     * Serving side, extended by GnssService's private binder class, which supplies the seven
     * methods.
     */
    public static abstract class Stub extends Binder implements IGnssServiceBinder {
        /**
         * Must equal the string the client's Proxy writes, or enforceInterface rejects every call.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.IGnssServiceBinder";

        /**
         * Codes 1 to 7 from FIRST_CALL_TRANSACTION; a client and service built with different
         * numbering would call the wrong methods.
         */
        static final int TRANSACTION_requestLocationUpdates = 1;
        static final int TRANSACTION_removeUpdates = 2;
        static final int TRANSACTION_requestReceiverListener = 3;
        static final int TRANSACTION_removeReceiverListener = 4;
        static final int TRANSACTION_getReceiver = 5;
        static final int TRANSACTION_getReceiverConnectManager = 6;
        static final int TRANSACTION_getPositionSource = 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and a Proxy
         * otherwise.
         */
        public static IGnssServiceBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process that attached DESCRIPTOR comes back as the object itself,
            // so calls skip parceling; any other binder gets a Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IGnssServiceBinder)) {
                return new Proxy(binder);
            }
            return (IGnssServiceBinder) queryLocalInterface;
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
            // Listeners travel as binders and are turned back into interfaces here.
            switch (code) {
                case TRANSACTION_requestLocationUpdates:
                    data.enforceInterface(DESCRIPTOR);
                    String provider = data.readString();
                    // Fields are read as string, long, float, then binder, the order
                    // Proxy.requestLocationUpdates writes them in.
                    long minTime = data.readLong();
                    float minDistance = data.readFloat();
                    // A null binder becomes a null listener, which GnssService then ignores. A
                    // listener from this process comes back as the local object, and one from
                    // another process as an IGnssListener Proxy.
                    IGnssListener listener = IGnssListener.Stub.asInterface(data.readStrongBinder());
                    requestLocationUpdates(provider, minTime, minDistance, listener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeUpdates:
                    data.enforceInterface(DESCRIPTOR);
                    removeUpdates(IGnssListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_requestReceiverListener:
                    data.enforceInterface(DESCRIPTOR);
                    requestReceiverListener(IReceiverListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeReceiverListener:
                    data.enforceInterface(DESCRIPTOR);
                    removeReceiverListener(IReceiverListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder receiver = getReceiver();
                    // The success marker goes before the binder because the Proxy calls
                    // readException before readStrongBinder. For getReceiver the binder is null
                    // and reads back as null.
                    reply.writeNoException();
                    reply.writeStrongBinder(receiver);
                    return true;
                case TRANSACTION_getReceiverConnectManager:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder connectManager = getReceiverConnectManager();
                    reply.writeNoException();
                    reply.writeStrongBinder(connectManager);
                    return true;
                case TRANSACTION_getPositionSource:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder positionSource = getPositionSource();
                    reply.writeNoException();
                    reply.writeStrongBinder(positionSource);
                    return true;
                default:
                    // Unknown codes fall through to Binder.onTransact, which returns false for
                    // codes it does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Calling-side marshaller: token, arguments, transact, then readException and the result,
         * and both parcels recycled in finally.
         */
        private static class Proxy implements IGnssServiceBinder {
            /**
             * Binder of the service's Stub; every call goes through its transact.
             */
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
            public void requestLocationUpdates(String provider, long minTime, float minDistance, IGnssListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(provider);
                    data.writeLong(minTime);
                    data.writeFloat(minDistance);
                    // A null listener is sent as a null binder; the Stub turns it back into null,
                    // and the service ignores it.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_requestLocationUpdates, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeUpdates(IGnssListener listener) throws RemoteException {
                // The three listener calls have the same parcel layout, one binder after the
                // token, so they share transactBinder and differ only in code.
                transactBinder(TRANSACTION_removeUpdates, listener != null ? listener.asBinder() : null);
            }

            @Override
            public void requestReceiverListener(IReceiverListener listener) throws RemoteException {
                transactBinder(TRANSACTION_requestReceiverListener, listener != null ? listener.asBinder() : null);
            }

            @Override
            public void removeReceiverListener(IReceiverListener listener) throws RemoteException {
                transactBinder(TRANSACTION_removeReceiverListener, listener != null ? listener.asBinder() : null);
            }

            @Override
            public IBinder getReceiver() throws RemoteException {
                return transactForBinder(TRANSACTION_getReceiver);
            }

            @Override
            public IBinder getReceiverConnectManager() throws RemoteException {
                return transactForBinder(TRANSACTION_getReceiverConnectManager);
            }

            @Override
            public IBinder getPositionSource() throws RemoteException {
                return transactForBinder(TRANSACTION_getPositionSource);
            }

            /**
             * Writes the token and one binder, which is the layout the Stub reads for codes 2 to
             * 4; the call blocks until the service replies.
             */
            private void transactBinder(int code, IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(binder);
                    this.mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * For the three getters: the request carries only the token, and the reply holds the
             * success marker followed by one binder.
             */
            private IBinder transactForBinder(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    // The binder is read before finally recycles the reply, and the returned
                    // IBinder stays usable after the recycle.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * In GnssService, minTime and minDistance set the listener's throttle, and the calling uid
     * supplies its package name.
     */
    void requestLocationUpdates(String provider, long minTime, float minDistance, IGnssListener listener) throws RemoteException;

    void removeUpdates(IGnssListener listener) throws RemoteException;

    void requestReceiverListener(IReceiverListener listener) throws RemoteException;

    void removeReceiverListener(IReceiverListener listener) throws RemoteException;

    /**
     * The receiver binder; null in this build.
     */
    IBinder getReceiver() throws RemoteException;

    /**
     * Returns the binder of the process-wide ReceiverConnectManager; the caller still has to wrap
     * it in that manager's own interface.
     */
    IBinder getReceiverConnectManager() throws RemoteException;

    /**
     * Returns the binder of the process-wide PositionService; it is the same object on every call.
     */
    IBinder getPositionSource() throws RemoteException;
}
