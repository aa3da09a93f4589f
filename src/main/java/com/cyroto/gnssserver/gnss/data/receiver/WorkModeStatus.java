/*
 * Carries a long error code and a nullable switch-status enum across Parcel. writeToParcel writes
 * the long and then the enum's ordinal, or -1 for null, and readFromParcel reads them back in that
 * order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkModeStatus implements Parcelable
{
    /**
     * Starts at -1, so an instance built with the no-arg constructor reports -1 until setErrorCode
     * or readFromParcel replaces it.
     */
    private long mErrorCode = -1L;//错误码
    private EnumSwitchOperatingModeStatus mSwitchOperatingModeStatus;//切换工作方式状态字  对应EnumSwitchOperatingModeStatus

    public WorkModeStatus()
    {
    }

    protected WorkModeStatus(Parcel in)
    {
        readFromParcel(in);
    }

    public static final Creator<WorkModeStatus> CREATOR = new Creator<WorkModeStatus>()
    {
        @Override
        public WorkModeStatus createFromParcel(Parcel in)
        {
            return new WorkModeStatus(in);
        }

        @Override
        public WorkModeStatus[] newArray(int size)
        {
            return new WorkModeStatus[size];
        }
    };

    /**
     * A status of -1 restores null; any other value indexes values() and throws
     * ArrayIndexOutOfBoundsException if it is out of range.
     */
    public void readFromParcel(Parcel in)
    {
        mErrorCode = in.readLong();
        int status = in.readInt();
        if(status == -1) {
            mSwitchOperatingModeStatus = null;
        } else {
            mSwitchOperatingModeStatus = EnumSwitchOperatingModeStatus.values()[status];
        }
    }

    /**
     * The long comes first and the status int second, and readFromParcel depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(mErrorCode);
        if(mSwitchOperatingModeStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mSwitchOperatingModeStatus.ordinal());
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public long getErrorCode()
    {
        return mErrorCode;
    }

    public void setErrorCode(long errorCode)
    {
        mErrorCode = errorCode;
    }

    public EnumSwitchOperatingModeStatus getSwitchOperatingModeStatus()
    {
        return mSwitchOperatingModeStatus;
    }

    public void setSwitchOperatingModeStatus(EnumSwitchOperatingModeStatus switchOperatingModeStatus)
    {
        mSwitchOperatingModeStatus = switchOperatingModeStatus;
    }
}
