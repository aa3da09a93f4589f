/*
 * Pairs a base power enum with an integer power value and parcels them as two ints, the enum as
 * its ordinal with -1 for null. The no-arg constructor sets BASE_POWER_NONE_SUPPORT with 0x7E, and
 * the two-argument one takes both values. No setters are exposed, though readFromParcel can
 * overwrite both fields.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePower implements Parcelable {

    private EnumBasePower mEnumBasePower;

    private int mBasePower;

    public BasePower() {
        this.mEnumBasePower = EnumBasePower.BASE_POWER_NONE_SUPPORT;
        this.mBasePower = 0x7E;
    }

    public BasePower(EnumBasePower enumBasePower, int basePower) {

        mEnumBasePower = enumBasePower;
        this.mBasePower = basePower;
    }

    protected BasePower(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {

        int ordinal = in.readInt();
        if (ordinal == -1) {
            this.mEnumBasePower = null;
        } else {
            // Decoding depends on EnumBasePower keeping its constant order, because the int read
            // here indexes values() directly.
            this.mEnumBasePower = EnumBasePower.values()[ordinal];
        }
        this.mBasePower = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.mEnumBasePower == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mEnumBasePower.ordinal());
        }
        dest.writeInt(this.mBasePower);
    }

    public static final Creator<BasePower> CREATOR = new Creator<BasePower>() {
        @Override
        public BasePower createFromParcel(Parcel in) {
            return new BasePower(in);
        }

        @Override
        public BasePower[] newArray(int size) {
            return new BasePower[size];
        }
    };

    public EnumBasePower getEnumBasePower() {
        return mEnumBasePower;
    }

    public int getBasePower() {
        return mBasePower;
    }
}
