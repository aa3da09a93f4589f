/*
 * Gives codes 0x00 to 0x03 for functions whose expiry is tracked, with lookup by code and Parcel
 * transport. The Parcel carries mValue, and createFromParcel decodes it through valueOf, so both
 * writing and reading go by code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumExpireFunctionType implements Parcelable {
    FUNCTION_RTK_DEVICE(0x00),
    FUNCTION_VRTK_POSE_EXPORT(0x01),
    FUNCTION_VRTK_PRICK_POINT(0x02),
    FUNCTION_FRONT_AR(0x03);

    private int mValue;
    EnumExpireFunctionType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    /**
     * Compares the field directly; unknown codes such as 0x07 return FUNCTION_RTK_DEVICE, the
     * constant with code 0x00.
     */
    public  static EnumExpireFunctionType valueOf(int nValue) {

        EnumExpireFunctionType[] statusArray = EnumExpireFunctionType.values();
        for(EnumExpireFunctionType status : statusArray) {
            if (status.mValue == nValue) {
                return status;
            }
        }
        return FUNCTION_RTK_DEVICE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue);
    }
    public static final Creator<EnumExpireFunctionType> CREATOR = new Creator<EnumExpireFunctionType>() {
        @Override
        public EnumExpireFunctionType createFromParcel(Parcel in) {
            // An unrecognised int yields the valueOf fallback instead of throwing.
            return valueOf(in.readInt());
        }

        @Override
        public EnumExpireFunctionType[] newArray(int size) {
            return new EnumExpireFunctionType[size];
        }
    };
}
