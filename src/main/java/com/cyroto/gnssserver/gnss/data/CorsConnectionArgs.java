/*
 * Holds the login or logout settings of a diff source and carries them between processes as a
 * Parcelable. writeToParcel and readFromParcel walk the nine fields in one fixed order. CREATOR
 * rebuilds an object through the protected constructor, which hands the parcel to readFromParcel.
 * Callers build an instance with chained setters before it is written.
 */
package com.cyroto.gnssserver.gnss.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of the "CORS" command broadcast: action 1 logs in with the settings below, action 0
 * logs out. Setters return this so calls can be chained.
 */
public class CorsConnectionArgs implements Parcelable {
    /**
     * mAction : 1 登录, 0 退出<br>
     * mType : 差分源类型<br>
     * mIp, mPort : CORS地址<br>
     * mMountName : 源节点<br>
     * mDiffType : 差分格式<br>
     * mUserName, mPassword : 账号<br>
     * mStationId : 基站ID
     */
    private int mAction;
    private int mType;
    /**
     * The string fields start non-null, so a fresh instance's getters never return null; a setter
     * given null, or a parcel that carried null, can still leave null here.
     */
    private String mIp = "";
    private int mPort;
    private String mMountName = "";
    private String mDiffType = "";
    private String mUserName = "";
    private String mPassword = "";
    private String mStationId = "";

    public CorsConnectionArgs() {
    }

    protected CorsConnectionArgs(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Parcel has no field tags, and each read consumes the next value, so this sequence must match
     * writeToParcel exactly; swapping mIp and mMountName on one side alone would give each the
     * other's value.
     */
    public void readFromParcel(Parcel in) {
        mAction = in.readInt();
        mType = in.readInt();
        mIp = in.readString();
        mPort = in.readInt();
        mMountName = in.readString();
        mDiffType = in.readString();
        mUserName = in.readString();
        mPassword = in.readString();
        mStationId = in.readString();
    }

    /**
     * Writes the ints and strings in the same order that readFromParcel reads them; flags are
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mAction);
        dest.writeInt(mType);
        dest.writeString(mIp);
        dest.writeInt(mPort);
        dest.writeString(mMountName);
        dest.writeString(mDiffType);
        dest.writeString(mUserName);
        dest.writeString(mPassword);
        dest.writeString(mStationId);
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CorsConnectionArgs> CREATOR = new Creator<CorsConnectionArgs>() {
        @Override
        public CorsConnectionArgs createFromParcel(Parcel in) {
            return new CorsConnectionArgs(in);
        }

        @Override
        public CorsConnectionArgs[] newArray(int size) {
            return new CorsConnectionArgs[size];
        }
    };

    public int getAction() {
        return mAction;
    }

    /**
     * Returns this, so, for example, new CorsConnectionArgs().setAction(1).setIp(ip).setPort(port)
     * builds a login request in one expression.
     */
    public CorsConnectionArgs setAction(int action) {
        mAction = action;
        return this;
    }

    public CorsConnectionArgs setType(int type) {
        mType = type;
        return this;
    }

    public String getIp() {
        return mIp;
    }

    public CorsConnectionArgs setIp(String ip) {
        mIp = ip;
        return this;
    }

    public int getPort() {
        return mPort;
    }

    public CorsConnectionArgs setPort(int port) {
        mPort = port;
        return this;
    }

    public String getMountName() {
        return mMountName;
    }

    public CorsConnectionArgs setMountName(String mountName) {
        mMountName = mountName;
        return this;
    }

    public String getDiffType() {
        return mDiffType;
    }

    public CorsConnectionArgs setDiffType(String diffType) {
        mDiffType = diffType;
        return this;
    }

    public String getUserName() {
        return mUserName;
    }

    public CorsConnectionArgs setUserName(String userName) {
        mUserName = userName;
        return this;
    }

    public String getPassword() {
        return mPassword;
    }

    public CorsConnectionArgs setPassword(String password) {
        mPassword = password;
        return this;
    }

    public String getStationId() {
        return mStationId;
    }

    public CorsConnectionArgs setStationId(String stationId) {
        mStationId = stationId;
        return this;
    }
}
