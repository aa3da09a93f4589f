/*
 * Checks the Parcelable encoding of the receiver data model. roundTrip writes a value into a fresh
 * Parcel, rewinds, and reads it back with the type's CREATOR, so a pass shows that write and read
 * order agree field by field. Enum fields are checked both as null and as a set constant.
 * EnumWorkModeProgressCode is checked for value-to-constant decoding. Two IReceiverListener calls
 * go through the generated Proxy into a ReceiverListener, and their results are read back as
 * sticky events on the default EventBus.
 */
package com.cyroto.gnssserver.gnss.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.cyroto.gnssserver.IReceiverListener;
import com.cyroto.gnssserver.gnss.data.receiver.BoardInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDiffFormat;
import com.cyroto.gnssserver.gnss.data.receiver.EnumModemBandMode;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumWorkModeProgressCode;
import com.cyroto.gnssserver.gnss.data.receiver.NewDeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePrecision;
import com.cyroto.gnssserver.gnss.data.receiver.Time;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.example.moduleGis.gnsstest.ReceiverListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data model's Parcel rules: enums as ordinal with -1 for null, and nested Parcelables and
 * typed arrays through IReceiverListener's Proxy and Stub; and its receiver codes.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * setDataPosition(0) is needed because writing leaves the position at the end. Reading from
     * there would find no data. recycle runs in finally, so the Parcel is returned even when
     * createFromParcel throws.
     */
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void enumFieldsSurviveAsOrdinalOrNull() {
        ConnectionStatus none = new ConnectionStatus();
        none.setStatus(null);
        // null must come back as null, not as the first constant.
        assertNull(roundTrip(none, ConnectionStatus.CREATOR).getStatus());
        ConnectionStatus lost = new ConnectionStatus();
        lost.setStatus(EnumConnectionStatus.CONNECT_LOSE);
        assertEquals(EnumConnectionStatus.CONNECT_LOSE, roundTrip(lost, ConnectionStatus.CREATOR).getStatus());

        // EnumDiffFormat's values start at 1: written as the value, it read back one constant off.
        BoardInfo board = new BoardInfo();
        board.setDiffFormat(EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV3X);
        board.setBoardType(7);
        board.setBoardVer("v2");
        // The fields written after the enum (board type and version) must come back intact. That
        // shows the enum takes the same room when read as when written; otherwise later fields
        // would shift.
        BoardInfo read = roundTrip(board, BoardInfo.CREATOR);
        assertEquals(EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV3X, read.getDiffFormat());
        // An OEM type never set must read back null.
        assertNull(read.getOemType());
        assertEquals(7, read.getBoardType());
        assertEquals("v2", read.getBoardVer());
    }

    @Test
    public void newDeviceInfoKeepsTheModemBandMode() {
        NewDeviceInfo info = new NewDeviceInfo();
        info.setEnumModemBandMode(EnumModemBandMode.MODEM_BAND_MODE_4G);
        assertEquals(EnumModemBandMode.MODEM_BAND_MODE_4G, roundTrip(info, NewDeviceInfo.CREATOR).getEnumModemBandMode());
    }

    @Test
    public void eachWorkModeProgressCodeDecodesToItsOwnConstant() {
        // For every constant, valueOf of its getValue must give the same constant. This fails if
        // two constants share a value or a value is missing from the lookup.
        for (EnumWorkModeProgressCode code : EnumWorkModeProgressCode.values()) {
            assertEquals(code, EnumWorkModeProgressCode.valueOf(code.getValue()));
        }
    }

    @Test
    public void nestedParcelableAndTypedArrayCrossReceiverListenerProxy() throws RemoteException {
        // The test reads this stub's results as sticky events on EventBus.getDefault().
        final ReceiverListener stub = new ReceiverListener();
        // A binder that is not the Stub itself makes asInterface build the Proxy, so the call is
        // written to a Parcel and read back by the Stub's onTransact.
        IReceiverListener proxy = IReceiverListener.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // The Proxy has already written data. Forwarding it to the stub's transact runs
                // its onTransact, so both marshalling sides run in one thread.
                return stub.transact(code, data, reply, flags);
            }
        });

        // Values are distinct from each other and mostly nonzero, so a field read into the wrong
        // slot shows up in the checks below.
        SatelliteInfo[] satellites = {
                new SatelliteInfo(40.5f, 0, 0, 0, 0, 0, 12, (byte) 45, 270, 1, 0),
                new SatelliteInfo(0, 0, 0, 33.25f, 35.5f, 0, 7, (byte) 60, 90, 0, 2)};
        proxy.getSatelliteInfos(satellites);
        SatelliteInfo[] got = EventBus.getDefault().getStickyEvent(SatelliteInfo[].class);
        // A different array instance shows the value crossed the Parcel rather than being passed
        // by reference.
        assertNotSame(satellites, got);
        assertEquals(2, got.length);
        assertEquals(12, got[0].prn);
        // Delta 0 is fine: 40.5 and 35.5 are exact in float, and a Parcel copies float bits
        // unchanged.
        assertEquals(40.5f, got[0].L1, 0);
        assertEquals(270, got[0].azimuth);
        assertEquals(1, got[0].locked);
        assertEquals(35.5f, got[1].B2, 0);
        assertEquals(60, got[1].elevation);
        assertEquals(2, got[1].satType);

        NoneMagneticTiltInfo tilt = new NoneMagneticTiltInfo();
        tilt.setWeek(2300);
        tilt.setTime(new Time(2024, 5, 6, 7, 8, 9));
        tilt.setSolveStatus(EnumSolveStatus.SOLVE_STATUS_FIX);
        // Five distinct values, so the getVpre check catches a shuffled read order.
        tilt.setSatellitePrecision(new SatellitePrecision(0.01, 0.02, 0.03, 0.04, 0.05));
        tilt.setHeading(123.5);
        proxy.getNoneMagneticTiltInfo(tilt);
        NoneMagneticTiltInfo gotTilt = EventBus.getDefault().getStickyEvent(NoneMagneticTiltInfo.class);
        assertNotSame(tilt, gotTilt);
        assertEquals(2300, gotTilt.getWeek());
        assertEquals(EnumSolveStatus.SOLVE_STATUS_FIX, gotTilt.getSolveStatus());
        // Delta 0 holds because a Parcel copies double bits unchanged.
        assertEquals(0.02, gotTilt.getSatellitePrecision().getVpre(), 0);
        assertEquals(123.5, gotTilt.getHeading(), 0);
    }
}
