/*
 * Collects the settings for running as a base station. Port, baud rate and auto-start are shared
 * with other modes; the rest are a differential format, elevation angle, PDOP mask, latitude,
 * longitude, a held height, a measured antenna height and how that height was measured. Defaults
 * are 9600 baud, auto-start on, GNSS_DIFF_TYPE_RTCMV32, elevation angle 10, PDOP mask 6.0 and
 * vertical measurement. Parcel transfer writes the fields in one fixed sequence, storing the
 * boolean as an int and both enums as ordinals with -1 for null. readFromParcel consumes them in
 * that same sequence.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseParams implements Parcelable {

    // 共用参数
    private int mPort;
    private int mBaudrate = 9600;
    private boolean mIsAutoStart = true;

    // 基准站特有参数
    private EnumDiffFormat mEnumDiffFormat = EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV32;
    private int mElevateAngle = 10;
    private double mPdopMask = 6.0;

    /**
     * 经纬度
     */
    private double mLat;
    private double mLon;

    /**
     * 设置：CHC_HOLD_POSITION
     */
    private double mHeight;

    /**
     * 设置: CHC_MEASURE_HEIGHT_VERTICAL | CHC_MEASURE_HEIGHT_SLANT
     */
    private double mMeasuerHeight;

    private EnumSurveyTo mEnumSurveyTo = EnumSurveyTo.CHC_MEASURE_HEIGHT_VERTICAL;

    public BaseParams() {
    }

    /**
     * The Parcel constructor is private, so outside code rebuilds from a Parcel either through
     * CREATOR or by calling readFromParcel on an existing instance.
     */
    private BaseParams(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPort);
        dest.writeInt(this.mBaudrate);
        // The flag goes out as 1 or 0 and is read back by comparing with 1, so only an exact 1
        // restores true.
        dest.writeInt(this.mIsAutoStart ? 1 : 0);
        // A -1 marker keeps a null format distinct from ordinal 0, the enum's first constant.
        if (this.mEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mEnumDiffFormat.ordinal());
        }
        dest.writeInt(this.mElevateAngle);
        dest.writeDouble(this.mPdopMask);
        dest.writeDouble(this.mLat);
        dest.writeDouble(this.mLon);
        dest.writeDouble(this.mHeight);
        dest.writeDouble(this.mMeasuerHeight);
        if (this.mEnumSurveyTo == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mEnumSurveyTo.ordinal());
        }
    }

    /**
     * Field order here must match writeToParcel exactly. There are eleven values, with ints and
     * doubles interleaved, and nothing in the Parcel detects a mismatch.
     */
    public void readFromParcel(Parcel in) {
        this.mPort = in.readInt();
        this.mBaudrate = in.readInt();
        this.mIsAutoStart = in.readInt() == 1;
        int diffFormat = in.readInt();
        if (diffFormat == -1) {
            mEnumDiffFormat = null;
        } else {
            // The stored ordinal indexes EnumDiffFormat.values(). Inserting or reordering
            // constants in that enum changes which format an earlier-written Parcel decodes to.
            mEnumDiffFormat = EnumDiffFormat.values()[diffFormat];
        }
        this.mElevateAngle = in.readInt();
        this.mPdopMask = in.readDouble();
        this.mLat = in.readDouble();
        this.mLon = in.readDouble();
        this.mHeight = in.readDouble();
        this.mMeasuerHeight = in.readDouble();
        // The survey method is last in the sequence and uses the same -1-for-null ordinal scheme
        // as the differential format.
        int surveyTo = in.readInt();
        if (surveyTo == -1) {
            mEnumSurveyTo = null;
        } else {
            mEnumSurveyTo = EnumSurveyTo.values()[surveyTo];
        }
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    public int getBaudrate() {
        return mBaudrate;
    }

    public void setBaudrate(int baudrate) {
        mBaudrate = baudrate;
    }

    public boolean isAutoStart() {
        return mIsAutoStart;
    }

    public void setIsAutoStart(boolean isAutoStart) {
        mIsAutoStart = isAutoStart;
    }

    public EnumDiffFormat getEnumDiffFormat() {
        return mEnumDiffFormat;
    }

    public void setEnumDiffFormat(EnumDiffFormat enumDiffFormat) {
        mEnumDiffFormat = enumDiffFormat;
    }

    public int getElevateAngle() {
        return mElevateAngle;
    }

    public void setElevateAngle(int elevateAngle) {
        mElevateAngle = elevateAngle;
    }

    public double getPdopMask() {
        return mPdopMask;
    }

    public void setPdopMask(double pdopMask) {
        mPdopMask = pdopMask;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public double getHeight() {
        return mHeight;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    public double getMeasuerHeight() {
        return mMeasuerHeight;
    }

    public void setMeasuerHeight(double measuerHeight) {
        mMeasuerHeight = measuerHeight;
    }

    public EnumSurveyTo getEnumSurveyTo() {
        return mEnumSurveyTo;
    }

    public void setEnumSurveyTo(EnumSurveyTo enumSurveyTo) {
        mEnumSurveyTo = enumSurveyTo;
    }

    public static final Creator<BaseParams> CREATOR = new Creator<BaseParams>() {
        @Override
        public BaseParams createFromParcel(Parcel in) {
            return new BaseParams(in);
        }

        @Override
        public BaseParams[] newArray(int size) {
            return new BaseParams[size];
        }
    };
}
