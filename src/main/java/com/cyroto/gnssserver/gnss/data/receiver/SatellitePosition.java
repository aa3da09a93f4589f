/*
 * Parcelable positioning result that pairs a Position with a solve-status enum. The Position is
 * written as a nested Parcelable and the status as an int ordinal; readFromParcel reverses both in
 * the same order, and the Parcel constructor delegates to it.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定位结果: 位置与解状态
 */
public class SatellitePosition implements Parcelable {

    private Position mPosition;

    private EnumSolveStatus mEnumSolveStatus;//解状态

    public SatellitePosition() {
    }

    public SatellitePosition(Position position, EnumSolveStatus enumSolveStatus) {
        mPosition = position;
        mEnumSolveStatus = enumSolveStatus;
    }

    protected SatellitePosition(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        dest.writeParcelable(mPosition, flags);
        if (mEnumSolveStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumSolveStatus.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        // Position's class loader lets readParcelable resolve the class name that writeParcelable
        // recorded; a null Position on the writing side comes back as null.
        mPosition = in.readParcelable(Position.class.getClassLoader());
        int enumSolveStatus = in.readInt();
        // Maps the int back through values(): for example 2 gives the third declared constant and
        // -1 gives null, so both sides need EnumSolveStatus declared in the same order, and an
        // index outside the array throws ArrayIndexOutOfBoundsException.
        mEnumSolveStatus = enumSolveStatus == -1 ? null : EnumSolveStatus.values()[enumSolveStatus];
    }

    public static final Creator<SatellitePosition> CREATOR = new Creator<SatellitePosition>() {
        @Override
        public SatellitePosition createFromParcel(Parcel in) {
            return new SatellitePosition(in);
        }

        @Override
        public SatellitePosition[] newArray(int size) {
            return new SatellitePosition[size];
        }
    };

    public Position getPosition() {
        return mPosition;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public EnumSolveStatus getEnumSolveStatus() {
        return mEnumSolveStatus;
    }

    public void setEnumSolveStatus(EnumSolveStatus enumSolveStatus) {
        mEnumSolveStatus = enumSolveStatus;
    }
}
