/*
 * Settings of a static raw-data recording session (file name, antenna, timed start, duration,
 * output formats, storage target, sampling and recording method) are kept as public fields and
 * passed across processes as a Parcelable. writeToParcel and readFromParcel must handle the fields
 * in the same order, and that order differs from declaration order: recordId, for example, is sent
 * near the end. Enum fields travel as ordinals with -1 for null, booleans travel as single bytes,
 * and the nested Agency and StaticObserver travel as Parcelables.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/** 静态电子手簿（原始数据记录） **/
public class FileRecordInfo implements Parcelable {
	/** 记录ID **/
	public int recordId;
	/** 文件名称 **/
	public String name;
	/** 天线类型 **/
	public String anteType;
	/** 天线高 **/
	public double antHeight;
	/** 点名 **/
	public String pointName;

    /** 是否自动循环记录 **/
    public boolean cycleStorage;

	/** 定时开始记录 **/
    public boolean startTimeEnable;

	/** 定时开始记录 ---->>小时 **/
    public int startHour;

	/** 定时开始记录 ---->>分钟 **/
    public int startMinute;

	/** 记录时长 **/
    public int duration;

	/** 辅助文件 .hcn **/
    public boolean hcnFmt;

	/** .rinex/.roz 格式 */
    public int rinexFmt;

	/** 保存到内置存储器 ,true-内置存储器,false-SD卡  **/
    public boolean internalMemory;

	/** ftp文件推送通道 **/
    public EnumFtpServer ftpPushChannel = EnumFtpServer.FTP_SERVER_NONE;

	/** 采样率 **/
    public EnumDataFrequency sampleFreq = EnumDataFrequency.DATA_FREQUENCY_1HZ;

	/** 记录时长--》段时间 **/
    public EnumRecordTimeLenght timePeriod = EnumRecordTimeLenght.TIME_12H;

	/** 总内存 **/
    public EnumFileRecordTotalMemory totalMemory = EnumFileRecordTotalMemory.FILE_RECORD_TOTAL_MEMORY_16G;

	/** 高度角 **/
    public int elevMask;

	/** 观测点字数 **/
    public int pointNameLength;

	/** 采集方式 **/
    public EnumFileRecordSurveyMethod surveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_BOTTOM;

	/** 采录方式 **/
    public EnumFileRecordMethod method = EnumFileRecordMethod.FILE_RECORD_METHOD_AUTO;

	/** 文件记录 **/
    public boolean binexFmt;
    public boolean clockSharp;
    public boolean hcmFmt;
    public boolean hrcFmt;
	/** 文件记录 **/
    public long memeryStorage;
    public boolean rinexdFmt;
    public boolean singleSampling;
	/** 文件记录 ===>> 开始时间 **/
    public boolean startDateEnable;
    public int startYear;
    public int startMonth;
    public int startDay;

	/**
	 * The no-argument constructor creates both nested objects, but a parcel round trip keeps
	 * whatever they held, including null.
	 */
	public Agency agency;
    public StaticObserver observer;

	/**
	 * Allocates agency and observer so a new record has non-null nested objects; the enum fields
	 * keep their declared defaults, such as FTP_SERVER_NONE and DATA_FREQUENCY_1HZ.
	 */
	public FileRecordInfo() {
		cycleStorage = false;
		startTimeEnable = false;
		hcnFmt = false;
		rinexFmt = 0;
		internalMemory = false;
		agency = new Agency();
		observer = new StaticObserver();
	}

	/**
	 * Field initializers run first and readFromParcel then replaces every field, so agency and
	 * observer come only from the parcel.
	 */
	protected FileRecordInfo(Parcel in) {
		readFromParcel(in);
	}

	public static final Creator<FileRecordInfo> CREATOR = new Creator<FileRecordInfo>() {
		@Override
		public FileRecordInfo createFromParcel(Parcel in) {
			return new FileRecordInfo(in);
		}

		@Override
		public FileRecordInfo[] newArray(int size) {
			return new FileRecordInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads in the exact order writeToParcel wrote; adding a field means inserting the read and
	 * the write at the same position in both methods, or every later value is read from the wrong
	 * bytes.
	 */
	public void readFromParcel(Parcel in) {
		name = in.readString();
		anteType = in.readString();
		antHeight = in.readDouble();
		pointName = in.readString();
		cycleStorage = in.readByte() != 0;
		startTimeEnable = in.readByte() != 0;
		startHour = in.readInt();
		startMinute = in.readInt();
		duration = in.readInt();
		hcnFmt = in.readByte() != 0;
		rinexFmt = in.readInt();
		internalMemory = in.readByte() != 0;
		// Each enum arrives as an int: -1 gives null, any other value indexes values(); a null
		// method is written as -1 and restored as null, while an ordinal past the end throws
		// ArrayIndexOutOfBoundsException.
		int ftp = in.readInt();
		if (ftp == -1) {
			ftpPushChannel = null;
		} else {
			ftpPushChannel = EnumFtpServer.values()[ftp];
		}
		int fre = in.readInt();
		if (fre == -1) {
			sampleFreq = null;
		} else {
			sampleFreq = EnumDataFrequency.values()[fre];
		}
		int time = in.readInt();
		if (time == -1) {
			timePeriod = null;
		} else {
			timePeriod = EnumRecordTimeLenght.values()[time];
		}
		int memory = in.readInt();
		if (memory == -1) {
			totalMemory = null;
		} else {
			totalMemory = EnumFileRecordTotalMemory.values()[memory];
		}
		elevMask = in.readInt();
		pointNameLength = in.readInt();
		int sumethod = in.readInt();
		if (sumethod == -1) {
			surveyMethod = null;
		} else {
			surveyMethod = EnumFileRecordSurveyMethod.values()[sumethod];
		}
		int meth = in.readInt();
		if (meth == -1) {
			method = null;
		} else {
			method = EnumFileRecordMethod.values()[meth];
		}
		// The nested Parcelables are read with their own class loader so Agency and StaticObserver
		// can be instantiated; a null written by writeParcelable comes back as null.
		agency = in.readParcelable(Agency.class.getClassLoader());
		binexFmt = in.readByte() != 0;
		clockSharp = in.readByte() != 0;
		hcmFmt = in.readByte() != 0;
		hrcFmt = in.readByte() != 0;
		memeryStorage = in.readLong();
		observer = in.readParcelable(StaticObserver.class.getClassLoader());
		// recordId is read here, after observer, because that is where writeToParcel puts it.
		recordId = in.readInt();
		rinexdFmt = in.readByte() != 0;
		singleSampling = in.readByte() != 0;
		startDateEnable = in.readByte() == 0 ? false : true;
		startYear = in.readInt();
		startMonth = in.readInt();
		startDay = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(anteType);
		dest.writeDouble(antHeight);
		dest.writeString(pointName);
		dest.writeByte((byte) (cycleStorage ? 1 : 0));
		dest.writeByte((byte) (startTimeEnable ? 1 : 0));
		dest.writeInt(startHour);
		dest.writeInt(startMinute);
		dest.writeInt(duration);
		dest.writeByte((byte) (hcnFmt ? 1 : 0));
		dest.writeInt(rinexFmt);
		dest.writeByte((byte) (internalMemory ? 1 : 0));
		// A null enum is written as -1, a value no ordinal can take, so the reader can tell it
		// apart from the first constant at ordinal 0.
		if (ftpPushChannel == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(ftpPushChannel.ordinal());
		}
		if (sampleFreq == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(sampleFreq.ordinal());
		}
		if (timePeriod == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(timePeriod.ordinal());
		}
		if (totalMemory == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(totalMemory.ordinal());
		}
		dest.writeInt(elevMask);
		dest.writeInt(pointNameLength);
		if (surveyMethod == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(surveyMethod.ordinal());
		}
		if (method == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(method.ordinal());
		}
		dest.writeParcelable(agency, flags);
		dest.writeByte((byte) (binexFmt ? 1 : 0));
		dest.writeByte((byte) (clockSharp ? 1 : 0));
		dest.writeByte((byte) (hcmFmt ? 1 : 0));
		dest.writeByte((byte) (hrcFmt ? 1 : 0));
		dest.writeLong(memeryStorage);
		dest.writeParcelable(observer, flags);
		dest.writeInt(recordId);
		dest.writeByte((byte) (rinexdFmt ? 1 : 0));
		dest.writeByte((byte) (singleSampling ? 1 : 0));
		dest.writeByte((byte) (startDateEnable ? 1 : 0));
		dest.writeInt(startYear);
		dest.writeInt(startMonth);
		dest.writeInt(startDay);
	}
}
