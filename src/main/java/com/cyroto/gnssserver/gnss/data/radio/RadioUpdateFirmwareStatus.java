/*
 * Reports the progress of a radio firmware update as two ints, a status code and a progress value,
 * and carries them through an Android Parcel. Status codes below zero are failures: connect
 * failed, time out, bad update data and file mismatch. Zero means not started, and 1 to 3 step
 * through connecting, updating and success, so a sign check separates failure codes from the rest.
 */
package com.cyroto.gnssserver.gnss.data.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台升级固件过程信息
 */

public class RadioUpdateFirmwareStatus implements Parcelable {

    /**
     * 连接失败
     */
    public static final int CONNECT_FAILED = -1;
    /**
     * 连接超时
     */
    public static final int TIME_OUT = -2;
    /**
     * 升级包错误
     */
    public static final int UPDATE_DATA_ERROR = -3;
    /**
     * 文件匹配错误
     */
    public static final int FILE_MATCH_ERR = -4;

    /**
     * 未开始
     */
    public static final int UN_START = 0;

    /**
     * 连接中
     */
    public static final int CONNECTING = 1;
    /**
     * 升级中
     */
    public static final int UPDATING = 2;
    /**
     * 升级成功
     */
    public static final int UPTATE_SUCCESED = 3;

    /**
     * 升级状态
     */
    private int mStatus;

    /**
     * 升级进度
     */
    private int mProgress;

    /**
     * Explicitly sets the UN_START, 0 state; the parcel constructor skips this and takes both
     * values from the stream instead.
     */
    public RadioUpdateFirmwareStatus() {
        mStatus = UN_START;
        mProgress = 0;
    }

    protected RadioUpdateFirmwareStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mStatus = in.readInt();
        mProgress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStatus);
        dest.writeInt(mProgress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RadioUpdateFirmwareStatus> CREATOR = new Creator<RadioUpdateFirmwareStatus>() {
        @Override
        public RadioUpdateFirmwareStatus createFromParcel(Parcel in) {
            return new RadioUpdateFirmwareStatus(in);
        }

        @Override
        public RadioUpdateFirmwareStatus[] newArray(int size) {
            return new RadioUpdateFirmwareStatus[size];
        }
    };

    public int getStatus() {
        return mStatus;
    }

    /**
     * Accepts any int, which is not checked against the constants above and is parcelled
     * unchanged.
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }
}
