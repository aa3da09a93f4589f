/*
 * Holds a receiver board's maker, model number, hardware version string and differential format,
 * and moves them across an Android Parcel. writeToParcel and readFromParcel use the same order:
 * maker, model, version, then format. Both enums travel as their ordinal, or as -1 when null, so
 * both ends must share the same enum declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.device.EnumOemType;

public class BoardInfo implements Parcelable {

    private EnumOemType mOemType;//接收机生产厂商

    private int mBoardType;//接收机板卡型号

    private String mBoardVer;//接收机板卡硬件版本

    private EnumDiffFormat mDiffFormat;//支持的差分格式

    public BoardInfo() {
    }

    /**
     * Called by CREATOR; it fills a fresh object by delegating to readFromParcel.
     */
    protected BoardInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null enum, otherwise the ordinal.
        if (mOemType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mOemType.ordinal());
        }
        dest.writeInt(mBoardType);
        // writeString accepts null and readString returns null, so an unset version survives the
        // round trip.
        dest.writeString(mBoardVer);
        if (mDiffFormat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mDiffFormat.ordinal());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field tags; changing one side without the other shifts every later field. It overwrites
     * every field, so it can also refresh an existing object.
     */
    public void readFromParcel(Parcel in) {
        int oemType = in.readInt();
        if (oemType == -1) {
            mOemType = null;
        } else {
            // The written number is the ordinal, so it indexes values().
            mOemType = EnumOemType.values()[oemType];
        }
        mBoardType = in.readInt();
        mBoardVer = in.readString();
        int diffFormat = in.readInt();
        if (diffFormat == -1) {
            mDiffFormat = null;
        } else {
            // A number that is neither -1 nor a valid index into values() throws
            // ArrayIndexOutOfBoundsException.
            mDiffFormat = EnumDiffFormat.values()[diffFormat];
        }
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild BoardInfo objects and arrays from
     * parcels.
     */
    public static final Creator<BoardInfo> CREATOR = new Creator<BoardInfo>() {
        @Override
        public BoardInfo createFromParcel(Parcel in) {
            return new BoardInfo(in);
        }

        @Override
        public BoardInfo[] newArray(int size) {
            return new BoardInfo[size];
        }
    };

    public EnumOemType getOemType() {
        return mOemType;
    }

    public void setOemType(EnumOemType oemType) {
        mOemType = oemType;
    }

    public int getBoardType() {
        return mBoardType;
    }

    public void setBoardType(int boardType) {
        mBoardType = boardType;
    }

    public String getBoardVer() {
        return mBoardVer;
    }

    public void setBoardVer(String boardVer) {
        mBoardVer = boardVer;
    }

    public EnumDiffFormat getDiffFormat() {
        return mDiffFormat;
    }

    public void setDiffFormat(EnumDiffFormat diffFormat) {
        mDiffFormat = diffFormat;
    }
}
