/*
 * Holds the outcome of an adaptive work-mode request: an error code, the failure status for a
 * rejected mode switch, and a count of errors. These are packed into a Parcel as three ints. Both
 * enums are stored by ordinal, with -1 standing for null. readFromParcel and writeToParcel must
 * therefore keep the same field order, and both enum declarations must keep their constant order,
 * for parceled values to decode to the same constants.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>适配工作模式状态</p>
 */

public class AdaptiveWorkModeStatus implements Parcelable {

    private EnumAdaptiveWorkModeErrorCode mErrorCode;// 适配工作模式错误码

    private EnumSwitchOperatingModeStatus mSwitchOperatingModeStatus;// 请求工作模式错误时，失败类型状态

    private int mErrorNumber;// 请求模式错误次数

    public AdaptiveWorkModeStatus() {
    }

    protected AdaptiveWorkModeStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {

        // The int read here indexes values() directly, so -1 restores null and any other value
        // must lie within the enum's constant count; for example 2 yields the third declared
        // constant.
        int errorCode = in.readInt();
        if (errorCode == -1) {
            mErrorCode = null;
        } else {
            mErrorCode = EnumAdaptiveWorkModeErrorCode.values()[errorCode];
        }

        int status = in.readInt();
        if (status == -1) {
            mSwitchOperatingModeStatus = null;
        } else {
            mSwitchOperatingModeStatus = EnumSwitchOperatingModeStatus.values()[status];
        }

        mErrorNumber = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Null is encoded as -1 because ordinals start at 0, so the marker can never be mistaken
        // for a real constant.
        if (this.mErrorCode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mErrorCode.ordinal());
        }

        if (this.mSwitchOperatingModeStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mSwitchOperatingModeStatus.ordinal());
        }

        dest.writeInt(this.mErrorNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdaptiveWorkModeStatus> CREATOR = new Creator<AdaptiveWorkModeStatus>() {
        @Override
        public AdaptiveWorkModeStatus createFromParcel(Parcel in) {
            return new AdaptiveWorkModeStatus(in);
        }

        @Override
        public AdaptiveWorkModeStatus[] newArray(int size) {
            return new AdaptiveWorkModeStatus[size];
        }
    };

    public EnumAdaptiveWorkModeErrorCode getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(EnumAdaptiveWorkModeErrorCode errorCode) {
        mErrorCode = errorCode;
    }

    public EnumSwitchOperatingModeStatus getSwitchOperatingModeStatus() {
        return mSwitchOperatingModeStatus;
    }

    public void setSwitchOperatingModeStatus(EnumSwitchOperatingModeStatus switchOperatingModeStatus) {
        mSwitchOperatingModeStatus = switchOperatingModeStatus;
    }

    public int getErrorNumber() {
        return mErrorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        mErrorNumber = errorNumber;
    }
}
