/*
 * Pairs a result code with an HttpData payload to form one network response. It is parcelled as
 * the code followed by the payload and read back in that order. CREATOR builds responses from a
 * Parcel through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络请求响应
 */
public class HttpDataResponse implements Parcelable {
    public HttpDataResponse() {
    }

    protected HttpDataResponse(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The result code is restored through HttpDataResultCode's CREATOR, which indexes by ordinal,
     * and the payload through HttpData's CREATOR. Either may read back null if it was written as
     * null.
     */
    public void readFromParcel(Parcel in) {
        mResultCode = in.readParcelable(HttpDataResultCode.class.getClassLoader());
        mHttpData = in.readParcelable(HttpData.class.getClassLoader());
    }

    public static final Creator<HttpDataResponse> CREATOR = new Creator<HttpDataResponse>() {
        @Override
        public HttpDataResponse createFromParcel(Parcel in) {
            return new HttpDataResponse(in);
        }

        @Override
        public HttpDataResponse[] newArray(int size) {
            return new HttpDataResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mResultCode, flags);
        parcel.writeParcelable(mHttpData, flags);
    }

    /**
     * 结果代码
     */
    private HttpDataResultCode mResultCode;

    public HttpDataResultCode getResultCode() {
        return mResultCode;
    }

    public void setResultCode(HttpDataResultCode resultCode) {
        mResultCode = resultCode;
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
