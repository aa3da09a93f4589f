/*
 * Holds one differential-module type enum and passes it through an Android Parcel as its ordinal,
 * or as -1 for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DiffModuleSetting implements Parcelable {

    /**
     * Defaults to DIFF_MODULE_TYPE_NONE instead of null, so a fresh object writes NONE's ordinal;
     * null appears after a null is passed in or -1 is read.
     */
    private EnumDiffModuleType mDiffModuleType = EnumDiffModuleType.DIFF_MODULE_TYPE_NONE;//查询或设置中心站差分模块

    public DiffModuleSetting() {
    }

    protected DiffModuleSetting(Parcel in) {
        readFromParcel(in);
    }

    public DiffModuleSetting(EnumDiffModuleType diffModuleType) {
        mDiffModuleType = diffModuleType;
    }

    public void readFromParcel(Parcel in) {
        int type = in.readInt();
        if (type == -1) {
            mDiffModuleType = null;
        } else {
            // The ordinal indexes values(), so reordering EnumDiffModuleType changes which
            // constant a stored number maps to; a number past the end throws
            // ArrayIndexOutOfBoundsException.
            mDiffModuleType = EnumDiffModuleType.values()[type];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mDiffModuleType == null)
            dest.writeInt(-1);
        else
            dest.writeInt(mDiffModuleType.ordinal());
    }

    public static final Creator<DiffModuleSetting> CREATOR = new Creator<DiffModuleSetting>() {
        @Override
        public DiffModuleSetting createFromParcel(Parcel in) {
            return new DiffModuleSetting(in);
        }

        @Override
        public DiffModuleSetting[] newArray(int size) {
            return new DiffModuleSetting[size];
        }
    };

    public EnumDiffModuleType getDiffModuleType() {
        return mDiffModuleType;
    }

    public void setDiffModuleType(EnumDiffModuleType diffModuleType) {
        mDiffModuleType = diffModuleType;
    }
}
