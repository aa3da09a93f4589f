/*
 * Holds one pipeline detection reading (depth, frequency, locate current, mode and locator gain)
 * and moves it through an Android Parcel as four doubles and one int. writeToParcel and
 * readFromParcel list the fields in the same order. Inserting or reordering a field on one side
 * only would make every later value be read from the wrong position. There is no null marker, so
 * an untouched result parcels as zeros.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 探测结果
 */

public class PipelineDetectorResult implements Parcelable {

    //深度
    private double mDepth;

    //频率
    private double mFrequency;

    //定位电流
    private double mLocateCurrent;

    //模式
    private int mMode;

    //定位机增益
    private double mLocatorGain;

    /**
     * All fields start at 0 or 0.0, which is also what a parcel round trip of an untouched
     * instance gives back.
     */
    public PipelineDetectorResult() {
    }

    protected PipelineDetectorResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mDepth = in.readDouble();
        mFrequency = in.readDouble();
        mLocateCurrent = in.readDouble();
        // Read with readInt to match the writeInt used when writing; reading it as a double would
        // misalign mLocatorGain that follows.
        mMode = in.readInt();
        mLocatorGain = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mDepth);
        dest.writeDouble(mFrequency);
        dest.writeDouble(mLocateCurrent);
        dest.writeInt(mMode);
        dest.writeDouble(mLocatorGain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PipelineDetectorResult> CREATOR = new Creator<PipelineDetectorResult>() {
        @Override
        public PipelineDetectorResult createFromParcel(Parcel in) {
            return new PipelineDetectorResult(in);
        }

        @Override
        public PipelineDetectorResult[] newArray(int size) {
            return new PipelineDetectorResult[size];
        }
    };

    public double getDepth() {
        return mDepth;
    }

    public void setDepth(double depth) {
        this.mDepth = depth;
    }

    public double getFrequency() {
        return mFrequency;
    }

    public void setFrequency(double frequency) {
        this.mFrequency = frequency;
    }

    public double getLocateCurrent() {
        return mLocateCurrent;
    }

    public void setLocateCurrent(double locateCurrent) {
        this.mLocateCurrent = locateCurrent;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public double getLocatorGain() {
        return mLocatorGain;
    }

    public void setLocatorGain(double locatorGain) {
        this.mLocatorGain = locatorGain;
    }
}
