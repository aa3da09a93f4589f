/*
 * Pairs an EnumGnssIoId with an array of NmeaData and moves both through a Parcel: first the id as
 * an ordinal (-1 for null), then the array as a typed array. The CREATOR path and readFromParcel
 * both decode that same sequence.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NmeaDataEx implements Parcelable {
    private EnumGnssIoId mGnssIoId;
    /**
     * Null until set. writeTypedArray and createTypedArray carry a null array through, so it comes
     * back as null, not as an empty array.
     */
    private NmeaData[] mNmeaDatas = null;

    protected NmeaDataEx(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int gnssIoId = in.readInt();
        // An ordinal past the last EnumGnssIoId constant throws ArrayIndexOutOfBoundsException.
        this.mGnssIoId = gnssIoId == -1 ? null : EnumGnssIoId.values()[gnssIoId];
        this.mNmeaDatas = in.createTypedArray(NmeaData.CREATOR);
    }

    public NmeaDataEx() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.mGnssIoId == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mGnssIoId.ordinal());
        }
        dest.writeTypedArray(this.mNmeaDatas, flags);
    }

    public EnumGnssIoId getGnssIoId() {
        return mGnssIoId;
    }

    public void setGnssIoId(EnumGnssIoId gnssIoId) {
        mGnssIoId = gnssIoId;
    }

    public NmeaData[] getNmeaDatas() {
        return mNmeaDatas;
    }

    public void setNmeaDatas(NmeaData[] nmeaDatas) {
        mNmeaDatas = nmeaDatas;
    }

    public static final Creator<NmeaDataEx> CREATOR = new Creator<NmeaDataEx>() {
        @Override
        public NmeaDataEx createFromParcel(Parcel source) {
            return new NmeaDataEx(source);
        }

        @Override
        public NmeaDataEx[] newArray(int size) {
            return new NmeaDataEx[size];
        }
    };
}
