package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SWAS账户
 */
public class SwasAccount implements Parcelable {

    private String mUserName;

    private String mPassword;

    public SwasAccount() {
    }

    protected SwasAccount(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserName);
        dest.writeString(mPassword);
    }

    public void readFromParcel(Parcel in) {
        mUserName = in.readString();
        mPassword = in.readString();
    }

    public static final Creator<SwasAccount> CREATOR = new Creator<SwasAccount>() {
        @Override
        public SwasAccount createFromParcel(Parcel in) {
            return new SwasAccount(in);
        }

        @Override
        public SwasAccount[] newArray(int size) {
            return new SwasAccount[size];
        }
    };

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
