/*
 * Carries firmware update progress as a percentage-style integer, together with a nested
 * updating-state value, packed into an Android Parcel. writeToParcel puts the int first and the
 * state second, and readFromParcel takes them off in that same order. Reordering either side alone
 * would misread every later value. CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 固件升级过程中状态
 */

public class FirmWareUpdatingStatusEx implements Parcelable {
    /**
     * downloadStatus is stored as passed, with no clamping to a 0 to 100 range.
     */
    public FirmWareUpdatingStatusEx(int downloadStatus, EnumFirmwareUpdatingStatus enumFirmwareUpdatingStatus) {
        this.mDownloadStatus = downloadStatus;
        this.mEnumFirmwareUpdatingStatus = enumFirmwareUpdatingStatus;
    }

    protected FirmWareUpdatingStatusEx(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must mirror writeToParcel, so the int is read before the nested value. The enum's class
     * loader is passed so the nested type can be resolved when unparcelling.
     */
    public void readFromParcel(Parcel in) {
        mDownloadStatus = in.readInt();
        mEnumFirmwareUpdatingStatus = in.readParcelable(EnumFirmwareUpdatingStatus.class.getClassLoader());
    }

    public static final Creator<FirmWareUpdatingStatusEx> CREATOR = new Creator<FirmWareUpdatingStatusEx>() {
        @Override
        public FirmWareUpdatingStatusEx createFromParcel(Parcel in) {
            return new FirmWareUpdatingStatusEx(in);
        }

        @Override
        public FirmWareUpdatingStatusEx[] newArray(int size) {
            return new FirmWareUpdatingStatusEx[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mDownloadStatus);
        parcel.writeParcelable(mEnumFirmwareUpdatingStatus, flags);
    }

    /**
     * 下载状态，表示百分比
     */
    private int mDownloadStatus;

    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    /**
     * Like the constructor, this accepts any int, including negatives or values above 100.
     */
    public void setDownloadStatus(int downloadStatus) {
        mDownloadStatus = downloadStatus;
    }

    /**
     * 升级状态。
     */
    private EnumFirmwareUpdatingStatus mEnumFirmwareUpdatingStatus;

    public EnumFirmwareUpdatingStatus getEnumFirmwareUpdatingStatus() {
        return mEnumFirmwareUpdatingStatus;
    }

    public void setEnumFirmwareUpdatingStatus(EnumFirmwareUpdatingStatus enumFirmwareUpdatingStatus) {
        mEnumFirmwareUpdatingStatus = enumFirmwareUpdatingStatus;
    }
}
