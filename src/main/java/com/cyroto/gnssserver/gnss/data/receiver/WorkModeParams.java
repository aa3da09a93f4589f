/*
 * Carries work-mode settings as a Parcelable: an enum work way, two deprecated enum datalink
 * settings, three coordinates and two plain int datalink values. writeToParcel and readFromParcel
 * share one positional layout. Each nullable enum is encoded as its ordinal or -1, and the
 * remaining fields are written directly. The int datalink fields and the deprecated enum fields
 * are stored independently, so setting one never updates the other, yet both are written and read
 * on every round trip.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkModeParams implements Parcelable
{
    private EnumWorkWay mWorkWay;//工作方式 对应EnumWorkWay
    /**
     * Still written and read on every parcel round trip despite the deprecation, so removing it
     * changes the layout for both ends.
     */
    @Deprecated
    private EnumWorkModeHardwareDatalink mWorkModeHardwareDatalink;//硬件链路设置
    @Deprecated
    private EnumWorkModeSoftwareDatalink mWorkModeSoftwareDatalink;//软件链路设置
    private double mX;//X
    private double mY;//Y
    private double mZ;//Z
    /**
     * Plain int datalink code, kept apart from the deprecated enum and parceled after the
     * coordinates with no range check.
     */
    private int mHardwareDatalink;
    private int mSoftwareDatalink;

    public WorkModeParams()
    {
    }

    protected WorkModeParams(Parcel in)
    {
        readFromParcel(in);
    }

    public static final Creator<WorkModeParams> CREATOR = new Creator<WorkModeParams>()
    {
        @Override
        public WorkModeParams createFromParcel(Parcel in)
        {
            return new WorkModeParams(in);
        }

        @Override
        public WorkModeParams[] newArray(int size)
        {
            return new WorkModeParams[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field. An enum int of -1 gives null, and any other value
     * indexes values(), throwing ArrayIndexOutOfBoundsException when out of range, for example 7
     * against an enum with fewer constants.
     */
    public void readFromParcel(Parcel in)
    {
        int wi = in.readInt();
        if(wi == -1)
            mWorkWay = null;
        else
            mWorkWay = EnumWorkWay.values()[wi];

        int hdl = in.readInt();
        if(hdl == -1)
            mWorkModeHardwareDatalink = null;
        else
            mWorkModeHardwareDatalink = EnumWorkModeHardwareDatalink.values()[hdl];

        int sdl = in.readInt();
        if(sdl == -1) {
            mWorkModeSoftwareDatalink = null;
        } else {
            mWorkModeSoftwareDatalink = EnumWorkModeSoftwareDatalink.values()[sdl];
        }
        mX = in.readDouble();
        mY = in.readDouble();
        mZ = in.readDouble();
        // The two int datalink fields are read last because they were written last.
        mHardwareDatalink = in.readInt();
        mSoftwareDatalink = in.readInt();
    }

    /**
     * The order must stay work way, hardware enum, software enum, X, Y, Z, hardware int, software
     * int; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if(mWorkWay == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mWorkWay.ordinal());
        }

        if(mWorkModeHardwareDatalink == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mWorkModeHardwareDatalink.ordinal());
        }
        if(mWorkModeSoftwareDatalink == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mWorkModeSoftwareDatalink.ordinal());
        }
        dest.writeDouble(mX);
        dest.writeDouble(mY);
        dest.writeDouble(mZ);
        dest.writeInt(mHardwareDatalink);
        dest.writeInt(mSoftwareDatalink);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public EnumWorkWay getWorkWay()
    {
        return mWorkWay;
    }

    public void setWorkWay(EnumWorkWay workWay)
    {
        mWorkWay = workWay;
    }

    @Deprecated
    public EnumWorkModeHardwareDatalink getWorkModeHardwareDatalink()
    {
        return mWorkModeHardwareDatalink;
    }

    @Deprecated
    public void setWorkModeHardwareDatalink(EnumWorkModeHardwareDatalink workModeHardwareDatalink)
    {
        mWorkModeHardwareDatalink = workModeHardwareDatalink;
    }

    @Deprecated
    public EnumWorkModeSoftwareDatalink getWorkModeSoftwareDatalink()
    {
        return mWorkModeSoftwareDatalink;
    }

    @Deprecated
    public void setWorkModeSoftwareDatalink(EnumWorkModeSoftwareDatalink workModeSoftwareDatalink)
    {
        mWorkModeSoftwareDatalink = workModeSoftwareDatalink;
    }

    public double getX()
    {
        return mX;
    }

    public void setX(double x)
    {
        mX = x;
    }

    public double getY()
    {
        return mY;
    }

    public void setY(double y)
    {
        mY = y;
    }

    public double getZ()
    {
        return mZ;
    }

    public void setZ(double z)
    {
        mZ = z;
    }

    public int getHardwareDatalink() {
        return mHardwareDatalink;
    }

    public void setHardwareDatalink(int hardwareDatalink) {
        mHardwareDatalink = hardwareDatalink;
    }

    public int getSoftwareDatalink() {
        return mSoftwareDatalink;
    }

    public void setSoftwareDatalink(int softwareDatalink) {
        mSoftwareDatalink = softwareDatalink;
    }

}
