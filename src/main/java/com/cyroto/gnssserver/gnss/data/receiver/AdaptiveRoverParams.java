/*
 * Carries a rover's adaptation settings across Android Parcel boundaries: a serial string, a flag
 * for whether parameters are present, and radio and address/port sub-objects. The Parcel
 * constructor and CREATOR both go through readFromParcel. That method must read the four values in
 * exactly the order writeToParcel writes them, since a Parcel stores no field names.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>适配流动站参数</p>
 */

public class AdaptiveRoverParams implements Parcelable {

    private String mSn;// sn

    private boolean mHasParam;// 是否有参数设置

    private RadioInfo mRadioInfo;//电台参数

    private AddressPort mAddressPort;//地址端口参数

    public AdaptiveRoverParams() {
    }

    protected AdaptiveRoverParams(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {

        mSn = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        mHasParam = in.readByte() != 0;
        // Nested objects are written with writeParcelable, so a null radio or address field comes
        // back as null. Each sub-type is rebuilt with its own class loader.
        mRadioInfo = in.readParcelable(RadioInfo.class.getClassLoader());
        mAddressPort = in.readParcelable(AddressPort.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSn);
        dest.writeByte((byte) (mHasParam ? 1 : 0));
        dest.writeParcelable(mRadioInfo, flags);
        dest.writeParcelable(mAddressPort, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdaptiveRoverParams> CREATOR = new Creator<AdaptiveRoverParams>() {
        @Override
        public AdaptiveRoverParams createFromParcel(Parcel in) {
            return new AdaptiveRoverParams(in);
        }

        @Override
        public AdaptiveRoverParams[] newArray(int size) {
            return new AdaptiveRoverParams[size];
        }
    };

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public boolean isHasParam() {
        return mHasParam;
    }

    public void setHasParam(boolean hasParam) {
        mHasParam = hasParam;
    }

    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }

    public void setRadioInfo(RadioInfo radioInfo) {
        mRadioInfo = radioInfo;
    }

    public AddressPort getAddressPort() {
        return mAddressPort;
    }

    public void setAddressPort(AddressPort addressPort) {
        mAddressPort = addressPort;
    }
}
