package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CORS信息
 */
public class CorsInfo implements Parcelable {

    private String mAddress;

    private int mPort;

    private String mMountPoint;

    private String mUserName;

    private String mPassword;

    public CorsInfo() {
    }

    protected CorsInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAddress);
        dest.writeInt(mPort);
        dest.writeString(mMountPoint);
        dest.writeString(mUserName);
        dest.writeString(mPassword);
    }

    public void readFromParcel(Parcel in) {
        mAddress = in.readString();
        mPort = in.readInt();
        mMountPoint = in.readString();
        mUserName = in.readString();
        mPassword = in.readString();
    }

    public static final Creator<CorsInfo> CREATOR = new Creator<CorsInfo>() {
        @Override
        public CorsInfo createFromParcel(Parcel in) {
            return new CorsInfo(in);
        }

        @Override
        public CorsInfo[] newArray(int size) {
            return new CorsInfo[size];
        }
    };

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    public String getMountPoint() {
        return mMountPoint;
    }

    public void setMountPoint(String mountPoint) {
        mMountPoint = mountPoint;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }
}
