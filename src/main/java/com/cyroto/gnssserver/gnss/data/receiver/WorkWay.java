/*
 * Parcelable wrapper for one EnumWorkWay, parceled as its ordinal with -1 for null; the Parcel
 * constructor fills the field through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作方式. The field is public: subscribers read it directly.
 */
public class WorkWay implements Parcelable {

    public EnumWorkWay enumWorkWay;

    public WorkWay() {
    }

    public WorkWay(EnumWorkWay enumWorkWay) {
        this.enumWorkWay = enumWorkWay;
    }

    protected WorkWay(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal, -1 for null.
        if (enumWorkWay == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(enumWorkWay.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        int way = in.readInt();
        // For example 0 maps to the first declared EnumWorkWay constant and -1 maps to null; the
        // mapping needs the same constant order on both sides, and an unknown index throws
        // ArrayIndexOutOfBoundsException.
        enumWorkWay = way == -1 ? null : EnumWorkWay.values()[way];
    }

    public static final Creator<WorkWay> CREATOR = new Creator<WorkWay>() {
        @Override
        public WorkWay createFromParcel(Parcel in) {
            return new WorkWay(in);
        }

        @Override
        public WorkWay[] newArray(int size) {
            return new WorkWay[size];
        }
    };
}
