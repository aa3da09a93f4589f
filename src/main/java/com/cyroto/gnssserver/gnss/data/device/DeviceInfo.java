package com.cyroto.gnssserver.gnss.data.device;

/**
 * One entry of the device list: how a receiver product is connected and spoken to. The int flags
 * are 1 for yes and 0 for no.
 */
public class DeviceInfo {
    /**
     * mProductionName : 产品名称<br>
     * mDevProtocol : 通讯协议<br>
     * mConnType : 连接类型<br>
     * mIsBle : 是否低功耗蓝牙<br>
     * mUsePortConnect : 是否通过串口连接<br>
     * mSupportPort : 是否支持串口<br>
     * mSpecialMark : 特殊处理标记<br>
     * mAlgorithm : 解算算法<br>
     * mWifiPort : wifi端口<br>
     * mBaudrate : 串口波特率<br>
     * mPort : 串口设备路径
     */
    private String mProductionName = "";
    private EnumDeviceProtocol mDevProtocol = EnumDeviceProtocol.UNKNOWN;
    private int mConnType;
    private int mIsBle;
    private int mUsePortConnect;
    private int mSupportPort;
    private EnumSpecialMark mSpecialMark = EnumSpecialMark.NONE;
    private EnumAlgorithm mAlgorithm = EnumAlgorithm.UNKNOWN;
    private int mWifiPort;
    private int mBaudrate;
    private String mPort = "";

    public String getProductionName() {
        return mProductionName;
    }

    public EnumDeviceProtocol getDevProtocol() {
        return mDevProtocol;
    }

    public int getConnType() {
        return mConnType;
    }

    public int getIsBle() {
        return mIsBle;
    }

    public int getUsePortConnect() {
        return mUsePortConnect;
    }

    public int getSupportPort() {
        return mSupportPort;
    }

    public EnumSpecialMark getSpecialMark() {
        return mSpecialMark;
    }

    public EnumAlgorithm getAlgorithm() {
        return mAlgorithm;
    }

    public int getWifiPort() {
        return mWifiPort;
    }

    public int getBaudrate() {
        return mBaudrate;
    }

    public String getPort() {
        return mPort;
    }
}
