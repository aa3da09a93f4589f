/*
 * Gives network connection and login stages as codes 0 to 4, from unconnected through logged on or
 * login failed; valueOf returns NETWORK_STATUS_UNCONNECTED for any other code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumNetworkStatus{
    NETWORK_STATUS_UNCONNECTED(0),//网络未连接
    NETWORK_STATUS_CONNECTING(1),//网络连接中
    NETWORK_STATUS_LOGGING(2),//网络登录中
    NETWORK_STATUS_LOG_ON(3),//已登录
    NETWORK_STATUS_LOGIN_FAILED(4);//登录失败

    int val;
    EnumNetworkStatus(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    public static EnumNetworkStatus valueOf(int val) {

        for (EnumNetworkStatus s : values()) {
            if (s.getValue() == val) {
                return s;
            }
        }
        return NETWORK_STATUS_UNCONNECTED;
    }
}
