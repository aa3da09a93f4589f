package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modem频段
 */
public class ModemBandMode implements Parcelable {

    private EnumModemBandMode mEnumModemBandMode;

    public ModemBandMode() {
    }

    protected ModemBandMode(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        if (mEnumModemBandMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumModemBandMode.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        int enumModemBandMode = in.readInt();
        mEnumModemBandMode = enumModemBandMode == -1 ? null : EnumModemBandMode.values()[enumModemBandMode];
    }

    public static final Creator<ModemBandMode> CREATOR = new Creator<ModemBandMode>() {
        @Override
        public ModemBandMode createFromParcel(Parcel in) {
            return new ModemBandMode(in);
        }

        @Override
        public ModemBandMode[] newArray(int size) {
            return new ModemBandMode[size];
        }
    };

    public EnumModemBandMode getEnumModemBandMode() {
        return mEnumModemBandMode;
    }

    public void setEnumModemBandMode(EnumModemBandMode enumModemBandMode) {
        mEnumModemBandMode = enumModemBandMode;
    }
}
