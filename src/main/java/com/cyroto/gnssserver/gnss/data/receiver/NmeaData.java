/*
 * Pairs an NMEA sentence type with its output rate and flattens both into a Parcel as a string
 * followed by an int; readFromParcel reads them back in that order, and the Parcel constructor
 * delegates to it.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NMEA语句输出设置
 */
public class NmeaData implements Parcelable {

    private String mNmeaType;//语句类型, 如GGA

    private EnumDataFrequency mFrequency;

    public NmeaData() {
    }

    protected NmeaData(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        dest.writeString(mNmeaType);
        if (mFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mFrequency.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        // String first, mirroring writeToParcel; a null type written with writeString comes back
        // null.
        mNmeaType = in.readString();
        int frequency = in.readInt();
        // The index into values() relies on the writer's enum order; -1 restores a null rate, e.g.
        // for a sentence type parcelled before any rate was set.
        mFrequency = frequency == -1 ? null : EnumDataFrequency.values()[frequency];
    }

    public static final Creator<NmeaData> CREATOR = new Creator<NmeaData>() {
        @Override
        public NmeaData createFromParcel(Parcel in) {
            return new NmeaData(in);
        }

        @Override
        public NmeaData[] newArray(int size) {
            return new NmeaData[size];
        }
    };

    public String getNmeaType() {
        return mNmeaType;
    }

    public void setNmeaType(String nmeaType) {
        mNmeaType = nmeaType;
    }

    public EnumDataFrequency getFrequency() {
        return mFrequency;
    }

    public void setFrequency(EnumDataFrequency frequency) {
        mFrequency = frequency;
    }
}
