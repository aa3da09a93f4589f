/*
 * Defines a one-call Binder interface that reads a byte record by integer id, with a Stub that
 * serves calls and a Proxy that sends them to another process. A caller wraps an IBinder with
 * Stub.asInterface and calls readFile. The Proxy writes the descriptor token and the id, sends
 * transaction 1 and returns the reply's byte array. On the serving side, onTransact checks the
 * token, reads the id, calls the implementation's readFile and writes the array. Both sides must
 * agree on the descriptor string and the transaction code.
 */
package com.cyroto.gnssserver.register;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the device's "NvRAMAgent" system service, which reads NvRAM records by
 * their file id. Only readFile is used.
 */
public interface NvRAMAgent extends IInterface {

    public static abstract class Stub extends Binder implements NvRAMAgent {
        /**
         * This string must equal the one the serving process checks; a mismatch makes
         * enforceInterface reject the call.
         */
        private static final String DESCRIPTOR = "NvRAMAgent";

        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, the first code free for user calls; the serving
         * process must map it to readFile.
         */
        static final int TRANSACTION_readFile = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so
            // in-process callers skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, else a Proxy.
         */
        public static NvRAMAgent asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also sends a local object of another type under the same
            // descriptor to the Proxy path.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof NvRAMAgent)) {
                return new Proxy(binder);
            }
            return (NvRAMAgent) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before any token check, since it
            // carries none.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_readFile:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = readFile(data.readInt());
                    // The no-exception header must come before the array, because the Proxy's
                    // readException reads it first.
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements NvRAMAgent {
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
            public byte[] readFile(int fileLid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(fileLid);
                    this.mRemote.transact(TRANSACTION_readFile, data, reply, 0);
                    // This rethrows an exception the service wrote, so createByteArray only runs
                    // on success; a null array written by the service comes back as null.
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    // Recycling in finally returns both pooled Parcels even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    byte[] readFile(int fileLid) throws RemoteException;
}
