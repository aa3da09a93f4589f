/*
 * Bundles an antenna description, the way antenna height was measured, and the height value
 * itself. Defaults are an empty AntennaInfo, vertical measurement and a height of 2. The nested
 * info and the survey method are parcelled as Parcelable objects and the height as a double, in
 * the same order on write and read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class AntennaSettings implements Parcelable {

    /**
     * 天线信息
     */
    private AntennaInfo mAntennaInfo = new AntennaInfo();

    /**
     * 天线高测量方式
     */
    private EnumAntennaHeightSurveyTo mSurveyTo = EnumAntennaHeightSurveyTo.VERTICAL_HEIGHT;

    /**
     * 默认高度2米
     */
    private double mHeight = 2;

    /**
     * Field initializers run before readFromParcel, so values restored from the Parcel replace the
     * defaults and not the other way round.
     */
    protected AntennaSettings(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAntennaInfo,flags);
        dest.writeParcelable(mSurveyTo,flags);
        dest.writeDouble(mHeight);
    }

    public void readFromParcel(Parcel in) {

        mAntennaInfo = in.readParcelable(AntennaInfo.class.getClassLoader());
        // The survey method is written with writeParcelable, so it is rebuilt through its own
        // Parcelable support instead of by ordinal as in the sibling classes.
        mSurveyTo = in.readParcelable(EnumAntennaHeightSurveyTo.class.getClassLoader());
        mHeight = in.readDouble();
    }

    public static final Creator<AntennaSettings> CREATOR = new Creator<AntennaSettings>() {
        @Override
        public AntennaSettings createFromParcel(Parcel in) {
            return new AntennaSettings(in);
        }

        @Override
        public AntennaSettings[] newArray(int size) {
            return new AntennaSettings[size];
        }
    };


    public AntennaSettings() {

    }

    public AntennaInfo getAntennaInfo() {
        return mAntennaInfo;
    }

    public void setAntennaInfo(AntennaInfo antennaInfo) {
        mAntennaInfo = antennaInfo;
    }

    public EnumAntennaHeightSurveyTo getSurveyTo() {
        return mSurveyTo;
    }

    public void setSurveyTo(EnumAntennaHeightSurveyTo surveyTo) {
        mSurveyTo = surveyTo;
    }

    public double getHeight() {
        return mHeight;
    }

    public void setHeight(double height) {
        mHeight = height;
    }
}
