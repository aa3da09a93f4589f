package com.cyroto.gnssserver.gnss.data.diff;

/**
 * QX differential account. Strings start empty, so they can be written out as they are.
 */
public class QxDiffInfo {

    private String mDeviceType = "";
    private String mDeviceId = "";
    private String mAppKey = "";
    private String mAppSecret = "";

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }
}
