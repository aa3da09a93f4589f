/*
 * Carries a snapshot of device settings through an Android Parcel. The snapshot holds a raw long,
 * nine nested Parcelables, three EnumDiffFormat values, a file-record auto-start flag, a
 * ReceiverMode and an EnumModemBandMode. writeToParcel and readFromParcel walk these in one fixed
 * sequence. CREATOR sends incoming parcels through the protected constructor into readFromParcel.
 * Outside that, the class is plain getters and setters with no checks, so a new instance holds
 * null, false or 0 until something is set or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NewDeviceInfo implements Parcelable {
    private ReceiverInfo mReceiverInfo;//公司、接收机、固件
    private WorkModeParams mWorkModeParams;//工作模式、设备用户、定位精度
    /**
     * The three EnumDiffFormat fields travel as enum ordinals, and each may be null, which is
     * encoded as -1. They are written after all nine nested objects, not beside the fields
     * declared near them.
     */
    private EnumDiffFormat mInRadioEnumDiffFormat;
    private RadioInfo mRadioInfo;//电台信息
    private GprsInfo mGprsInfo;//GPRS信息
    private CorsInfo mCorsInfo;//CORS信息
    /**
     * Exposed only through getModemDialParams and setModemDialParams.
     */
    private ModemDialParams mApnInfo;//modem信息
    private CsdInfo mCsdInfo;//CSD拨号信息
    private ExpireDate mExpireDate;//到期时间
    private FileRecordInfo mFileRecordInfo;//文件记录信息
    private boolean mIsFileRecordAutoStart;//打开到文件记录自启动
    private ReceiverMode mReceiverMode;//接收机模式
    private EnumDiffFormat mOutRaioEnumDiffFormat;
    private EnumDiffFormat mNetEnumDiffFormat;

    /**
     * A raw long that the shown code only stores, parcels first and returns; nothing here
     * interprets it.
     */
    private long mSupport;

    /**
     * Leaves every field at its Java default: objects and enums null, the auto-start flag false
     * and mSupport 0.
     */
    public NewDeviceInfo() {
    }

    /**
     * Entry point used by CREATOR; it delegates to readFromParcel so the decoding sequence lives
     * in one place.
     */
    protected NewDeviceInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The write sequence is the wire format: the long, nine Parcelables, three enum ints, the flag
     * int, ReceiverMode, then the band int. readFromParcel must consume exactly this sequence, or
     * every later value is misread. A new field has to go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSupport);
        dest.writeParcelable(mReceiverInfo, flags);
        dest.writeParcelable(mWorkModeParams, flags);
        dest.writeParcelable(mRadioInfo, flags);
        dest.writeParcelable(mGprsInfo, flags);
        dest.writeParcelable(mCorsInfo, flags);
        dest.writeParcelable(mApnInfo, flags);
        dest.writeParcelable(mCsdInfo, flags);
        dest.writeParcelable(mExpireDate, flags);
        dest.writeParcelable(mFileRecordInfo, flags);
        // An enum is sent as ordinal(), with -1 standing for null. Reordering or inserting
        // EnumDiffFormat constants changes what the receiver decodes: for example, ordinal 2 maps
        // to whichever constant is third.
        if (this.mInRadioEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mInRadioEnumDiffFormat.ordinal());
        }
        if (this.mOutRaioEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mOutRaioEnumDiffFormat.ordinal());
        }
        if (this.mNetEnumDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mNetEnumDiffFormat.ordinal());
        }
        // The boolean goes out as int 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(mIsFileRecordAutoStart ? 1 : 0);
        dest.writeParcelable(mReceiverMode, flags);
        if (this.mEnumModemBandMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumModemBandMode.ordinal());
        }
    }

    /**
     * Public so an existing instance can be refilled in place. It overwrites every field, and sets
     * an enum to null when the parcel holds -1.
     */
    public void readFromParcel(Parcel in) {
        mSupport = in.readLong();
        mReceiverInfo = in.readParcelable(ReceiverInfo.class.getClassLoader());
        mWorkModeParams = in.readParcelable(WorkModeParams.class.getClassLoader());
        mRadioInfo = in.readParcelable(RadioInfo.class.getClassLoader());
        mGprsInfo = in.readParcelable(GprsInfo.class.getClassLoader());
        mCorsInfo = in.readParcelable(CorsInfo.class.getClassLoader());
        mApnInfo = in.readParcelable(ModemDialParams.class.getClassLoader());
        mCsdInfo = in.readParcelable(CsdInfo.class.getClassLoader());
        mExpireDate = in.readParcelable(ExpireDate.class.getClassLoader());
        mFileRecordInfo = in.readParcelable(FileRecordInfo.class.getClassLoader());
        int inRadioDiffFormat = in.readInt();
        // values() is indexed directly, so an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException rather than giving null.
        this.mInRadioEnumDiffFormat = inRadioDiffFormat == -1 ? null : EnumDiffFormat.values()[inRadioDiffFormat];
        int outRadioDiffFormat = in.readInt();
        this.mOutRaioEnumDiffFormat = outRadioDiffFormat == -1 ? null : EnumDiffFormat.values()[outRadioDiffFormat];
        int netDiffFormat = in.readInt();
        this.mNetEnumDiffFormat = netDiffFormat == -1 ? null : EnumDiffFormat.values()[netDiffFormat];

        // Any int other than 1, such as -1 or 2, reads as false.
        mIsFileRecordAutoStart = in.readInt() == 1;
        mReceiverMode = in.readParcelable(ReceiverMode.class.getClassLoader());
        int modemBandMode = in.readInt();
        this.mEnumModemBandMode = modemBandMode == -1 ? null : EnumModemBandMode.values()[modemBandMode];

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public long getSupport() {
        return mSupport;
    }

    public void setSupport(long support) {
        mSupport = support;
    }

    public ReceiverInfo getReceiverInfo() {
        return mReceiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        mReceiverInfo = receiverInfo;
    }

    public WorkModeParams getWorkModeParams() {
        return mWorkModeParams;
    }

    public void setWorkModeParams(WorkModeParams workModeParams) {
        mWorkModeParams = workModeParams;
    }

    public EnumDiffFormat getInRadioEnumDiffFormat() {
        return mInRadioEnumDiffFormat;
    }

    public void setInRadioEnumDiffFormat(EnumDiffFormat enumDiffFormat) {
        mInRadioEnumDiffFormat = enumDiffFormat;
    }

    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }

    public void setRadioInfo(RadioInfo radioInfo) {
        mRadioInfo = radioInfo;
    }

    public GprsInfo getGprsInfo() {
        return mGprsInfo;
    }

    public void setGprsInfo(GprsInfo gprsInfo) {
        mGprsInfo = gprsInfo;
    }

    public CorsInfo getCorsInfo() {
        return mCorsInfo;
    }

    public void setCorsInfo(CorsInfo corsInfo) {
        mCorsInfo = corsInfo;
    }

    public ModemDialParams getModemDialParams() {
        return mApnInfo;
    }

    public void setModemDialParams(ModemDialParams apnInfo) {
        mApnInfo = apnInfo;
    }

    public CsdInfo getCsdInfo() {
        return mCsdInfo;
    }

    public void setCsdInfo(CsdInfo csdInfo) {
        mCsdInfo = csdInfo;
    }


    public EnumModemBandMode getEnumModemBandMode() {
        return mEnumModemBandMode;
    }

    public void setEnumModemBandMode(EnumModemBandMode enumModemBandMode) {
        mEnumModemBandMode = enumModemBandMode;
    }

    /**
     * Although it is declared among the accessors, this field is parcelled last, after
     * ReceiverMode, with the same -1-for-null ordinal scheme as the diff formats.
     */
    private EnumModemBandMode mEnumModemBandMode;//频段

    public ExpireDate getExpireDate() {
        return mExpireDate;
    }

    public void setExpireDate(ExpireDate expireDate) {
        mExpireDate = expireDate;
    }

    public FileRecordInfo getFileRecordInfo() {
        return mFileRecordInfo;
    }

    public void setFileRecordInfo(FileRecordInfo fileRecordInfo) {
        mFileRecordInfo = fileRecordInfo;
    }

    public boolean getFilerecordAutoStart() {
        return mIsFileRecordAutoStart;
    }

    public void setFilerecordAutoStart(boolean filerecordAutoStart) {
        mIsFileRecordAutoStart = filerecordAutoStart;
    }

    public ReceiverMode getReceiverMode() {
        return mReceiverMode;
    }

    public void setReceiverMode(ReceiverMode receiverMode) {
        mReceiverMode = receiverMode;
    }

    public EnumDiffFormat getOutRaioEnumDiffFormat() {
        return mOutRaioEnumDiffFormat;
    }

    public void setOutRaioEnumDiffFormat(EnumDiffFormat outRaioEnumDiffFormat) {
        mOutRaioEnumDiffFormat = outRaioEnumDiffFormat;
    }

    public EnumDiffFormat getNetEnumDiffFormat() {
        return mNetEnumDiffFormat;
    }

    public void setNetEnumDiffFormat(EnumDiffFormat netEnumDiffFormat) {
        mNetEnumDiffFormat = netEnumDiffFormat;
    }

    /**
     * Parcel finds this static CREATOR to rebuild instances, and newArray supplies correctly typed
     * arrays for typed-array reads.
     */
    public static final Creator<NewDeviceInfo> CREATOR = new Creator<NewDeviceInfo>() {
        @Override
        public NewDeviceInfo createFromParcel(Parcel source) {
            return new NewDeviceInfo(source);
        }

        @Override
        public NewDeviceInfo[] newArray(int size) {
            return new NewDeviceInfo[size];
        }
    };
}
