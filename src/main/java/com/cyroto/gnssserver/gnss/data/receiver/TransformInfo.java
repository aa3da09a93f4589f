/*
 * Holds one set of coordinate-transformation parameters as a mutable value object that can cross
 * Android process boundaries through Parcel. Callers fill it through the full constructor, the
 * setters or readFromParcel. writeToParcel emits the fields in a fixed order that readFromParcel
 * consumes by position. The four enum fields may be null and travel as their ordinal or as -1,
 * while the int, double and String fields are written directly. No field is validated or derived
 * from another, and each accessor only reads or replaces one field.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class TransformInfo implements Parcelable
{
    private int mSysId;//系统ID
    /**
     * May be null; writeToParcel then stores -1 in its slot, and the same encoding applies to
     * mHeightIndicator, mHorQuality and mVerQuality.
     */
    private EnumComputationIndicator mComputationIndicator;//q格式计算指示  对应EnumComputationIndicator
    private EnumHeightIndicator mHeightIndicator;//高程异常指示  对应EnumHeightIndicator
    private int mIds;//椭球号
    private double mLatitude;//纬度
    private double mLongitude;//经度
    private double mNsExtension;//南北延伸
    private double mEwExtension;//东西延伸
    private double mDx;//X方向的平移
    private double mDy;//Y方向的平移
    private double mDz;//Z方向的平移
    private double mR1;//R1(X)旋转量
    private double mR2;//R2(Y)旋转量
    private double mR3;//R3(Z)旋转量
    private double mDS;//比例尺尺度
    private double mAs;//旧椭球长半轴长
    private double mBs;//旧椭球短半轴长
    private double mAt;//新椭球长半轴长
    private double mBt;//新椭球短半轴长
    private EnumHelmertMolodemskiQuality mHorQuality;//Helmert/molodemski水平计算质量  对应EnumHelmertMolodemskiQuality
    private EnumHelmertMolodemskiQuality mVerQuality;//Helmert/molodemski高程计算质量  对应EnumHelmertMolodemskiQuality
    private double mXp;//参考点地心X
    private double mYp;//参考点地心Y
    private double mZp;//参考点地心Z
    /**
     * Written with writeString, so a null name comes back as null after a round trip.
     */
    private String mTargetName;;//返回目标曲面名称

    /**
     * Assigns each argument to its field unchanged with no range checks, so enum arguments may be
     * null and are later parceled as -1; the argument order follows the field order, which is also
     * the parcel layout.
     */
    public TransformInfo(int sysId, EnumComputationIndicator computationIndicator, EnumHeightIndicator heightIndicator,
                         int ids, double latitude, double longitude, double nsExtension, double ewExtension, double dx,
                         double dy, double dz, double r1, double r2, double r3, double DS, double as, double bs,
                         double at, double Bt, EnumHelmertMolodemskiQuality horQuality,
                         EnumHelmertMolodemskiQuality verQuality, double xp, double yp, double zp, String targetName)
    {
        mSysId = sysId;
        mComputationIndicator = computationIndicator;
        mHeightIndicator = heightIndicator;
        mIds = ids;
        mLatitude = latitude;
        mLongitude = longitude;
        mNsExtension = nsExtension;
        mEwExtension = ewExtension;
        mDx = dx;
        mDy = dy;
        mDz = dz;
        mR1 = r1;
        mR2 = r2;
        mR3 = r3;
        mDS = DS;
        mAs = as;
        mBs = bs;
        mAt = at;
        mBt = Bt;
        mHorQuality = horQuality;
        mVerQuality = verQuality;
        mXp = xp;
        mYp = yp;
        mZp = zp;
        mTargetName = targetName;
    }

    /**
     * Leaves ints and doubles at 0 and the enums and target name null; writeToParcel on such an
     * instance writes -1 for every enum slot.
     */
    public TransformInfo()
    {
    }

    /**
     * Called by CREATOR.createFromParcel; delegating to readFromParcel keeps the parcel layout in
     * one place.
     */
    protected TransformInfo(Parcel in)
    {
        readFromParcel(in);
    }

    /**
     * Required by the Android Parcelable contract: the framework calls createFromParcel to rebuild
     * an instance and newArray to allocate typed arrays whose slots start null.
     */
    public static final Creator<TransformInfo> CREATOR = new Creator<TransformInfo>()
    {
        @Override
        public TransformInfo createFromParcel(Parcel in)
        {
            return new TransformInfo(in);
        }

        @Override
        public TransformInfo[] newArray(int size)
        {
            return new TransformInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because Parcel is positional:
     * swapping, adding or dropping a read here without the matching write shifts every later
     * value. It is public so an existing object can be refilled in place, and doing so overwrites
     * every field.
     */
    public void readFromParcel(Parcel in)
    {
        mSysId = in.readInt();
        // In an enum slot, -1 restores null and any other int indexes values(), so 1 yields the
        // second declared constant. A value past values().length-1, or any negative other than -1,
        // throws ArrayIndexOutOfBoundsException. Because ordinals follow declaration order,
        // reordering the enum constants changes which constant an int maps to.
        int ci = in.readInt();
        if(ci == -1)
            mComputationIndicator = null;
        else
            mComputationIndicator = EnumComputationIndicator.values()[ci];

        int hi = in.readInt();
        if(hi == -1)
            mHeightIndicator = null;
        else
            mHeightIndicator = EnumHeightIndicator.values()[hi];

        mIds = in.readInt();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mNsExtension = in.readDouble();
        mEwExtension = in.readDouble();
        mDx = in.readDouble();
        mDy = in.readDouble();
        mDz = in.readDouble();
        mR1 = in.readDouble();
        mR2 = in.readDouble();
        mR3 = in.readDouble();
        mDS = in.readDouble();
        mAs = in.readDouble();
        mBs = in.readDouble();
        mAt = in.readDouble();
        mBt = in.readDouble();
        // The two quality enums come after all fifteen doubles, mirroring the write side.
        int hq = in.readInt();
        if(hq == -1)
            mHorQuality = null;
        else
            mHorQuality = EnumHelmertMolodemskiQuality.values()[hq];

        int vq = in.readInt();
        if(vq == -1)
            mVerQuality = null;
        else
            mVerQuality = EnumHelmertMolodemskiQuality.values()[vq];

        mXp = in.readDouble();
        mYp = in.readDouble();
        mZp = in.readDouble();
        // readString returns null when null was written, so an unset target name stays null.
        mTargetName = in.readString();
    }

    public int getSysId()
    {
        return mSysId;
    }

    public void setSysId(int sysId)
    {
        mSysId = sysId;
    }

    public EnumComputationIndicator getComputationIndicator()
    {
        return mComputationIndicator;
    }

    public void setComputationIndicator(EnumComputationIndicator computationIndicator)
    {
        mComputationIndicator = computationIndicator;
    }

    public EnumHeightIndicator getHeightIndicator()
    {
        return mHeightIndicator;
    }

    public void setHeightIndicator(EnumHeightIndicator heightIndicator)
    {
        mHeightIndicator = heightIndicator;
    }

    public int getIds()
    {
        return mIds;
    }

    public void setIds(int ids)
    {
        mIds = ids;
    }

    public double getLatitude()
    {
        return mLatitude;
    }

    public void setLatitude(double latitude)
    {
        mLatitude = latitude;
    }

    public double getLongitude()
    {
        return mLongitude;
    }

    public void setLongitude(double longitude)
    {
        mLongitude = longitude;
    }

    public double getNsExtension()
    {
        return mNsExtension;
    }

    public void setNsExtension(double nsExtension)
    {
        mNsExtension = nsExtension;
    }

    public double getEwExtension()
    {
        return mEwExtension;
    }

    public void setEwExtension(double ewExtension)
    {
        mEwExtension = ewExtension;
    }

    public double getDx()
    {
        return mDx;
    }

    public void setDx(double dx)
    {
        mDx = dx;
    }

    public double getDy()
    {
        return mDy;
    }

    public void setDy(double dy)
    {
        mDy = dy;
    }

    public double getDz()
    {
        return mDz;
    }

    public void setDz(double dz)
    {
        mDz = dz;
    }

    public double getR1()
    {
        return mR1;
    }

    public void setR1(double r1)
    {
        mR1 = r1;
    }

    public double getR2()
    {
        return mR2;
    }

    public void setR2(double r2)
    {
        mR2 = r2;
    }

    public double getR3()
    {
        return mR3;
    }

    public void setR3(double r3)
    {
        mR3 = r3;
    }

    public double getDS()
    {
        return mDS;
    }

    public void setDS(double DS)
    {
        mDS = DS;
    }

    public double getAs()
    {
        return mAs;
    }

    public void setAs(double as)
    {
        mAs = as;
    }

    public double getBs()
    {
        return mBs;
    }

    public void setBs(double bs)
    {
        mBs = bs;
    }

    public double getAt()
    {
        return mAt;
    }

    public void setAt(double at)
    {
        mAt = at;
    }

    public double getBt()
    {
        return mBt;
    }

    public void setBt(double bt)
    {
        mBt = bt;
    }

    public EnumHelmertMolodemskiQuality getHorQuality()
    {
        return mHorQuality;
    }

    public void setHorQuality(EnumHelmertMolodemskiQuality horQuality)
    {
        mHorQuality = horQuality;
    }

    public EnumHelmertMolodemskiQuality getVerQuality()
    {
        return mVerQuality;
    }

    public void setVerQuality(EnumHelmertMolodemskiQuality verQuality)
    {
        mVerQuality = verQuality;
    }

    public double getXp()
    {
        return mXp;
    }

    public void setXp(double xp)
    {
        mXp = xp;
    }

    public double getYp()
    {
        return mYp;
    }

    public void setYp(double yp)
    {
        mYp = yp;
    }

    public double getZp()
    {
        return mZp;
    }

    public void setZp(double zp)
    {
        mZp = zp;
    }

    public String getTargetName()
    {
        return mTargetName;
    }

    public void setTargetName(String targetName)
    {
        mTargetName = targetName;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel carries no special objects.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the layout readFromParcel expects and ignores flags. Each nullable enum goes out as
     * its ordinal or -1, so a constant with ordinal 0 and a null value stay distinct (0 versus
     * -1).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mSysId);
        if(mComputationIndicator == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mComputationIndicator.ordinal());

        if(mHeightIndicator == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mHeightIndicator.ordinal());

        dest.writeInt(mIds);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mNsExtension);
        dest.writeDouble(mEwExtension);
        dest.writeDouble(mDx);
        dest.writeDouble(mDy);
        dest.writeDouble(mDz);
        dest.writeDouble(mR1);
        dest.writeDouble(mR2);
        dest.writeDouble(mR3);
        dest.writeDouble(mDS);
        dest.writeDouble(mAs);
        dest.writeDouble(mBs);
        dest.writeDouble(mAt);
        dest.writeDouble(mBt);

        if(mHorQuality == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mHorQuality.ordinal());

        if(mVerQuality == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mVerQuality.ordinal());

        dest.writeDouble(mXp);
        dest.writeDouble(mYp);
        dest.writeDouble(mZp);
        // writeString accepts null, so an unset target name does not stop the write.
        dest.writeString(mTargetName);
    }
}
