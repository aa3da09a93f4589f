/*
 * Carries one network request or response payload and parcels it for cross-process transfer:
 * device and request ids, target address and port, timeout, string data, page size and a
 * network-data status. writeToParcel and readFromParcel walk the seven stored fields in the same
 * order, with the address and status written as nested parcelables. The byte size of the data is
 * not stored. getDataSize computes it from the string on each call.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络请求数据结构
 */
public class HttpData implements Parcelable {
    public HttpData() {
    }

    /**
     * Unlike the other Parcel constructors in this package, this one is public, so callers can
     * build an instance straight from a Parcel as well as through CREATOR.
     */
    public HttpData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The request id is written with writeInt, so it is read as an int and narrowed back to short.
     * Values that started as a short survive unchanged.
     */
    public void readFromParcel(Parcel in) {
        mDeviceId = in.readLong();
        mRequestId = (short) in.readInt();
        mAddressPort = in.readParcelable(AddressPort.class.getClassLoader());
        mTimeOut = in.readLong();
        mData = in.readString();
        mPageSize = in.readLong();
        mEnumHttpDataNetDataStatus = in.readParcelable(EnumHttpDataNetDataStatus.class.getClassLoader());
    }

    public static final Creator<HttpData> CREATOR = new Creator<HttpData>() {
        @Override
        public HttpData createFromParcel(Parcel in) {
            return new HttpData(in);
        }

        @Override
        public HttpData[] newArray(int size) {
            return new HttpData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mDeviceId);
        parcel.writeInt(mRequestId);
        parcel.writeParcelable(mAddressPort, flags);
        parcel.writeLong(mTimeOut);
        parcel.writeString(mData);
        parcel.writeLong(mPageSize);
        parcel.writeParcelable(mEnumHttpDataNetDataStatus, flags);
    }

    /**
     * 设备ID
     */
    private long mDeviceId;

    public long getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(long deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 请求ID
     */
    private short mRequestId;

    public short getRequesId() {
        return mRequestId;
    }

    public void setRequesId(short requesId) {
        mRequestId = requesId;
    }

    /**
     * 地址和端口
     */
    private AddressPort mAddressPort;

    public AddressPort getAddressPort() {
        return mAddressPort;
    }

    public void setAddressPort(AddressPort addressPort) {
        mAddressPort = addressPort;
    }

    /**
     * 超时时间设置
     */
    private long mTimeOut;

    public long getTimeOut() {
        return mTimeOut;
    }

    public void setTimeOut(long timeOut) {
        mTimeOut = timeOut;
    }

    /**
     * 数据大小
     */
    public long getDataSize() {
        // Counts the bytes of the string in the platform default charset, which is UTF-8 on
        // Android. For example, "abc" gives 3, two CJK characters give 6, and a null payload gives
        // 0.
        return mData != null ? mData.getBytes().length : 0;
    }

    /**
     * 数据
     */
    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    /**
     * 页的大小
     */
    private long mPageSize;

    public long getPageSize() {
        return mPageSize;
    }

    public void setPageSize(long pageSize) {
        mPageSize = pageSize;
    }

    /**
     * 网络数据状态
     */
    private EnumHttpDataNetDataStatus mEnumHttpDataNetDataStatus;

    public EnumHttpDataNetDataStatus getEnumHttpDataNetDataStatus() {
        return mEnumHttpDataNetDataStatus;
    }

    public void setEnumHttpDataNetDataStatus(EnumHttpDataNetDataStatus enumHttpDataNetDataStatus) {
        mEnumHttpDataNetDataStatus = enumHttpDataNetDataStatus;
    }
}
