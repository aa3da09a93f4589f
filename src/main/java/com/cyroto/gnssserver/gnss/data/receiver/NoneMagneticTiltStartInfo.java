/*
 * Carries an antenna height and an EnumDataFrequency through a Parcel: first the double, then the
 * frequency as an ordinal int with -1 for null. Both the CREATOR path, through the protected
 * constructor, and readFromParcel decode that same sequence.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticTiltStartInfo implements Parcelable {
    private double mAntennaHeight;
    /**
     * Defaults to DATA_FREQUENCY_5HZ only for the public constructor; decoding a parcel can leave
     * it null.
     */
    private EnumDataFrequency mFrequency = EnumDataFrequency.DATA_FREQUENCY_5HZ;

    protected NoneMagneticTiltStartInfo(Parcel in) {
        readFromParcel(in);
    }

    public NoneMagneticTiltStartInfo() {

    }

    public void readFromParcel(Parcel in) {
        this.mAntennaHeight = in.readDouble();
        int frequency = in.readInt();
        // Ordinals index EnumDataFrequency.values() directly, so both ends need the same constant
        // order, and an index past the end throws ArrayIndexOutOfBoundsException.
        this.mFrequency = frequency == -1 ? null : EnumDataFrequency.values()[frequency];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    public static final Creator<NoneMagneticTiltStartInfo> CREATOR = new Creator<NoneMagneticTiltStartInfo>() {
        @Override
        public NoneMagneticTiltStartInfo createFromParcel(Parcel source) {
            return new NoneMagneticTiltStartInfo(source);
        }

        @Override
        public NoneMagneticTiltStartInfo[] newArray(int size) {
            return new NoneMagneticTiltStartInfo[size];
        }
    };
}
