/*
 * Holds a control flag, an antenna height and an EnumDataFrequency, and writes them to a Parcel as
 * a byte, a double and an ordinal int, in that order. readFromParcel mirrors writeToParcel and is
 * also what CREATOR runs through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticSetParams implements Parcelable {
    private boolean mControlStatus;
    private double mAntennaHeight;
    /**
     * New instances start at DATA_FREQUENCY_5HZ, but a parcel carrying -1 replaces that with null,
     * so readers must handle null despite the default.
     */
    private EnumDataFrequency mFrequency = EnumDataFrequency.DATA_FREQUENCY_5HZ;

    protected NoneMagneticSetParams(Parcel in) {
        readFromParcel(in);
    }

    public NoneMagneticSetParams() {

    }

    public void readFromParcel(Parcel in) {
        // Any non-zero byte reads as true, while the writer only ever emits 1 or 0.
        this.mControlStatus = in.readByte() != 0;
        this.mAntennaHeight = in.readDouble();
        int frequency = in.readInt();
        // Ordinal decoding relies on EnumDataFrequency keeping the same constant order on both
        // ends; an out-of-range value throws ArrayIndexOutOfBoundsException.
        this.mFrequency = frequency == -1 ? null : EnumDataFrequency.values()[frequency];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.mControlStatus ? 1 : 0));
        dest.writeDouble(this.mAntennaHeight);
        if (this.mFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mFrequency.ordinal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isControlStatus() {
        return mControlStatus;
    }

    public void setControlStatus(boolean controlStatus) {
        mControlStatus = controlStatus;
    }

    public double getAntennaHeight() {
        return mAntennaHeight;
    }

    public void setAntennaHeight(double antennaHeight) {
        mAntennaHeight = antennaHeight;
    }

    public EnumDataFrequency getFrequency() {
        return mFrequency;
    }

    public void setFrequency(EnumDataFrequency frequency) {
        mFrequency = frequency;
    }

    public static final Creator<NoneMagneticSetParams> CREATOR = new Creator<NoneMagneticSetParams>() {
        @Override
        public NoneMagneticSetParams createFromParcel(Parcel source) {
            return new NoneMagneticSetParams(source);
        }

        @Override
        public NoneMagneticSetParams[] newArray(int size) {
            return new NoneMagneticSetParams[size];
        }
    };
}
