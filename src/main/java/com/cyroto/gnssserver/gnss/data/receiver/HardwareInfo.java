/*
 * Describes a receiver's hardware identity as a plain Android Parcelable: machine type, serial and
 * board numbers, radio, GPRS and Bluetooth codes, hardware and chip numbers, and main board type
 * and version. writeToParcel emits ten values in declaration order, mixing longs and strings, and
 * readFromParcel reads them back in that same sequence. CREATOR builds new objects through the
 * protected constructor. The type codes are kept as raw longs, with no mapping to names in this
 * class.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class HardwareInfo implements Parcelable {
    /**
     * Leaves the four long codes at 0 and the six strings null until the setters are called.
     */
    public HardwareInfo() {}

    protected HardwareInfo(Parcel in) {
        readFromParcel(in);
    }
    /**
     * The sequence (one long, two strings, three longs, four strings) must line up exactly with
     * writeToParcel. Parcel stores no field names, so swapping two longs would silently exchange
     * their values rather than fail.
     */
    public void readFromParcel(Parcel in){
        mMachineType=in.readLong();
        mSn=in.readString();
        mPn=in.readString();
        mRadioType=in.readLong();
        mGprsType=in.readLong();
        mBtType=in.readLong();
        mHardNum=in.readString();
        mChipNum=in.readString();
        mMainBoardType=in.readString();
        mMainBoardVersion=in.readString();
    }

    public static final Creator<HardwareInfo> CREATOR = new Creator<HardwareInfo>() {
        @Override
        public HardwareInfo createFromParcel(Parcel in) {
            return new HardwareInfo(in);
        }

        @Override
        public HardwareInfo[] newArray(int size) {
            return new HardwareInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written with Parcel's null marker and come back as null, so a partly filled
     * object round-trips unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mMachineType);
        parcel.writeString(mSn);
        parcel.writeString(mPn);
        parcel.writeLong(mRadioType);
        parcel.writeLong(mGprsType);
        parcel.writeLong(mBtType);
        parcel.writeString(mHardNum);
        parcel.writeString(mChipNum);
        parcel.writeString(mMainBoardType);
        parcel.writeString(mMainBoardVersion);
    }

    /**
     * 机型，查表
     */
    private long mMachineType;
    /**
     * SN序列号
     */
    private String mSn;
    /**
     * 板序号
     */
    private String mPn;
    /**
     * 电台状态  查表
     */
    private long mRadioType;
    /**
     * Gprs状态
     */
    private long mGprsType;
    /**
     * 蓝牙
     */
    private long mBtType;
    /**
     * 硬件号
     */
    private String mHardNum;
    /**
     * 芯片号
     */
    private String mChipNum;
    /**
     * 主板类型
     */
    private String mMainBoardType;
    /**
     * 主板版本
     */
    private String mMainBoardVersion;

    /**
     * Returns the raw code. Interpreting it is left to the caller.
     */
    public long getMachineType() {
        return mMachineType;
    }

    public void setMachineType(long machineType) {
        mMachineType = machineType;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public String getPn() {
        return mPn;
    }

    public void setPn(String pn) {
        mPn = pn;
    }

    public long getRadioType() {
        return mRadioType;
    }

    public void setRadioType(long radioType) {
        mRadioType = radioType;
    }

    public long getGprsType() {
        return mGprsType;
    }

    public void setGprsType(long gprsType) {
        mGprsType = gprsType;
    }

    public long getBtType() {
        return mBtType;
    }

    public void setBtType(long btType) {
        mBtType = btType;
    }

    public String getHardNum() {
        return mHardNum;
    }

    public void setHardNum(String hardNum) {
        mHardNum = hardNum;
    }

    public String getChipNum() {
        return mChipNum;
    }

    public void setChipNum(String chipNum) {
        mChipNum = chipNum;
    }

    public String getMainBoardType() {
        return mMainBoardType;
    }

    public void setMainBoardType(String mainBoardType) {
        mMainBoardType = mainBoardType;
    }

    public String getMainBoardVersion() {
        return mMainBoardVersion;
    }

    public void setMainBoardVersion(String mainBoardVersion) {
        mMainBoardVersion = mainBoardVersion;
    }
}
