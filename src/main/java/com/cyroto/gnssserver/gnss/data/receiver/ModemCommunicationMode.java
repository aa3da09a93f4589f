/*
 * Parcelable holder for the modem communication mode. CREATOR builds instances through the Parcel
 * constructor, the only one declared, and readFromParcel can refill an existing object; because
 * the class has no fields, writeToParcel and both read paths move no data.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modem通讯模式
 */
public class ModemCommunicationMode implements Parcelable {

    protected ModemCommunicationMode(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }

    public static final Creator<ModemCommunicationMode> CREATOR = new Creator<ModemCommunicationMode>() {
        @Override
        public ModemCommunicationMode createFromParcel(Parcel in) {
            return new ModemCommunicationMode(in);
        }

        @Override
        public ModemCommunicationMode[] newArray(int size) {
            return new ModemCommunicationMode[size];
        }
    };
}
