/*
 * Describes an antenna by name, radius in metres, height above ground and phase-centre height.
 * These four values move through a Parcel as one string followed by three doubles. The Parcel
 * constructor and CREATOR both delegate to readFromParcel, which can also refill an existing
 * instance in place.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>天线信息</p>
 */

public class AntennaInfo implements Parcelable {


    private String mAntennaName;// 天线名

    private double mAntennaRadius;// 天线半径(单位：米)

    private double mHighFromBottom;// 离地面高度

    private double mHightFromPhaseCenter; // 相位中心高度

    public AntennaInfo() {
    }

    protected AntennaInfo(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // The read order (name, radius, height from bottom, phase-centre height) mirrors
        // writeToParcel one for one. Swapping two of the doubles would still parse but would
        // silently exchange their values.
        mAntennaName = in.readString();
        mAntennaRadius = in.readDouble();
        mHighFromBottom = in.readDouble();
        mHightFromPhaseCenter = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name is allowed here and is read back as null by readString.
        dest.writeString(mAntennaName);
        dest.writeDouble(mAntennaRadius);
        dest.writeDouble(mHighFromBottom);
        dest.writeDouble(mHightFromPhaseCenter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AntennaInfo> CREATOR = new Creator<AntennaInfo>() {
        @Override
        public AntennaInfo createFromParcel(Parcel in) {
            return new AntennaInfo(in);
        }

        @Override
        public AntennaInfo[] newArray(int size) {
            return new AntennaInfo[size];
        }
    };

    public String getAntennaName() {
        return mAntennaName;
    }

    public void setAntennaName(String antennaName) {
        mAntennaName = antennaName;
    }

    public double getAntennaRadius() {
        return mAntennaRadius;
    }

    public void setAntennaRadius(double antennaRadius) {
        mAntennaRadius = antennaRadius;
    }

    public double getHighFromBottom() {
        return mHighFromBottom;
    }

    public void setHighFromBottom(double highFromBottom) {
        mHighFromBottom = highFromBottom;
    }

    public double getHightFromPhaseCenter() {
        return mHightFromPhaseCenter;
    }

    public void setHightFromPhaseCenter(double hightFromPhaseCenter) {
        mHightFromPhaseCenter = hightFromPhaseCenter;
    }
}
