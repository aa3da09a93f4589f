/*
 * Holds whether a connection is allowed plus a pn string, and passes both through an Android
 * Parcel as one byte and then a string, read back in the same order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceLimit implements Parcelable {

    private boolean mAllowConnect;//是否可以连接
    private String mPn;//pn

    /**
     * Starts with connection not allowed (false) and a null pn.
     */
    public DeviceLimit() {
    }

    protected DeviceLimit(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mAllowConnect = in.readByte() != 0;
        mPn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as byte 1 or 0; readFromParcel treats any nonzero byte as true.
        dest.writeByte((byte) (mAllowConnect ? 1 : 0));
        // writeString accepts a null mPn, and it is read back as null.
        dest.writeString(mPn);
    }

    public static final Creator<DeviceLimit> CREATOR = new Creator<DeviceLimit>() {
        @Override
        public DeviceLimit createFromParcel(Parcel in) {
            return new DeviceLimit(in);
        }

        @Override
        public DeviceLimit[] newArray(int size) {
            return new DeviceLimit[size];
        }
    };

    public boolean isAllowConnect() {
        return mAllowConnect;
    }

    public void setAllowConnect(boolean allowConnect) {
        mAllowConnect = allowConnect;
    }

    public String getPn() {
        return mPn;
    }

    public void setPn(String pn) {
        mPn = pn;
    }
}
