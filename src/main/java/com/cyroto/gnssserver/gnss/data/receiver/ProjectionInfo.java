package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投影参数
 */
public class ProjectionInfo implements Parcelable {

    private String mName;

    private double mCentralMeridian;//中央子午线

    public ProjectionInfo() {
    }

    protected ProjectionInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeDouble(mCentralMeridian);
    }

    public void readFromParcel(Parcel in) {
        mName = in.readString();
        mCentralMeridian = in.readDouble();
    }

    public static final Creator<ProjectionInfo> CREATOR = new Creator<ProjectionInfo>() {
        @Override
        public ProjectionInfo createFromParcel(Parcel in) {
            return new ProjectionInfo(in);
        }

        @Override
        public ProjectionInfo[] newArray(int size) {
            return new ProjectionInfo[size];
        }
    };

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public double getCentralMeridian() {
        return mCentralMeridian;
    }

    public void setCentralMeridian(double centralMeridian) {
        mCentralMeridian = centralMeridian;
    }
}
