/*
 * Bundles one fix's timestamps, position, precision and differential age, all set once in the
 * constructor and read back through getters. Across a Parcel the four nested objects go as
 * self-describing Parcelables followed by the age as a double, and readFromParcel restores them in
 * that same order for the Parcel constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次定位: 时间、位置、精度与差分龄期
 */
public class PositionInfo implements Parcelable {

    private Time mTime;//采集时间

    private GpsTime mGpsTime;

    private SatellitePosition mSatellitePosition;

    private SatellitePrecision mSatellitePrecision;

    private double mDiffAge;//差分龄期

    public PositionInfo(Time time, GpsTime gpsTime, SatellitePosition satellitePosition, SatellitePrecision satellitePrecision, double diffAge) {
        mTime = time;
        mGpsTime = gpsTime;
        mSatellitePosition = satellitePosition;
        mSatellitePrecision = satellitePrecision;
        mDiffAge = diffAge;
    }

    protected PositionInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its data, so a null member is
        // written as null and comes back null on the reading side.
        dest.writeParcelable(mTime, flags);
        dest.writeParcelable(mGpsTime, flags);
        dest.writeParcelable(mSatellitePosition, flags);
        dest.writeParcelable(mSatellitePrecision, flags);
        dest.writeDouble(mDiffAge);
    }

    public void readFromParcel(Parcel in) {
        // Each read passes the loader of its expected class so the nested CREATOR can be found;
        // the order must match writeToParcel exactly or later fields are misread.
        mTime = in.readParcelable(Time.class.getClassLoader());
        mGpsTime = in.readParcelable(GpsTime.class.getClassLoader());
        mSatellitePosition = in.readParcelable(SatellitePosition.class.getClassLoader());
        mSatellitePrecision = in.readParcelable(SatellitePrecision.class.getClassLoader());
        // The age comes last because it was written last, after all four nested objects.
        mDiffAge = in.readDouble();
    }

    public static final Creator<PositionInfo> CREATOR = new Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel in) {
            return new PositionInfo(in);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };

    public Time getTime() {
        return mTime;
    }

    public GpsTime getGpsTime() {
        return mGpsTime;
    }

    public SatellitePosition getSatellitePosition() {
        return mSatellitePosition;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public double getDiffAge() {
        return mDiffAge;
    }
}
