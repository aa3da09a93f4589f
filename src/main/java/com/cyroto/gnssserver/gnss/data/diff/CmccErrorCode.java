/*
 * Defines integer status codes for a differential-correction service and turns one code into a
 * readable Chinese label, which goes to the Android debug log along with an expiry-date string.
 * Codes in the 1000s cover server or GGA problems and the pre-login default, 2000 and 2001 mean
 * success, the 3000s cover account and mount-point failures, and 5001 means the SDK failed to
 * start. logStatus returns nothing and only writes log lines.
 */
package com.cyroto.gnssserver.gnss.data.diff;

import android.util.Log;

public class CmccErrorCode {
    public static final int STATUS_SERVER_ERROR                 = 1001;//服务器无响应
    public static final int STATUS_GGA_ERROR                    = 1002;//无效GGA
    public static final int STATUS_DEFAULT                      = 1999;//登录之前的默认值

    public static final int STATUS_SDK_START_SUCCESED           = 2000;//SDK启动成功
    public static final int STATUS_SDK_START_ERROR              = 5001;//SDK启动失败

    public static final int STATUS_SUCCESED                     = 2001;//成功
    public static final int STATUS_NERWORK_ERROR                = 3001;//网络错误
    public static final int STATUS_BAD_PASSWORD                 = 3002;//密码错误
    public static final int STATUS_ACCOUNT_EXPIRED              = 3003;//账号过期
    public static final int STATUS_SOURCE_ERROR                 = 3016;//无效的挂载点
    public static final int STATUS_OFFLINE                      = 3007;//服务停止
    public static final int STATUS_ACCOUNT_ERROR                = 3008;//鉴权失败
    public static final int STATUS_SERVER_AUTHENTICATION_FAILED = 3009;//服务端认证失败
    public static final int SERVER_LOGIN_METHOD_ERROR           = 3013;//登录类型错误
    public static final int STATUS_NONE_SOURCE                  = 3014;//未设置挂载点
    public static final int STATUS_ACCOUNT_ALREADY_LOGIN        = 3015;//账号在其他地方登录
    public static final int STATUS_TRY_TIMES_OVERRUN            = 3017;//失败尝试次数超限

    public static final int STATUS_UNKNOW_FAILER                = 3099;//未知失败




    /**
     * Logs the status text and the given date at debug level. A null Date is printed as "null".
     */
    public static void logStatus(int status, String Date) {
        // The two marker lines are written one after the other, and the second appends the raw
        // code with no separator, so 3002 logs "结束 getRtcmStatus3002".
        Log.d("CMCC:---------", "开始 getRtcmStatus");
        Log.d("CMCC:---------", "结束 getRtcmStatus" + status);
        // Because result starts as the decimal text, a code with no case below, such as 4000, is
        // logged as "状态：4000" rather than as a label.
        String result = status + "";
        // Each constant declared above has its own case. Most labels repeat the constant comments,
        // but 2001 reads 登录成功, 3002 gets the longer user-or-password text and 1999 reads 默认值.
        switch (status) {
            case STATUS_SERVER_ERROR: //服务器无响应
                result = "服务器无响应";
                break;
            case STATUS_GGA_ERROR: //无效GGA
                result = "无效GGA";
                break;
            case STATUS_SDK_START_SUCCESED: //SDK启动成功
                result = "SDK启动成功";
                break;
            case STATUS_SUCCESED: //登录成功
                result = "登录成功";
                break;
            case STATUS_NERWORK_ERROR: //用户失败，网络问题
                result = "网络错误";
                break;
            case STATUS_BAD_PASSWORD: //用户失败，无效的用户或者密码不对
                result = "无效的用户或者密码不对";
                break;
            case STATUS_ACCOUNT_EXPIRED: //用户失败，账号过期
                result = "账号过期";
                break;
            case STATUS_OFFLINE: //用户失败，停止服务
                result = "停止服务";
                break;
            case STATUS_ACCOUNT_ERROR: //用户失败，鉴权失败
                result = "鉴权失败";
                break;
            case STATUS_SERVER_AUTHENTICATION_FAILED: //用户失败，服务端认证失败
                result = "服务端认证失败";
                break;
            case SERVER_LOGIN_METHOD_ERROR: //用户失败，登录类型错误
                result = "登录类型错误";
                break;
            case STATUS_NONE_SOURCE: //用户失败，未设置挂载点
                result = "未设置挂载点";
                break;
            case STATUS_ACCOUNT_ALREADY_LOGIN: //用户失败，账号在其他地方登录
                result = "账号已在其他地方登录";
                break;
            case STATUS_SOURCE_ERROR: //用户失败，无效的挂载点
                result = "无效的挂载点";
                break;
            case STATUS_TRY_TIMES_OVERRUN: //用户失败，失败尝试次数超限
                result = "失败尝试次数超限";
                break;
            case STATUS_UNKNOW_FAILER: //失败未知错误
                result = "未知失败";
                break;
            case STATUS_DEFAULT: //登录之前的默认值
                result = "默认值";
                break;
            case STATUS_SDK_START_ERROR: //SDK启动失败
                result = "SDK启动失败";
                break;
        }
        // Every line uses the same tag, so filtering on "CMCC:---------" shows the whole sequence
        // together.
        Log.d("CMCC:---------", "状态：" + result);
        Log.d("CMCC:---------", "开始 getExpireDate");

        // The date string is appended straight after the label and is not parsed or checked.
        Log.d("CMCC:---------", "结束 getExpireDate 到期时间：" + Date);
    }
}
