package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the corner survey. It carries no methods in this build; only the type and its Stub,
 * which the corner survey service extends, are used.
 */
public interface ICornerSurvey extends IInterface {

    public static abstract class Stub extends Binder implements ICornerSurvey {
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.ICornerSurvey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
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
            return super.onTransact(code, data, reply, flags);
        }
    }
}
