package com.cyroto.gnssserver.diff.client.reason;

/**
 * Why a diff session changed its status.
 */
public enum DisconnectReason {
    // 原因未知
    UNKNOW,
    // 登录成功 (ICY 200 OK)
    NC_ICY_200_OK,
    // 鉴权错误或用户名密码错误
    AUTHENTICATION_FAILURE,
    // 无效挂载点
    SWAS_ERROR_SOURCE_NOT_FOUND,
    // 网络错误: 连接失败或中断
    NETWORK_ERROR,
}
