/*
 * Holds a fence-checked flag and two int status codes, with getters, setters and toString. It
 * moves them across an Android Parcel as a byte followed by two ints.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectronicFenceInfo implements Parcelable {

    /**
     * Exposed through isFenceCheck and setFenceCheck.
     */
    private boolean mFenceAlreadyChecked;
    /**
     * Plain int codes; this class gives them no meaning and does no range checks.
     */
    private int mFenceStatus;
    private int mDeviceStatus;

    public ElectronicFenceInfo() {
    }

    protected ElectronicFenceInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 or 0 for the flag, and readFromParcel turns any nonzero byte back into true;
        // the two ints must follow in this same order.
        dest.writeByte((byte) (mFenceAlreadyChecked ? 1 : 0));
        dest.writeInt(mFenceStatus);
        dest.writeInt(mDeviceStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ElectronicFenceInfo> CREATOR = new Creator<ElectronicFenceInfo>() {
        @Override
        public ElectronicFenceInfo createFromParcel(Parcel in) {
            return new ElectronicFenceInfo(in);
        }

        @Override
        public ElectronicFenceInfo[] newArray(int size) {
            return new ElectronicFenceInfo[size];
        }
    };

    /**
     * Declared after CREATOR but called by the protected constructor; its read order must match
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        mFenceAlreadyChecked = in.readByte() != 0;
        mFenceStatus = in.readInt();
        mDeviceStatus = in.readInt();
    }

    public boolean isFenceCheck() {
        return mFenceAlreadyChecked;
    }

    public int getFenceStatus() {
        return mFenceStatus;
    }

    public int getDeviceStatus() {
        return mDeviceStatus;
    }

    public void setFenceCheck(boolean fenceCheck) {
        mFenceAlreadyChecked = fenceCheck;
    }

    public void setFenceStatus(int fenceStatus) {
        mFenceStatus = fenceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        mDeviceStatus = deviceStatus;
    }

    /**
     * For a checked fence with status 2 and device status 0, this gives
     * ElectronicFenceInfo{mFenceAlreadyChecked=true, mFenceStatus=2, mDeviceStatus=0}.
     */
    @Override
    public String toString() {
        return "ElectronicFenceInfo{" +
                "mFenceAlreadyChecked=" + mFenceAlreadyChecked +
                ", mFenceStatus=" + mFenceStatus +
                ", mDeviceStatus=" + mDeviceStatus +
                '}';
    }
}
