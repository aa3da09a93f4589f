package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SN注册码应答
 */
public class SnkeyResponse implements Parcelable {

    private String mResponse;

    public SnkeyResponse() {
    }

    protected SnkeyResponse(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mResponse);
    }

    public void readFromParcel(Parcel in) {
        mResponse = in.readString();
    }

    public static final Creator<SnkeyResponse> CREATOR = new Creator<SnkeyResponse>() {
        @Override
        public SnkeyResponse createFromParcel(Parcel in) {
            return new SnkeyResponse(in);
        }

        @Override
        public SnkeyResponse[] newArray(int size) {
            return new SnkeyResponse[size];
        }
    };

    public String getResponse() {
        return mResponse;
    }

    public void setResponse(String response) {
        mResponse = response;
    }
}
