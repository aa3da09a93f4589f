/*
 * Names the states a differential service login passes through, including abnormal disconnection.
 */
package com.cyroto.gnssserver.gnss.data.diff;

/**
 * 差分登录状态
 */
public enum EnumPdaDiffStatus {
    UN_LOGIN,
    LOGINING,
    LOGIN_SUCCESED,
    DIS_LOGIN,
    EXCEPTION_DIS_LOGIN
}
