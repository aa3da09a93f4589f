/*
 * Gives status codes 0 to 3 for downloading network data over HTTP: downloading normally, network
 * down, bad credentials, or product serial expired. valueOf resolves codes with a fallback, and
 * the Parcel carries the ordinal, which matches the code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumHttpDataNetDataStatus implements Parcelable {
    NET_DATA_STATUS_OK(0),           /*!数据正常下载！*/
    NET_DATA_STATUS_NET_ERROR(1),    /*!网络断开， 未开始下载！*/
    NET_DATA_STATUS_DOMAIN_ERROR(2), /*!用户名密码错误！*/
    NET_DATA_STATUS_OUT_TIME(3);     /*!本产品序列号已过期， 在产品序列号到期时， 数据会停止下载！*/

    private int mValue;

    EnumHttpDataNetDataStatus(int value) {
        mValue = value;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Unmatched codes return NET_DATA_STATUS_NET_ERROR, so an unknown status reads as a network
     * failure rather than as OK.
     */
    public static EnumHttpDataNetDataStatus valueOf(int nVal) {

        for(EnumHttpDataNetDataStatus s : EnumHttpDataNetDataStatus.values()) {
            if(s.getValue() == nVal) {
                return s;
            }
        }
        return NET_DATA_STATUS_NET_ERROR;
    }
    public static final Parcelable.Creator<EnumHttpDataNetDataStatus> CREATOR = new Parcelable.Creator<EnumHttpDataNetDataStatus>() {
        @Override
        public EnumHttpDataNetDataStatus createFromParcel(Parcel in) {
            // Indexing by the int read throws for anything outside 0 to 3.
            return EnumHttpDataNetDataStatus.values()[in.readInt()];
        }

        @Override
        public EnumHttpDataNetDataStatus[] newArray(int size) {
            return new EnumHttpDataNetDataStatus[size];
        }
    };
}
