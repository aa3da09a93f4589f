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

    public void setProductionName(String productionName) {
        mProductionName = productionName;
    }

    public EnumDeviceProtocol getDevProtocol() {
        return mDevProtocol;
    }

    public void setDevProtocol(EnumDeviceProtocol devProtocol) {
        mDevProtocol = devProtocol;
    }

    public int getConnType() {
        return mConnType;
    }

    public void setConnType(int connType) {
        mConnType = connType;
    }

    public int getIsBle() {
        return mIsBle;
    }

    public void setIsBle(int isBle) {
        mIsBle = isBle;
    }

    public int getUsePortConnect() {
        return mUsePortConnect;
    }

    public void setUsePortConnect(int usePortConnect) {
        mUsePortConnect = usePortConnect;
    }

    public int getSupportPort() {
        return mSupportPort;
    }

    public void setSupportPort(int supportPort) {
        mSupportPort = supportPort;
    }

    public EnumSpecialMark getSpecialMark() {
        return mSpecialMark;
    }

    public void setSpecialMark(EnumSpecialMark specialMark) {
        mSpecialMark = specialMark;
    }

    public EnumAlgorithm getAlgorithm() {
        return mAlgorithm;
    }

    public void setAlgorithm(EnumAlgorithm algorithm) {
        mAlgorithm = algorithm;
    }

    public int getWifiPort() {
        return mWifiPort;
    }

    public void setWifiPort(int wifiPort) {
        mWifiPort = wifiPort;
    }

    public int getBaudrate() {
        return mBaudrate;
    }

    public void setBaudrate(int baudrate) {
        mBaudrate = baudrate;
    }

    public String getPort() {
        return mPort;
    }

    public void setPort(String port) {
        mPort = port;
    }
}
