/*
 * Holds one reading tagged by week and second. It carries a control flag, a tilt-measure status
 * code, five spread values, latitude, longitude and height, a Time, an EnumSolveStatus and a
 * SatellitePrecision, plus doubles for height offset, diff age, pitch, roll and heading.
 * writeToParcel and readFromParcel share one fixed sequence of twenty values, with the nested
 * objects and the enum in the middle, so any change to one method must be matched in the other.
 * isAvailable reduces the status code to yes or no, and toString prints a labelled subset.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticTiltInfo implements Parcelable {
    private boolean mControlStatus;
    /**
     * Written before mWeek in the parcel; keep that sequence in both methods.
     */
    private double mSecond;
    private int mWeek;
    /**
     * Starts at -1, so a newly constructed object reports isAvailable() false until a status is
     * set or read.
     */
    private int mBTiltMeasure = -1;//bit0-----bit7:0(正常)、其他数字：异常
    private double mVarE;
    private double mVarN;
    private double mVarU;
    private double mVarTilt;
    private double mVarDirect;
    private double mLatitude;
    private double mLontitude;
    private double mHeight;
    /**
     * Time and SatellitePrecision are nested Parcelables and may be null; writeParcelable and
     * readParcelable preserve null.
     */
    private Time mTime;
    private EnumSolveStatus mSolveStatus;
    private SatellitePrecision mSatellitePrecision;
    private double mHeightOffset;
    private double mDiffAge;
    private double mPitch;
    private double mRoll;
    private double mHeading;

    /**
     * CREATOR entry point; all decoding happens in readFromParcel.
     */
    protected NoneMagneticTiltInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Leaves every double at 0, every reference null and mBTiltMeasure at -1.
     */
    public NoneMagneticTiltInfo() {

    }

    /**
     * Overwrites all twenty fields in writeToParcel's sequence. mBTiltMeasure is copied as sent,
     * so a sender that wrote -1 produces an unavailable reading.
     */
    public void readFromParcel(Parcel in) {
        this.mControlStatus = in.readByte() != 0;
        this.mSecond = in.readDouble();
        this.mWeek = in.readInt();
        this.mBTiltMeasure = in.readInt();
        this.mVarE = in.readDouble();
        this.mVarN = in.readDouble();
        this.mVarU = in.readDouble();
        this.mVarTilt = in.readDouble();
        this.mVarDirect = in.readDouble();
        this.mLatitude = in.readDouble();
        this.mLontitude = in.readDouble();
        this.mHeight = in.readDouble();
        this.mTime = in.readParcelable(Time.class.getClassLoader());
        int solveStatus = in.readInt();
        // EnumSolveStatus travels as its ordinal, with -1 for null; a value past the last constant
        // throws ArrayIndexOutOfBoundsException.
        this.mSolveStatus = solveStatus == -1 ? null : EnumSolveStatus.values()[solveStatus];
        this.mSatellitePrecision = in.readParcelable(SatellitePrecision.class.getClassLoader());
        this.mHeightOffset = in.readDouble();
        this.mDiffAge = in.readDouble();
        this.mPitch = in.readDouble();
        this.mRoll = in.readDouble();
        this.mHeading = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as a single byte, 1 or 0, and the reader accepts any non-zero byte as
        // true.
        dest.writeByte((byte) (this.mControlStatus ? 1 : 0));
        dest.writeDouble(this.mSecond);
        dest.writeInt(this.mWeek);
        dest.writeInt(this.mBTiltMeasure);
        dest.writeDouble(this.mVarE);
        dest.writeDouble(this.mVarN);
        dest.writeDouble(this.mVarU);
        dest.writeDouble(this.mVarTilt);
        dest.writeDouble(this.mVarDirect);
        dest.writeDouble(this.mLatitude);
        dest.writeDouble(this.mLontitude);
        dest.writeDouble(this.mHeight);
        // The nested objects sit between the position doubles and the attitude doubles. Both
        // methods depend on that placement, and moving either call shifts every value read after
        // it.
        dest.writeParcelable(this.mTime, flags);
        if (this.mSolveStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mSolveStatus.ordinal());
        }
        dest.writeParcelable(this.mSatellitePrecision, flags);
        dest.writeDouble(this.mHeightOffset);
        dest.writeDouble(this.mDiffAge);
        dest.writeDouble(this.mPitch);
        dest.writeDouble(this.mRoll);
        dest.writeDouble(this.mHeading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves out mWeek, mTime, mSolveStatus, mSatellitePrecision, mHeightOffset and mDiffAge. The
     * line breaks are CRLF pairs built into the labels, and mBTiltMeasure is shown as the raw
     * code, not as isAvailable().
     */
    @Override
    public String toString() {
        return "\r\n开启：" + mControlStatus + "秒：" + mSecond + ",可用：" + mBTiltMeasure + "，纬度："
                + mLatitude + "，经度：" + mLontitude + "，高程：" + mHeight + "，\r\n经度标准差：" + mVarE
                + "，纬度标准差：" + mVarN + "，高程标准差" + mVarU + "，竖直倾角标准差：" + mVarTilt + "，倾斜方向角标准差：" + mVarDirect
                + "，\r\n俯仰角：" + mPitch + "，横滚角：" + mRoll + "，航向角：" + mHeading;
    }

    public boolean isControlStatus() {
        return mControlStatus;
    }

    public void setControlStatus(boolean controlStatus) {
        mControlStatus = controlStatus;
    }

    public double getSecond() {
        return mSecond;
    }

    public void setSecond(double second) {
        mSecond = second;
    }

    public int getWeek() {
        return mWeek;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    public int getBTiltMeasure() {
        return mBTiltMeasure;
    }

    public void setBTiltMeasure(int BTiltMeasure) {
        mBTiltMeasure = BTiltMeasure;
    }

    public double getVarE() {
        return mVarE;
    }

    public void setVarE(double varE) {
        mVarE = varE;
    }

    public double getVarN() {
        return mVarN;
    }

    public void setVarN(double varN) {
        mVarN = varN;
    }

    public double getVarU() {
        return mVarU;
    }

    public void setVarU(double varU) {
        mVarU = varU;
    }

    public double getVarTilt() {
        return mVarTilt;
    }

    public void setVarTilt(double varTilt) {
        mVarTilt = varTilt;
    }

    public double getVarDirect() {
        return mVarDirect;
    }

    public void setVarDirect(double varDirect) {
        mVarDirect = varDirect;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLontitude() {
        return mLontitude;
    }

    public void setLontitude(double lontitude) {
        mLontitude = lontitude;
    }

    public double getHeight() {
        return mHeight;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    public Time getTime() {
        return mTime;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    public EnumSolveStatus getSolveStatus() {
        return mSolveStatus;
    }

    public void setSolveStatus(EnumSolveStatus solveStatus) {
        mSolveStatus = solveStatus;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public void setSatellitePrecision(SatellitePrecision satellitePrecision) {
        mSatellitePrecision = satellitePrecision;
    }

    public double getHeightOffset() {
        return mHeightOffset;
    }

    public void setHeightOffset(double heightOffset) {
        mHeightOffset = heightOffset;
    }

    public double getDiffAge() {
        return mDiffAge;
    }

    public void setDiffAge(double diffAge) {
        mDiffAge = diffAge;
    }

    public double getPitch() {
        return mPitch;
    }

    public void setPitch(double pitch) {
        mPitch = pitch;
    }

    public double getRoll() {
        return mRoll;
    }

    public void setRoll(double roll) {
        mRoll = roll;
    }

    public double getHeading() {
        return mHeading;
    }

    public void setHeading(double heading) {
        mHeading = heading;
    }

    /**
     * Only a code of exactly 0 counts as available; the default -1 and any other value, such as 4,
     * return false.
     */
    public boolean isAvailable() {
        return mBTiltMeasure == 0;
    }

    /**
     * Parcel looks up this static CREATOR to rebuild instances from incoming data.
     */
    public static final Creator<NoneMagneticTiltInfo> CREATOR = new Creator<NoneMagneticTiltInfo>() {
        @Override
        public NoneMagneticTiltInfo createFromParcel(Parcel source) {
            return new NoneMagneticTiltInfo(source);
        }

        @Override
        public NoneMagneticTiltInfo[] newArray(int size) {
            return new NoneMagneticTiltInfo[size];
        }
    };
}
