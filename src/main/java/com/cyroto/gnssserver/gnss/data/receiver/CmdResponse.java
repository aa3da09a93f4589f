/*
 * Holds the result of a receiver command as a raw int status, a status enum and a command ID, and
 * carries them through an Android Parcel as three ints. The enum travels as its getValue() code,
 * not its ordinal, with -1 for null, and is decoded with EnumCmdResponseStatus.valueOf(int). Two
 * helpers classify a reply: one tests for an occupied status in either status field, the other
 * tests for a check error on command 804.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class CmdResponse implements Parcelable {

    /**
     * -1 marks a response that was never set; mCmdId uses the same default.
     */
    private int mResponse = -1;//命令回复状态
    /**
     * Starts as UNKNOWN, not null, so a fresh object writes that constant's code rather than -1.
     */
    private EnumCmdResponseStatus mEnumResponse = EnumCmdResponseStatus.CHC_RESPONSE_STATUS_UNKNOWN;
    private int mCmdId = -1;//命令ID
    private static final int CMD_DEVICE_CODE = 804;

    public CmdResponse() {
    }

    protected CmdResponse(Parcel in) {
        readFromParcel(in);
    }

    public int getResponse() {
        return mResponse;
    }

    public void setResponse(int response) {
        mResponse = response;
    }

    public EnumCmdResponseStatus getEnumResponse() {
        return mEnumResponse;
    }

    public void setEnumResponse(EnumCmdResponseStatus enumResponse) {
        mEnumResponse = enumResponse;
    }

    public int getCmdId() {
        return mCmdId;
    }

    public void setCmdId(int cmdId) {
        mCmdId = cmdId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mResponse);
        if (mEnumResponse == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumResponse.getValue());
        }
        dest.writeInt(mCmdId);
    }

    public void readFromParcel(Parcel in) {
        mResponse = in.readInt();
        int code = in.readInt();
        if (code == -1) {
            mEnumResponse = null;
        } else {
            mEnumResponse = EnumCmdResponseStatus.valueOf(code);
        }
        mCmdId = in.readInt();
    }

    public static final Creator<CmdResponse> CREATOR = new Creator<CmdResponse>() {
        @Override
        public CmdResponse createFromParcel(Parcel in) {
            return new CmdResponse(in);
        }

        @Override
        public CmdResponse[] newArray(int size) {
            return new CmdResponse[size];
        }
    };

    /**
     * True when either field shows OCCUPIED, because it checks both the enum and the raw int
     * against that code; a caller that set only one of them still gets true.
     */
    public boolean isResponseStatusOccupied() {
        return getEnumResponse() == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OCCUPIED || mResponse == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_OCCUPIED.getValue();
    }

    public boolean isSoftWareConfigError() {
        // Needs both command ID CMD_DEVICE_CODE and the enum CHECK_ERR; unlike
        // isResponseStatusOccupied, it does not look at the raw mResponse.
        return getCmdId() == CMD_DEVICE_CODE && getEnumResponse() == EnumCmdResponseStatus.CHC_RESPONSE_STATUS_CHECK_ERR;
    }
}
