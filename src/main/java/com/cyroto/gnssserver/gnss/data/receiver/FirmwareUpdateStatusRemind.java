/*
 * Holds a notice about an available firmware package (its size, version, Chinese and English
 * notes, new-version status and expected time) and moves it across processes as an Android
 * Parcelable. writeToParcel emits six values in a fixed order: a long, three strings, the nested
 * status, then a long. readFromParcel consumes them in exactly that order, and CREATOR calls the
 * protected constructor, which delegates to readFromParcel. The public no-argument constructor
 * leaves both longs at 0 and the other fields null until the setters fill them.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 固件升级状态提醒
 */
public class FirmwareUpdateStatusRemind implements Parcelable {
    public FirmwareUpdateStatusRemind() {
    }

    protected FirmwareUpdateStatusRemind(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order must match writeToParcel field for field. A new field has to be inserted at the
     * same position in both methods, or every later value is read from the wrong slot.
     */
    public void readFromParcel(Parcel parcel) {
        mFirmwareSize = parcel.readLong();
        mFirmwareVersion = parcel.readString();
        mChineseNote = parcel.readString();
        mEnglishNote = parcel.readString();
        mStatus = parcel.readParcelable(EnumFirmwareNewVersionStatus.class.getClassLoader());
        mExpectTime = parcel.readLong();
    }

    public static final Creator<FirmwareUpdateStatusRemind> CREATOR = new Creator<FirmwareUpdateStatusRemind>() {
        @Override
        public FirmwareUpdateStatusRemind createFromParcel(Parcel in) {
            return new FirmwareUpdateStatusRemind(in);
        }

        @Override
        public FirmwareUpdateStatusRemind[] newArray(int size) {
            return new FirmwareUpdateStatusRemind[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings and a null status are written with Parcel's null markers, so they read back as
     * null rather than failing.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mFirmwareSize);
        parcel.writeString(mFirmwareVersion);
        parcel.writeString(mChineseNote);
        parcel.writeString(mEnglishNote);
        parcel.writeParcelable(mStatus, flags);
        parcel.writeLong(mExpectTime);
    }

    /**
     * 升级包的大小
     */
    private long mFirmwareSize;

    public long getFirmwareSize() {
        return mFirmwareSize;
    }

    public void setFirmwareSize(long firmwareSize) {
        mFirmwareSize = firmwareSize;
    }

    /**
     * 固件版本
     */
    private String mFirmwareVersion;

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    /**
     * 中文备注
     */
    private String mChineseNote;

    public String getChineseNote() {
        return mChineseNote;
    }

    public void setChineseNote(String chineseNote) {
        mChineseNote = chineseNote;
    }

    /**
     * 英文备注
     */
    private String mEnglishNote;

    public String getEnglishNote() {
        return mEnglishNote;
    }

    public void setEnglishNote(String englishNote) {
        mEnglishNote = englishNote;
    }

    /**
     * 新版本状态
     */
    private EnumFirmwareNewVersionStatus mStatus;

    public EnumFirmwareNewVersionStatus getStatus() {
        return mStatus;
    }

    public void setStatus(EnumFirmwareNewVersionStatus status) {
        mStatus = status;
    }

    /**
     * 预计升级时间
     */
    private long mExpectTime;

    /**
     * Returned as the raw long stored, with no unit conversion applied here.
     */
    public long getExpectTime() {
        return mExpectTime;
    }

    public void setExpectTime(long expectTime) {
        mExpectTime = expectTime;
    }
}
