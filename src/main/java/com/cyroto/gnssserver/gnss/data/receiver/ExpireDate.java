/*
 * Holds an expiry date as year, month and day plus an expiry status, an extension flag and a
 * function type, and passes it across Android processes as a Parcelable. writeToParcel and
 * readFromParcel handle the fields in one fixed order, with enums sent as ordinals and null sent
 * as -1. CREATOR builds each fresh instance through the private Parcel constructor.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/** 过期时间 **/
public class ExpireDate implements Parcelable {
	/**
	 * Year, month and day are plain longs with no range check; whatever is set is parcelled
	 * unchanged.
	 */
	private long mYear;
	private long mMonth;
	private long mDay;
	/** 是否已超过过期时间 **/
	@Deprecated
	private boolean mExpire;
	/** 是否获取了系统当前时间 **/
	@Deprecated
	private boolean mIsGetCurrentTime;
	/** 到期状态 **/
	private EnumExpireStatus mExpireStatus = EnumExpireStatus.EXPIRED;
	/** 是否已经延长 **/
	private boolean mIsExtend = false;
	/** 功能类型**/
	private EnumExpireFunctionType mFunctionType = EnumExpireFunctionType.FUNCTION_RTK_DEVICE;

	/**
	 * A new instance starts with status EXPIRED, no extension, function type FUNCTION_RTK_DEVICE
	 * and zeros for the date.
	 */
	public ExpireDate() {

	}

	private ExpireDate(Parcel in) {
		readFromParcel(in);
	}

	public static final Creator<ExpireDate> CREATOR = new Creator<ExpireDate>() {
		@Override
		public ExpireDate createFromParcel(Parcel in) {
			return new ExpireDate(in);
		}

		@Override
		public ExpireDate[] newArray(int size) {
			return new ExpireDate[size];
		}
	};

	/**
	 * Overwrites every field, so it can also refill an existing object; the read order must stay
	 * identical to writeToParcel, or later fields are read from shifted bytes.
	 */
	public void readFromParcel(Parcel in) {
		mYear = in.readLong();
		mMonth = in.readLong();
		mDay = in.readLong();
		mExpire = in.readByte() != 0;
		mIsGetCurrentTime = in.readByte() != 0;
		// -1 restores a null status; any other int is used as an ordinal, so reordering
		// EnumExpireStatus constants changes what an old parcel decodes to, and an ordinal past
		// the end throws ArrayIndexOutOfBoundsException.
		int mExpireStatusInt = in.readInt();
		if (mExpireStatusInt == -1 ){
			mExpireStatus = null;
		}else {
			mExpireStatus = EnumExpireStatus.values()[mExpireStatusInt];
		}
		mIsExtend = in.readByte() == 0 ? false : true;
		int mFunctionTypeInt = in.readInt();
		if (mFunctionTypeInt == -1){
			mFunctionType = null;
		}else {
			mFunctionType = EnumExpireFunctionType.values()[mFunctionTypeInt];
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes three longs, two flag bytes, the status int, the extension byte and the function-type
	 * int, the exact sequence readFromParcel expects.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(mYear);
		dest.writeLong(mMonth);
		dest.writeLong(mDay);
		dest.writeByte((byte)(mExpire?1:0));
		dest.writeByte((byte)(mIsGetCurrentTime?1:0));
		if (mExpireStatus == null){
			dest.writeInt(-1);
		}else {
			dest.writeInt(mExpireStatus.ordinal());
		}
		dest.writeByte((byte)(mIsExtend?1:0));
		if (mFunctionType == null){
			dest.writeInt(-1);
		}else {
			dest.writeInt(mFunctionType.ordinal());
		}

	}

	public long getYear() {
		return mYear;
	}

	public void setYear(long mYear) {
		this.mYear = mYear;
	}

	public long getMonth() {
		return mMonth;
	}

	public void setMonth(long mMonth) {
		this.mMonth = mMonth;
	}

	public long getDay() {
		return mDay;
	}

	public void setDay(long mDay) {
		this.mDay = mDay;
	}

	@Deprecated
	public boolean getExpire() {
		return mExpire;
	}
	@Deprecated
	public void setExpire(boolean mExpire) {
		this.mExpire = mExpire;
	}

	@Deprecated
	public boolean isGetCurrentTime() {
		return mIsGetCurrentTime;
	}
	@Deprecated
	public void setIsGetCurrentTime(boolean isGetCurrentTime) {
		this.mIsGetCurrentTime = isGetCurrentTime;
	}

	public EnumExpireStatus getEnumExpireStatus() {
		return mExpireStatus;
	}

	public void setEnumExpireStatus(EnumExpireStatus enumExpireStatus) {
		this.mExpireStatus = enumExpireStatus;
	}

	public boolean isExtend() {
		return mIsExtend;
	}

	public void setExtend(boolean extend) {
		mIsExtend = extend;
	}

	public EnumExpireFunctionType getFunctionType() {
		return mFunctionType;
	}

	public void setFunctionType(EnumExpireFunctionType functionType) {
		this.mFunctionType = functionType;
	}

}
