/*
 * Exposes a coordinate service over Binder: callers hand it ellipse, projection, conversion and
 * height-fitting parameter objects, convert coordinate arrays in both directions between the src
 * Blh and local Neh forms, and request vertical or horizontal adjustment results from paired
 * arrays. Stub receives a transaction code and a Parcel, unpacks the arguments, calls the abstract
 * method a subclass supplies, and writes the result and any in-out arguments back. Proxy does the
 * mirror image on the calling side, and asInterface chooses between the local object and a Proxy.
 * Both sides must agree on the descriptor, the codes and the exact order of every value in each
 * request and reply. Default answers with false, 0 or null and can be registered through
 * setDefaultImpl as the fallback that Proxy calls when transact returns false.
 */
package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.coordinate.ElpsConvertData;
import com.cyroto.gnssserver.gnss.data.coordinate.ElpseData;
import com.cyroto.gnssserver.gnss.data.coordinate.GeoidParamsData;
import com.cyroto.gnssserver.gnss.data.coordinate.HeightFittingData;
import com.cyroto.gnssserver.gnss.data.coordinate.HorizAdjResult;
import com.cyroto.gnssserver.gnss.data.coordinate.PlaneConvertData;
import com.cyroto.gnssserver.gnss.data.coordinate.ProjectionData;
import com.cyroto.gnssserver.gnss.data.coordinate.VerticalAdjResult;

/**
 * Every method declares RemoteException because, through a Proxy, the call crosses into another
 * process, where transact and readException can throw it.
 */
public interface ICoordinate extends IInterface {

    /**
     * Subclasses supply the fourteen coordinate methods, and the Stub turns incoming transactions
     * into calls on them. Because the constructor attaches this object under DESCRIPTOR, a caller
     * in the same process that goes through asInterface gets this object back and calls it
     * directly, with no Parcel involved.
     */
    public static abstract class Stub extends Binder implements ICoordinate {
        /**
         * Interface token: Proxy writes it at the start of each request, each onTransact case
         * checks it with enforceInterface before reading arguments, and it is also the reply to
         * INTERFACE_TRANSACTION, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.ICoordinate";

        /**
         * Codes run 1 to 14 with no gaps. onTransact and Proxy both dispatch on these constants.
         * Renumbering one means any peer built against the old numbers would dispatch to the wrong
         * method.
         */
        static final int TRANSACTION_calCurveSurfaceVerticalAdjParamsEightParams = 11;
        static final int TRANSACTION_calFixedVerticalAdjParams = 13;
        static final int TRANSACTION_calTgoHorizAdjParams = 14;
        static final int TRANSACTION_calTgoVerticalAdjParams = 12;
        static final int TRANSACTION_init = 1;
        static final int TRANSACTION_setDstEllipse = 3;
        static final int TRANSACTION_setElpsConvert = 5;
        static final int TRANSACTION_setHeightFitting = 9;
        static final int TRANSACTION_setHeightFittingConvert = 10;
        static final int TRANSACTION_setPlaneConvert = 8;
        static final int TRANSACTION_setProjection = 4;
        static final int TRANSACTION_setSrcEllipse = 2;
        static final int TRANSACTION_transformLocalNehToSrcBlh = 7;
        static final int TRANSACTION_transformSrcBlhToLocalNeh = 6;

        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR; asInterface relies
            // on this, through queryLocalInterface, to skip the Proxy for in-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static ICoordinate asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder is a local object that
            // attached an interface under this exact descriptor, as the Stub constructor does.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder, or a local one registered under the descriptor with some other
            // type, is wrapped in a Proxy. For example, a Stub subclass created in the same
            // process comes back as itself, while a binder received from another process becomes a
            // new Proxy each time this is called.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICoordinate)) {
                return new Proxy(binder);
            }
            return (ICoordinate) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so passing asBinder() to another process hands out this
            // object's transactions.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the Binder-wide code for asking a binder its descriptor;
            // the else branch answers it without a token check.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_init:
                        // The token check comes first because the interface token sits at the
                        // front of the request; a mismatching token makes enforceInterface throw
                        // instead of calling init.
                        data.enforceInterface(DESCRIPTOR);
                        boolean init = init();
                        // writeNoException puts down the header that Proxy's readException
                        // consumes before any result value, so it must precede the result write.
                        reply.writeNoException();
                        // Booleans travel as ints, and Proxy treats any nonzero value as true, so
                        // 1 and 0 here become true and false there.
                        reply.writeInt(init ? 1 : 0);
                        return true;
                    case TRANSACTION_setSrcEllipse:
                        data.enforceInterface(DESCRIPTOR);
                        // A zero flag means the caller sent null, and the implementation then
                        // receives null; a nonzero flag means an ElpseData body follows, which is
                        // rebuilt through its CREATOR.
                        ElpseData srcElpse = data.readInt() != 0 ? ElpseData.CREATOR.createFromParcel(data) : null;
                        boolean srcEllipse = setSrcEllipse(srcElpse);
                        reply.writeNoException();
                        reply.writeInt(srcEllipse ? 1 : 0);
                        // The argument is written back after the call so changes made by the
                        // implementation reach the caller's object. Reply order is boolean result,
                        // then presence flag, then object. PARCELABLE_WRITE_RETURN_VALUE marks the
                        // write as a return value.
                        if (srcElpse != null) {
                            reply.writeInt(1);
                            srcElpse.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_setDstEllipse:
                        data.enforceInterface(DESCRIPTOR);
                        // Same layout as setSrcEllipse: flag and object in; boolean, then flag and
                        // written-back object out.
                        ElpseData dstElpse = data.readInt() != 0 ? ElpseData.CREATOR.createFromParcel(data) : null;
                        boolean dstEllipse = setDstEllipse(dstElpse);
                        reply.writeNoException();
                        reply.writeInt(dstEllipse ? 1 : 0);
                        if (dstElpse != null) {
                            reply.writeInt(1);
                            dstElpse.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_setProjection:
                        data.enforceInterface(DESCRIPTOR);
                        // Same in-out layout as the ellipse cases, for a ProjectionData argument.
                        ProjectionData projectionData = data.readInt() != 0 ? ProjectionData.CREATOR.createFromParcel(data) : null;
                        boolean projection = setProjection(projectionData);
                        reply.writeNoException();
                        reply.writeInt(projection ? 1 : 0);
                        if (projectionData != null) {
                            reply.writeInt(1);
                            projectionData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_setElpsConvert:
                        data.enforceInterface(DESCRIPTOR);
                        // Same in-out layout, for an ElpsConvertData argument.
                        ElpsConvertData elpsConvertData = data.readInt() != 0 ? ElpsConvertData.CREATOR.createFromParcel(data) : null;
                        boolean elpsConvert = setElpsConvert(elpsConvertData);
                        reply.writeNoException();
                        reply.writeInt(elpsConvert ? 1 : 0);
                        if (elpsConvertData != null) {
                            reply.writeInt(1);
                            elpsConvertData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_transformSrcBlhToLocalNeh:
                        data.enforceInterface(DESCRIPTOR);
                        // Both arrays are read from the request and both are written back below,
                        // so the implementation may fill either one in place.
                        double[] srcBlh = data.createDoubleArray();
                        double[] localNeh = data.createDoubleArray();
                        int transformSrcBlhToLocalNeh = transformSrcBlhToLocalNeh(srcBlh, localNeh);
                        reply.writeNoException();
                        // The int result comes first, then the two arrays in the order they were
                        // read; Proxy reads the result, then copies each array into the caller's
                        // arrays in that same order.
                        reply.writeInt(transformSrcBlhToLocalNeh);
                        // Because the same array objects are written back, their lengths match
                        // what the Proxy sent, which readDoubleArray on the other side requires.
                        reply.writeDoubleArray(srcBlh);
                        reply.writeDoubleArray(localNeh);
                        return true;
                    case TRANSACTION_transformLocalNehToSrcBlh:
                        data.enforceInterface(DESCRIPTOR);
                        // Mirror of the previous case with the argument order swapped: the local
                        // Neh array comes first and the src Blh array second, in both request and
                        // reply.
                        double[] localNehIn = data.createDoubleArray();
                        double[] srcBlhOut = data.createDoubleArray();
                        int transformLocalNehToSrcBlh = transformLocalNehToSrcBlh(localNehIn, srcBlhOut);
                        reply.writeNoException();
                        reply.writeInt(transformLocalNehToSrcBlh);
                        reply.writeDoubleArray(localNehIn);
                        reply.writeDoubleArray(srcBlhOut);
                        return true;
                    case TRANSACTION_setPlaneConvert:
                        data.enforceInterface(DESCRIPTOR);
                        // Same in-out layout, for a PlaneConvertData argument.
                        PlaneConvertData planeConvertData = data.readInt() != 0 ? PlaneConvertData.CREATOR.createFromParcel(data) : null;
                        boolean planeConvert = setPlaneConvert(planeConvertData);
                        reply.writeNoException();
                        reply.writeInt(planeConvert ? 1 : 0);
                        if (planeConvertData != null) {
                            reply.writeInt(1);
                            planeConvertData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_setHeightFitting:
                        data.enforceInterface(DESCRIPTOR);
                        // Same in-out layout, for a HeightFittingData argument.
                        HeightFittingData heightFittingData = data.readInt() != 0 ? HeightFittingData.CREATOR.createFromParcel(data) : null;
                        boolean heightFitting = setHeightFitting(heightFittingData);
                        reply.writeNoException();
                        reply.writeInt(heightFitting ? 1 : 0);
                        if (heightFittingData != null) {
                            reply.writeInt(1);
                            heightFittingData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_setHeightFittingConvert:
                        data.enforceInterface(DESCRIPTOR);
                        // Same in-out layout; this case pairs setHeightFittingConvert with a
                        // GeoidParamsData argument rather than the HeightFittingData used by
                        // setHeightFitting.
                        GeoidParamsData geoidParamsData = data.readInt() != 0 ? GeoidParamsData.CREATOR.createFromParcel(data) : null;
                        boolean heightFittingConvert = setHeightFittingConvert(geoidParamsData);
                        reply.writeNoException();
                        reply.writeInt(heightFittingConvert ? 1 : 0);
                        if (geoidParamsData != null) {
                            reply.writeInt(1);
                            geoidParamsData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_calCurveSurfaceVerticalAdjParamsEightParams:
                        data.enforceInterface(DESCRIPTOR);
                        // The two arrays are inputs and are also sent back after the call, so
                        // values the implementation stores into them reach the caller.
                        double[] curveSrcxy = data.createDoubleArray();
                        double[] curveDsth = data.createDoubleArray();
                        VerticalAdjResult calCurveSurfaceVerticalAdjParamsEightParams = calCurveSurfaceVerticalAdjParamsEightParams(curveSrcxy, curveDsth);
                        reply.writeNoException();
                        // The result object is preceded by a presence flag, 0 when the
                        // implementation returned null. The object comes before the arrays, and
                        // Proxy reads them in that order.
                        if (calCurveSurfaceVerticalAdjParamsEightParams != null) {
                            reply.writeInt(1);
                            calCurveSurfaceVerticalAdjParamsEightParams.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        reply.writeDoubleArray(curveSrcxy);
                        reply.writeDoubleArray(curveDsth);
                        return true;
                    case TRANSACTION_calTgoVerticalAdjParams:
                        data.enforceInterface(DESCRIPTOR);
                        // Same reply layout as the curve-surface case: flag, optional
                        // VerticalAdjResult, then the two arrays.
                        double[] tgoSrcxy = data.createDoubleArray();
                        double[] tgoDsth = data.createDoubleArray();
                        VerticalAdjResult calTgoVerticalAdjParams = calTgoVerticalAdjParams(tgoSrcxy, tgoDsth);
                        reply.writeNoException();
                        if (calTgoVerticalAdjParams != null) {
                            reply.writeInt(1);
                            calTgoVerticalAdjParams.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        reply.writeDoubleArray(tgoSrcxy);
                        reply.writeDoubleArray(tgoDsth);
                        return true;
                    case TRANSACTION_calFixedVerticalAdjParams:
                        data.enforceInterface(DESCRIPTOR);
                        // This case takes a single array, so the request holds the token and one
                        // array, and the reply holds the flag, the optional result and that one
                        // array.
                        double[] fixedDsth = data.createDoubleArray();
                        VerticalAdjResult calFixedVerticalAdjParams = calFixedVerticalAdjParams(fixedDsth);
                        reply.writeNoException();
                        if (calFixedVerticalAdjParams != null) {
                            reply.writeInt(1);
                            calFixedVerticalAdjParams.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        reply.writeDoubleArray(fixedDsth);
                        return true;
                    case TRANSACTION_calTgoHorizAdjParams:
                        data.enforceInterface(DESCRIPTOR);
                        double[] horizSrcxy = data.createDoubleArray();
                        // Same layout as the vertical cases, but the result is rebuilt on the
                        // other side as a HorizAdjResult.
                        double[] horizDstxy = data.createDoubleArray();
                        HorizAdjResult calTgoHorizAdjParams = calTgoHorizAdjParams(horizSrcxy, horizDstxy);
                        reply.writeNoException();
                        if (calTgoHorizAdjParams != null) {
                            reply.writeInt(1);
                            calTgoHorizAdjParams.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        reply.writeDoubleArray(horizSrcxy);
                        reply.writeDoubleArray(horizDstxy);
                        return true;
                    default:
                        // Other codes fall through to Binder's own handling, which processes its
                        // reserved system codes and returns false for ones it does not recognise.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the descriptor query with the interface token, which lets the other side
                // learn which interface this binder serves without making any ICoordinate call.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side for a binder in another process. Each method obtains a request and a reply
         * Parcel, writes the token and arguments, and calls transact with flags 0 so that it waits
         * for the reply. It then reads the exception header and the values in the Stub's order,
         * recycling both Parcels in finally whether the call returns, falls back or throws.
         */
        private static class Proxy implements ICoordinate {
            /**
             * Static, so one fallback is shared by every Proxy; it is assigned through
             * Stub.setDefaultImpl and consulted when transact returns false.
             */
            public static ICoordinate sDefaultImpl;
            /**
             * The binder that all transactions go to; set once in the constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the proxy, so handing this to asInterface again
                // wraps the same binder in a new Proxy.
                return this.mRemote;
            }

            /**
             * Answers from the local constant without a transaction, so it reports what this Proxy
             * expects, not what the remote binder says it serves.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean init() throws RemoteException {
                // Parcels come from a shared pool; the finally block returns them, and neither may
                // be touched after recycle.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // When transact reports false and a fallback is registered, the call is handed
                    // to that fallback instead of reading the reply; the finally block still
                    // recycles both Parcels on this early return.
                    if (!this.mRemote.transact(TRANSACTION_init, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().init();
                    }
                    // Rethrows any exception the Stub side recorded in place of the no-exception
                    // header, before the result is read.
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 the Stub writes.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setSrcEllipse(ElpseData elpse) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A presence flag precedes the object so the Stub can tell a null argument
                    // from a present one; for example, null sends just 0, and the Stub then calls
                    // setSrcEllipse(null).
                    if (elpse != null) {
                        data.writeInt(1);
                        // Flags 0 mark an ordinary argument write, in contrast to the return-value
                        // flag the Stub uses for the write-back.
                        elpse.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setSrcEllipse, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setSrcEllipse(elpse);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    // The second int is the Stub's presence flag for the written-back object; with
                    // the Stub above, it is 1 exactly when a non-null object was sent. In that
                    // case readFromParcel overwrites the caller's elpse in place, so the caller
                    // sees any change the service made.
                    if (reply.readInt() != 0) {
                        elpse.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setDstEllipse(ElpseData elpse) throws RemoteException {
                // Same steps as setSrcEllipse under the setDstEllipse code, writing back into the
                // caller's object.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (elpse != null) {
                        data.writeInt(1);
                        elpse.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setDstEllipse, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setDstEllipse(elpse);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        elpse.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setProjection(ProjectionData projection) throws RemoteException {
                // Same in-out steps as the ellipse setters; the caller's ProjectionData is
                // refilled from the reply when the flag is nonzero.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (projection != null) {
                        data.writeInt(1);
                        projection.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setProjection, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setProjection(projection);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        projection.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setElpsConvert(ElpsConvertData elps) throws RemoteException {
                // Follows the setter pattern: flag and object out, then the boolean result and the
                // refilled object back.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (elps != null) {
                        data.writeInt(1);
                        elps.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setElpsConvert, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setElpsConvert(elps);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        elps.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int transformSrcBlhToLocalNeh(double[] wgs84blh, double[] localNeh) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Written in parameter order, which the Stub reads in the same order as its
                    // srcBlh and localNeh.
                    data.writeDoubleArray(wgs84blh);
                    data.writeDoubleArray(localNeh);
                    if (!this.mRemote.transact(TRANSACTION_transformSrcBlhToLocalNeh, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().transformSrcBlhToLocalNeh(wgs84blh, localNeh);
                    }
                    reply.readException();
                    // The int comes before the arrays because the Stub writes it first.
                    int result = reply.readInt();
                    // readDoubleArray copies into the existing array and throws a RuntimeException
                    // if the reply's length differs. The Stub writes back the same arrays it read,
                    // so a caller that passes, say, a 3-element array gets 3 values back.
                    reply.readDoubleArray(wgs84blh);
                    reply.readDoubleArray(localNeh);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int transformLocalNehToSrcBlh(double[] localNeh, double[] wgs84blh) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeDoubleArray(localNeh);
                    data.writeDoubleArray(wgs84blh);
                    if (!this.mRemote.transact(TRANSACTION_transformLocalNehToSrcBlh, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().transformLocalNehToSrcBlh(localNeh, wgs84blh);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readDoubleArray(localNeh);
                    reply.readDoubleArray(wgs84blh);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setPlaneConvert(PlaneConvertData planeData) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (planeData != null) {
                        data.writeInt(1);
                        planeData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setPlaneConvert, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setPlaneConvert(planeData);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        planeData.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setHeightFitting(HeightFittingData hFitting) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (hFitting != null) {
                        data.writeInt(1);
                        hFitting.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setHeightFitting, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setHeightFitting(hFitting);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        hFitting.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setHeightFittingConvert(GeoidParamsData geoidParas) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (geoidParas != null) {
                        data.writeInt(1);
                        geoidParas.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TRANSACTION_setHeightFittingConvert, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setHeightFittingConvert(geoidParas);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    if (reply.readInt() != 0) {
                        geoidParas.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VerticalAdjResult calCurveSurfaceVerticalAdjParamsEightParams(double[] srcxy, double[] dsth) throws RemoteException {
                VerticalAdjResult verticalAdjResult;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeDoubleArray(srcxy);
                    data.writeDoubleArray(dsth);
                    if (!this.mRemote.transact(TRANSACTION_calCurveSurfaceVerticalAdjParamsEightParams, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calCurveSurfaceVerticalAdjParamsEightParams(srcxy, dsth);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        // createFromParcel builds a fresh VerticalAdjResult, unlike the setter
                        // methods, which refill an object the caller supplied.
                        verticalAdjResult = VerticalAdjResult.CREATOR.createFromParcel(reply);
                    } else {
                        verticalAdjResult = null;
                    }
                    // These reads must follow the result object because the Stub writes the arrays
                    // after it.
                    reply.readDoubleArray(srcxy);
                    reply.readDoubleArray(dsth);
                    return verticalAdjResult;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VerticalAdjResult calTgoVerticalAdjParams(double[] srcxy, double[] dsth) throws RemoteException {
                VerticalAdjResult verticalAdjResult;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeDoubleArray(srcxy);
                    data.writeDoubleArray(dsth);
                    if (!this.mRemote.transact(TRANSACTION_calTgoVerticalAdjParams, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calTgoVerticalAdjParams(srcxy, dsth);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        verticalAdjResult = VerticalAdjResult.CREATOR.createFromParcel(reply);
                    } else {
                        verticalAdjResult = null;
                    }
                    reply.readDoubleArray(srcxy);
                    reply.readDoubleArray(dsth);
                    return verticalAdjResult;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VerticalAdjResult calFixedVerticalAdjParams(double[] dsth) throws RemoteException {
                VerticalAdjResult verticalAdjResult;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeDoubleArray(dsth);
                    if (!this.mRemote.transact(TRANSACTION_calFixedVerticalAdjParams, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calFixedVerticalAdjParams(dsth);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        verticalAdjResult = VerticalAdjResult.CREATOR.createFromParcel(reply);
                    } else {
                        verticalAdjResult = null;
                    }
                    // Only one array comes back for this transaction, mirroring its case in onTransact.
                    reply.readDoubleArray(dsth);
                    return verticalAdjResult;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public HorizAdjResult calTgoHorizAdjParams(double[] srcxy, double[] dstxy) throws RemoteException {
                HorizAdjResult horizAdjResult;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeDoubleArray(srcxy);
                    data.writeDoubleArray(dstxy);
                    if (!this.mRemote.transact(TRANSACTION_calTgoHorizAdjParams, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calTgoHorizAdjParams(srcxy, dstxy);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        horizAdjResult = HorizAdjResult.CREATOR.createFromParcel(reply);
                    } else {
                        horizAdjResult = null;
                    }
                    reply.readDoubleArray(srcxy);
                    reply.readDoubleArray(dstxy);
                    return horizAdjResult;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Succeeds only for the first non-null impl. It returns false and leaves the field
         * unchanged when impl is null or a fallback is already set, so the fallback cannot be
         * replaced once assigned.
         */
        public static boolean setDefaultImpl(ICoordinate impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns the registered fallback or null; Proxy methods check it after a false transact.
         */
        public static ICoordinate getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Every method here returns false, 0 or null without any transaction, and asBinder gives null;
     * it can be passed to setDefaultImpl or extended to override a few methods.
     */
    class Default implements ICoordinate {
        @Override
        public boolean init() throws RemoteException {
            return false;
        }

        @Override
        public boolean setSrcEllipse(ElpseData elpse) throws RemoteException {
            return false;
        }

        @Override
        public boolean setDstEllipse(ElpseData elpse) throws RemoteException {
            return false;
        }

        @Override
        public boolean setProjection(ProjectionData projection) throws RemoteException {
            return false;
        }

        @Override
        public boolean setElpsConvert(ElpsConvertData elps) throws RemoteException {
            return false;
        }

        @Override
        public int transformSrcBlhToLocalNeh(double[] wgs84blh, double[] localNeh) throws RemoteException {
            // Returns 0 and leaves both arrays as they were.
            return 0;
        }

        @Override
        public int transformLocalNehToSrcBlh(double[] localNeh, double[] wgs84blh) throws RemoteException {
            return 0;
        }

        @Override
        public boolean setPlaneConvert(PlaneConvertData planeData) throws RemoteException {
            return false;
        }

        @Override
        public boolean setHeightFitting(HeightFittingData hFitting) throws RemoteException {
            return false;
        }

        @Override
        public boolean setHeightFittingConvert(GeoidParamsData geoidParas) throws RemoteException {
            return false;
        }

        @Override
        public VerticalAdjResult calCurveSurfaceVerticalAdjParamsEightParams(double[] srcxy, double[] dsth) throws RemoteException {
            // null here is also what a Proxy caller sees when the Stub side sends a zero presence
            // flag.
            return null;
        }

        @Override
        public VerticalAdjResult calTgoVerticalAdjParams(double[] srcxy, double[] dsth) throws RemoteException {
            return null;
        }

        @Override
        public VerticalAdjResult calFixedVerticalAdjParams(double[] dsth) throws RemoteException {
            return null;
        }

        @Override
        public HorizAdjResult calTgoHorizAdjParams(double[] srcxy, double[] dstxy) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it cannot be sent to another process, and
            // asInterface given this null returns null.
            return null;
        }
    }

    /**
     * Both arrays go to the service and are copied back into the caller's arrays afterwards; the
     * result may be null.
     */
    VerticalAdjResult calCurveSurfaceVerticalAdjParamsEightParams(double[] srcxy, double[] dsth) throws RemoteException;

    /**
     * Takes one array, which is likewise sent and then refilled from the reply.
     */
    VerticalAdjResult calFixedVerticalAdjParams(double[] dsth) throws RemoteException;

    /**
     * Same array handling as the vertical variants, returning a HorizAdjResult or null.
     */
    HorizAdjResult calTgoHorizAdjParams(double[] srcxy, double[] dstxy) throws RemoteException;

    VerticalAdjResult calTgoVerticalAdjParams(double[] srcxy, double[] dsth) throws RemoteException;

    /**
     * Takes no arguments; the reply carries just the boolean.
     */
    boolean init() throws RemoteException;

    /**
     * The object is sent and, when non-null, refilled from the reply, so values the service
     * changes show up in the caller's object; null is allowed and is sent as a zero flag.
     */
    boolean setDstEllipse(ElpseData elpse) throws RemoteException;

    boolean setElpsConvert(ElpsConvertData elps) throws RemoteException;

    boolean setHeightFitting(HeightFittingData hFitting) throws RemoteException;

    boolean setHeightFittingConvert(GeoidParamsData geoidParas) throws RemoteException;

    /**
     * Same in-out handling as the other setters, for a PlaneConvertData.
     */
    boolean setPlaneConvert(PlaneConvertData planeData) throws RemoteException;

    boolean setProjection(ProjectionData projection) throws RemoteException;

    /**
     * Same in-out handling as setDstEllipse, under its own transaction code.
     */
    boolean setSrcEllipse(ElpseData elpse) throws RemoteException;

    /**
     * Both arrays are sent and refilled in place, with localNeh first and wgs84blh second on the
     * wire.
     */
    int transformLocalNehToSrcBlh(double[] localNeh, double[] wgs84blh) throws RemoteException;

    /**
     * Same as transformLocalNehToSrcBlh, but with wgs84blh sent first.
     */
    int transformSrcBlhToLocalNeh(double[] wgs84blh, double[] localNeh) throws RemoteException;
}
