/*
 * Lists the outcomes of a network data request, each with an int code. Parcelling uses the ordinal
 * rather than the code, while valueOf(int) maps by code. For every constant here the two match,
 * running 0 through 7.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *网络数据请求结果代码
 */
public enum HttpDataResultCode implements Parcelable {
    SUCCESS(0),
    OUT_TIME(1),
    END_BY_HIGHER_LEVEL(2),
    THREE_CONSECUTIVE_FAILURES(3),
    DEVICE_DISCONNECTION(4),
    CANCEL_HTTP_DATA(5),
    EXCEPTION(6),
    HTTP_DATA_SIZE_EXCEPTION(7);

    HttpDataResultCode(int value) {
        mValue = value;
    }
    private int mValue;

   public void readFromParcel(Parcel in){
        mValue=in.readInt();
   }

    public static final Creator<HttpDataResultCode> CREATOR = new Creator<HttpDataResultCode>() {
        @Override
        public HttpDataResultCode createFromParcel(Parcel in) {
            // A read int outside 0 to 7 makes this array lookup throw
            // ArrayIndexOutOfBoundsException.
            return HttpDataResultCode.values()[in.readInt()];
        }

        @Override
        public HttpDataResultCode[] newArray(int size) {
            return new HttpDataResultCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.ordinal());
    }

    public int getValue(){
        return mValue;
    }
    public static HttpDataResultCode valueOf(int value){
        for(HttpDataResultCode s:values()){
            if(s.getValue()==value){
                return s;
            }
        }
        // An unmatched code such as 9 or -1 falls back to EXCEPTION rather than returning null.
        return EXCEPTION;
    }
}
