/*
 * Holds one satellite's signal and position data and moves it across processes as a Parcelable.
 * The full constructor fills every field at once. The parcel methods write and read the eleven
 * fields in one fixed order, and CREATOR rebuilds an instance through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tracked satellite. Public fields, read and written directly by the callers. The six SNR
 * values (dB-Hz) are per band; prn is numbered within its constellation, satType is the
 * EnumSatelliteConstellation ordinal, locked is 1 when the satellite is used in the fix.
 */
public class SatelliteInfo implements Parcelable {
    public float L1;
    public float L2;
    public float L5;
    public float B1;
    public float B2;
    public float B3;
    public int prn;
    /**
     * A byte, so only -128 to 127 fit; it travels with writeByte and readByte.
     */
    public byte elevation;
    public int azimuth;
    /**
     * Stored as a byte although the full constructor takes an int.
     */
    public byte locked;
    public int satType;

    public SatelliteInfo() {
    }

    public SatelliteInfo(float l1, float l2, float l5, float b1, float b2, float b3,
                         int prn, byte elevation, int azimuth, int locked, int satType) {
        L1 = l1;
        L2 = l2;
        L5 = l5;
        B1 = b1;
        B2 = b2;
        B3 = b3;
        this.prn = prn;
        this.elevation = elevation;
        this.azimuth = azimuth;
        // The cast keeps only the low eight bits: 1 stays 1, while 256 would become 0.
        this.locked = (byte) locked;
        this.satType = satType;
    }

    protected SatelliteInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Each read takes the next value, so the types and order must match writeToParcel: six floats,
     * then int, byte, int, byte, int.
     */
    public void readFromParcel(Parcel in) {
        L1 = in.readFloat();
        L2 = in.readFloat();
        L5 = in.readFloat();
        B1 = in.readFloat();
        B2 = in.readFloat();
        B3 = in.readFloat();
        prn = in.readInt();
        elevation = in.readByte();
        azimuth = in.readInt();
        locked = in.readByte();
        satType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(L1);
        dest.writeFloat(L2);
        dest.writeFloat(L5);
        dest.writeFloat(B1);
        dest.writeFloat(B2);
        dest.writeFloat(B3);
        dest.writeInt(prn);
        dest.writeByte(elevation);
        dest.writeInt(azimuth);
        dest.writeByte(locked);
        dest.writeInt(satType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SatelliteInfo> CREATOR = new Creator<SatelliteInfo>() {
        @Override
        public SatelliteInfo createFromParcel(Parcel in) {
            return new SatelliteInfo(in);
        }

        @Override
        public SatelliteInfo[] newArray(int size) {
            return new SatelliteInfo[size];
        }
    };
}
