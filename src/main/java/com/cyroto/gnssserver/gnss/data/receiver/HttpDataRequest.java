/*
 * Pairs a connection level with an HttpData payload to form one network request. It is parcelled
 * as two nested parcelables, the level first and then the payload. readFromParcel reads them back
 * in that order, passing each type's class loader, and CREATOR builds new requests from a Parcel
 * through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络请求结构
 */
public class HttpDataRequest implements Parcelable {
    public HttpDataRequest() {
    }

    protected HttpDataRequest(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The payload's own fields are read by HttpData's CREATOR, so the field order inside HttpData
     * must stay matched there. A null level or payload reads back as null.
     */
    public void readFromParcel(Parcel in) {
        mEnumLevel = in.readParcelable(EnumHttpConnectionLevel.class.getClassLoader());
        mHttpData = in.readParcelable(HttpData.class.getClassLoader());
    }

    public static final Creator<HttpDataRequest> CREATOR = new Creator<HttpDataRequest>() {
        @Override
        public HttpDataRequest createFromParcel(Parcel in) {
            return new HttpDataRequest(in);
        }

        @Override
        public HttpDataRequest[] newArray(int size) {
            return new HttpDataRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mEnumLevel, flags);
        parcel.writeParcelable(mHttpData, flags);
    }

    /**
     * 网络连接等级
     */
    private EnumHttpConnectionLevel mEnumLevel;

    public EnumHttpConnectionLevel getEnumlevel() {
        return mEnumLevel;
    }

    public void setEnumlevel(EnumHttpConnectionLevel enumlevel) {
        mEnumLevel = enumlevel;
    }

    /**
     * 网络数据结构实体
     */
    private HttpData mHttpData;

    public HttpData getHttpData() {
        return mHttpData;
    }

    public void setHttpData(HttpData httpData) {
        mHttpData = httpData;
    }
}
