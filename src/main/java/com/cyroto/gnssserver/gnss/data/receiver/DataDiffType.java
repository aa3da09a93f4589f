/*
 * Wraps a single differential-format enum so it can cross an Android Parcel as one int: the
 * ordinal, or -1 when the enum is null. The reader maps the int back through values(), so both
 * ends need the same EnumDiffFormat declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDiffType implements Parcelable {

    //差分格式
    private EnumDiffFormat mEnumDiffFormat;

    /**
     * Leaves the format null, which writeToParcel encodes as -1.
     */
    public DataDiffType() {
    }

    public DataDiffType(EnumDiffFormat enumDiffFormat) {
        mEnumDiffFormat = enumDiffFormat;
    }

    protected DataDiffType(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mEnumDiffFormat == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mEnumDiffFormat.ordinal());
    }

    public void readFromParcel(Parcel in) {
        int ordinal = in.readInt();
        if (ordinal == -1) {
            mEnumDiffFormat = null;
        } else {
            // An int that is neither -1 nor a valid index into values() throws
            // ArrayIndexOutOfBoundsException.
            mEnumDiffFormat = EnumDiffFormat.values()[ordinal];
        }
    }

    public static final Creator<DataDiffType> CREATOR = new Creator<DataDiffType>() {
        @Override
        public DataDiffType createFromParcel(Parcel in) {
            return new DataDiffType(in);
        }

        @Override
        public DataDiffType[] newArray(int size) {
            return new DataDiffType[size];
        }
    };

    public EnumDiffFormat getEnumDiffFormat() {
        return mEnumDiffFormat;
    }

    public void setEnumDiffFormat(EnumDiffFormat enumDiffFormat) {
        mEnumDiffFormat = enumDiffFormat;
    }
}
