/*
 * Carries one position fix with its quality values and satellite list across process boundaries.
 * writeToParcel and readFromParcel handle the fields in one fixed order, and CREATOR rebuilds an
 * instance through the protected constructor, which delegates to readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One fix as pushed to IGnssListener clients. Public fields, filled directly by the producers:
 * latitude and longitude in degrees, altitude in metres, posType the EnumSolveStatus value, time
 * the epoch milliseconds as a decimal string.
 */
public class GnssInfo implements Parcelable {
    public double latitude;
    public double longitude;
    public double altitude;
    public int posType;
    public double hRMS;
    public double vRMS;
    public double diffAge;
    /**
     * Null until a producer sets it, because no default is given; Parcel.writeString carries a
     * null through as null.
     */
    public String time;
    public double hDop;
    public double pDop;
    public double vDop;
    public int staUseCount;
    public int staCount;
    /**
     * Starts empty, but readFromParcel replaces it with a new list built from the parcel.
     */
    public ArrayList<SatelliteInfo> satelliteInfoArrayList = new ArrayList<>();

    public GnssInfo() {
    }

    protected GnssInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field has to go in at the same
     * position on both sides, or every later value shifts.
     */
    public void readFromParcel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        posType = in.readInt();
        hRMS = in.readDouble();
        vRMS = in.readDouble();
        diffAge = in.readDouble();
        time = in.readString();
        hDop = in.readDouble();
        pDop = in.readDouble();
        vDop = in.readDouble();
        staUseCount = in.readInt();
        staCount = in.readInt();
        // Each element is rebuilt with SatelliteInfo.CREATOR, so SatelliteInfo.writeToParcel
        // defines the layout of every list element.
        satelliteInfoArrayList = in.createTypedArrayList(SatelliteInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeInt(posType);
        dest.writeDouble(hRMS);
        dest.writeDouble(vRMS);
        dest.writeDouble(diffAge);
        dest.writeString(time);
        dest.writeDouble(hDop);
        dest.writeDouble(pDop);
        dest.writeDouble(vDop);
        dest.writeInt(staUseCount);
        dest.writeInt(staCount);
        dest.writeTypedList(satelliteInfoArrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GnssInfo> CREATOR = new Creator<GnssInfo>() {
        @Override
        public GnssInfo createFromParcel(Parcel in) {
            return new GnssInfo(in);
        }

        @Override
        public GnssInfo[] newArray(int size) {
            return new GnssInfo[size];
        }
    };
}
