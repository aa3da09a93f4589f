/*
 * Carries a pipeline detector's connection status across an Android Parcel as a single int, so the
 * status can be passed to another component and rebuilt there. writeToParcel and readFromParcel
 * mirror each other: the enum is written as its ordinal, or -1 when null, and read back by
 * indexing values().
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 管线仪状态
 */
public class PipelineDectorStatus implements Parcelable {

    /**
     * Starts as UN_CONNECTED, but becomes null after setConnectStatus(null) or after reading a
     * parcel that carries -1.
     */
    private PipelineDetectorConnectStatus mConnectStatus = PipelineDetectorConnectStatus.UN_CONNECTED;

    public PipelineDectorStatus() {
    }

    protected PipelineDectorStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int connectStatus = in.readInt();
        if (connectStatus == -1) {
            mConnectStatus = null;
        } else {
            // The int is an index into the enum's declaration order, so both ends must use the
            // same constant order; for example, 0 maps back to the first declared constant.
            mConnectStatus = PipelineDetectorConnectStatus.values()[connectStatus];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mConnectStatus.ordinal());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PipelineDectorStatus> CREATOR = new Creator<PipelineDectorStatus>() {
        @Override
        public PipelineDectorStatus createFromParcel(Parcel in) {
            return new PipelineDectorStatus(in);
        }

        @Override
        public PipelineDectorStatus[] newArray(int size) {
            return new PipelineDectorStatus[size];
        }
    };

    public PipelineDetectorConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(PipelineDetectorConnectStatus connectStatus) {
        mConnectStatus = connectStatus;
    }
}
