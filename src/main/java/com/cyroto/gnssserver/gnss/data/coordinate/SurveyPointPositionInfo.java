/*
 * Carries one surveyed point's coordinates together with its GPS time, capture time, solution
 * status, satellite precision and differential age, and moves them across a Parcel. The
 * no-argument constructor fills each object field with a fresh default instance and sets the
 * status to SOLVE_STATUS_NONE, so the getters return non-null values before anything is set.
 * Serialization writes the three nested objects, then the status as an integer, then the satellite
 * precision and diffAge, and readFromParcel reads them back in that sequence.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePrecision;
import com.cyroto.gnssserver.gnss.data.receiver.Time;

/**
 * 获取该点的坐标信息
 */
public class SurveyPointPositionInfo implements Parcelable {
    /**
     * mCoorKernal : 参考坐标信息<br>
     * mGpsTime : GPS储存时间<br>
     * mTime : 采集时间<br>
     * mSolveStatus :  解状态<br>
     * mSatellitePrecision : 卫星信息<br>
     * diffAge : 差分龄期<br>
     */

    private CoorKernal mCoorKernal;
    private GpsTime mGpsTime;
    private Time mTime;
    private EnumSolveStatus mSolveStatus;
    private SatellitePrecision mSatellitePrecision;
    private double diffAge;

    /**
     * diffAge stays at 0.0 here, while every other field gets an explicit default.
     */
    public SurveyPointPositionInfo() {
        mCoorKernal = new CoorKernal();
        mGpsTime = new GpsTime();
        mTime = new Time();
        mSolveStatus = EnumSolveStatus.SOLVE_STATUS_NONE;
        mSatellitePrecision = new SatellitePrecision();
    }

    protected SurveyPointPositionInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Replaces every field, including those set by the default constructor, so calling it on an
     * existing instance overwrites that instance completely.
     */
    public void readFromParcel(Parcel in) {
        mCoorKernal = in.readParcelable(CoorKernal.class.getClassLoader());
        mGpsTime = in.readParcelable(GpsTime.class.getClassLoader());
        mTime = in.readParcelable(Time.class.getClassLoader());
        // The status travels as the int from getValue, not as an ordinal, and
        // EnumSolveStatus.valueOf maps that int back to a constant.
        mSolveStatus = EnumSolveStatus.valueOf(in.readInt());
        mSatellitePrecision = in.readParcelable(SatellitePrecision.class.getClassLoader());
        diffAge = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveyPointPositionInfo> CREATOR = new Creator<SurveyPointPositionInfo>() {
        @Override
        public SurveyPointPositionInfo createFromParcel(Parcel in) {
            return new SurveyPointPositionInfo(in);
        }

        @Override
        public SurveyPointPositionInfo[] newArray(int size) {
            return new SurveyPointPositionInfo[size];
        }
    };

    /**
     * mSolveStatus must be non-null here because getValue is called on it, whereas the nested
     * objects may be null since writeParcelable accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCoorKernal, flags);
        dest.writeParcelable(mGpsTime, flags);
        dest.writeParcelable(mTime, flags);
        dest.writeInt(mSolveStatus.getValue());
        dest.writeParcelable(mSatellitePrecision, flags);
        dest.writeDouble(diffAge);
    }

    public CoorKernal getCoorKernal() {
        return mCoorKernal;
    }

    public void setCoorKernal(CoorKernal coorKernal) {
        this.mCoorKernal = coorKernal;
    }

    public GpsTime getGpsTime() {
        return mGpsTime;
    }

    public void setGpsTime(GpsTime gpsTime) {
        this.mGpsTime = gpsTime;
    }

    public Time getTime() {
        return mTime;
    }

    public void setTime(Time time) {
        this.mTime = time;
    }

    public EnumSolveStatus getSolveStatus() {
        return mSolveStatus;
    }

    public void setSolveStatus(EnumSolveStatus solveStatus) {
        this.mSolveStatus = solveStatus;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public void setSatellitePrecision(SatellitePrecision satellitePrecision) {
        this.mSatellitePrecision = satellitePrecision;
    }

    public double getDiffAge() {
        return diffAge;
    }

    public void setDiffAge(double diffAge) {
        this.diffAge = diffAge;
    }

}
