package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Identifiers for messages exchanged with the receiver service. Names with CMD are requests and
 * names with ASW are the matching answers, as their own comments say. MSG_ entries carry the
 * payload noted beside them. A constant is known by its position, because valueOf(int) indexes
 * values() by ordinal, so the declaration order is part of the contract.
 */
public enum EnumReceiverCmd
{
    /**
     * receiver common
     */
    MSG_RECEIVER,//接收器通用消息(INT=cmd + String=content)

    /**
     * receiver common cmd
     */
    RECEIVER_CMD,

    /**
     * receiver cmd for rcv data
     */
    MSG_RECEIVER_CMD__RCV_DATA,//开始/停止指令（布尔值）

    RECEIVER_CMD_SEND_DIFF_DATA,//转发业务数据

    /**
     * receiver cmd for send rtcmv3 data
     */
    MSG_RECEIVER_CMD__SEND_RTCMV3_DATA,//转发业务数据

    /**
     * receiver cmd for set init
     */
    MSG_RECEIVER_CMD__SET_INIT,//设置初始化

    /**
     * receiver cmd for set uninit
     */
    MSG_RECEIVER_CMD__SET_UINIT,//设置反初始化

    RECEIVER_CMD_SET_OTHER_IO_IDS_DISABLED,//禁用其他IO

    /**
     * receiver cmd for set communication type
     */
    MSG_RECEIVER_CMD__SET_COMMUNICATION_TYPE,//设置通信方式

    /**
     * receiver cmd for get receiver info
     */
    RECEIVER_CMD_GET_RECEIVER_INFO,//获取接收器相关信息

    /**
     * receiver cmd for set regcode
     */
    RECEIVER_CMD_SET_REGCODE,//设置注册码

    RECEIVER_CMD_GET_REGCODE,//获取注册码--ASW另有返回注册码的命令

    /**
     * receiver cmd for get expire date
     */
    MSG_RECEIVER_CMD__GET_EXPIREDATE,//获取到期日期

    /**
     * Answered by RECEIVER_ASW_GET_BATTERYLIFE. Detailed battery data comes in a separate answer,
     * RECEIVER_ASW_GET_BATTERYLIFE_DETAIL, declared near the end.
     */
    RECEIVER_CMD_GET_BATTERYLIFE,//获取电池电量

    RECEIVER_CMD_SET_RECEIVER_POWER_OFF,//关机

    RECEIVER_CMD_SET_RECEIVER_RESET,//重启接收器

    /**
     * receiver cmd for set receiver reboot
     */
    MSG_RECEIVER_CMD__SET_RECEIVER_REBOOT,//接收器reboot命令

    RECEIVER_CMD_SET_RECEIVER_COM_BAUDRATE,//设置波特率

    RECEIVER_CMD_GET_RECEIVER_COM_BAUDRATE,//获取波特率

    /**
     * receiver cmd for set gnss init
     */
    MSG_RECEIVER_CMD__SET_GNSS_INIT,//设置GNSS

    RECEIVER_CMD_SET_GNSS_POSDATA,//设置定位数据

    RECEIVER_CMD_SET_GNSS_NMEADATA,//设置NMEA数据

    /**
     * receiver cmd for get gnss nemasupportlist
     */
    MSG_RECEIVER_CMD__GET_GNSS_NMEASUPPORTLIST,//查询NMEA格式支持列表

    /**
     * The reply is RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST. The multi-constellation answer
     * RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST_EX has no CMD constant of its own here.
     */
    RECEIVER_CMD_GET_GNSS_NMEAOUTPUTLIST,//查询NMEA输出列表

    /**
     * receiver cmd for set gnss dops data
     */
    MSG_RECEIVER_CMD__SET_GNSS_DOPSDATA,//设置DOP数据

    /**
     * receiver cmd for set gnss satellite data
     */
    MSG_RECEIVER_CMD__SET_GNSS_SATELLITEDATA,//设置GSV数据

    /**
     * receiver cmd for get gnss satellite constellation
     */
    MSG_RECEIVER_CMD__GET_GNSS_SATELLITE_CONSTELLATION,//查询搜星模式

    /**
     * receiver cmd for get gnss satellite usednum
     */
    MSG_RECEIVER_CMD__GET_GNSS_SATELLITE_USEDNUM,//查询可用星数及可见星数

    /**
     * receiver cmd for set gnss elevmask
     */
    MSG_RECEIVER_CMD__SET_GNSS_ELEVMASK,//截止角

    /**
     * Reads back the mask written by MSG_RECEIVER_CMD__SET_GNSS_ELEVMASK, and the reply is
     * RECEIVER_ASW_GET_GNSS_ELEVMASK. RECEIVER_CMD_SET_ELEVATE_ANGLE further down is a separate
     * constant with its own ordinal.
     */
    RECEIVER_CMD_GET_GNSS_ELEVMASK,//查询截止角

    /**
     * receiver cmd for set gnss pdopmask
     */
    MSG_RECEIVER_CMD__SET_GNSS_PDOPMASK,//PDOP掩码

    /**
     * Reads back the mask written by MSG_RECEIVER_CMD__SET_GNSS_PDOPMASK, and the reply is
     * RECEIVER_ASW_GET_GNSS_PDOPMASK. RECEIVER_CMD_SET_PDOP later is a different constant.
     */
    RECEIVER_CMD_GET_GNSS_PDOPMASK,//查询PDOP掩码

    RECEIVER_CMD_SET_GNSS_UNLOGALL,//关闭所有数据输出

    RECEIVER_CMD_GET_GNSS_IOENABLE,//查询是否启用

    RECEIVER_CMD_GET_GNSS_BASEPARAM,//查询GNSS基站参数

    RECEIVER_CMD_SET_GNSS_STARTROVER,//GNSS启动移动站

    RECEIVER_CMD_SET_GNSS_STARTBASE,//GNSS启动基准站

    RECEIVER_CMD_GET_GNSS_IODATA,//查询GNSS电台数据

    RECEIVER_CMD_GET_GNSS_BASEPOSITIONLIST,//查询GNSS基站位置列表

    RECEIVER_CMD_SET_GNSS_BASEPOSITIONLIST,//设置GNSS基站位置列表

    RECEIVER_CMD_SET_GNSS_REMOVEBASEPOSITIONFROMLIST,//设置GNSS基站位置从列表移除

    RECEIVER_CMD_SET_GNSS_CLEARBASEPOSITIONLIST,//设置GNSS清除基站位置列表

    RECEIVER_CMD_SET_GNSS_BASEPOSTIONDIFF,//设置GNSS基站位置差

    RECEIVER_CMD_GET_GNSS_BASEPOSTIONDIFF,//查询GNSS基站位置差

    RECEIVER_CMD_GET_GPRS_AUTO_LOGIN,//获取GPRS自动登录参数

    RECEIVER_CMD_SET_GPRS_AUTO_LOGIN,//启用停止GPRS自动登录

    /**
     * receiver cmd for get source table
     */
    RECEIVER_CMD_GET_SOURCE_TABLE,//获取数据源

    RECEIVER_CMD_SET_GPRS_LOGIN,//GPRS登录断开

    RECEIVER_CMD_SET_GPRS_BREAK,//登录成功失败时使用

    MSG_RECEIVER_CMD__SET_GPRS_RESET,//重启GPRS

    RECEIVER_CMD_GET_CORS_INFO,//查询CORS信息

    RECEIVER_CMD_SET_CORS_INFO,//设置CORS信息

    RECEIVER_CMD_GET_GPRS_INFO,//查询连接信息

    RECEIVER_CMD_SET_GPRS_INFO,//设置连接信息

    RECEIVER_CMD_GET_GPRS_STATUS,//查询GPRS状态

    RECEIVER_CMD_GET_MODEM_SIGNAL,//获取MODEM信号

    RECEIVER_CMD_GET_MODEM_AUTO_DIALON,//获取MODEM自动拨号

    RECEIVER_CMD_GET_MODEM_AUTO_POWERON,//获取MODEM自动上电

    RECEIVER_CMD_SET_MODEM_AUTO_POWERON,//设置MODEM自动上电

    RECEIVER_CMD_SET_MODEM_AUTO_DIALON,//设置MODEM自动拨号

    RECEIVER_CMD_SET_MODEM_DIALON,//设置MODEM拨号

    RECEIVER_CMD_SET_MODEM_POWERON,//设置MODEM上电

    RECEIVER_CMD_GET_MODEM_DIAL_PARAM,//获取MODEM DIAL参数

    RECEIVER_CMD_SET_MODEM_DIAL_PARAM,//设置MODEM DIAL参数

    RECEIVER_CMD_GET_MODEM_DIAL_STATUS,//获取MODEM 拨号状态

    RECEIVER_CMD_GET_MODEM_POWER_STATUS,//获取MODEM 开机状态

    RECEIVER_CMD_GET_MODEM_BAND_MODE,//获取MODEM 频段

    RECEIVER_CMD_SET_MODEM_BAND_MODE,//设置MODEM 频段

    RECEIVER_CMD_SET_MODEM_COMMUNICATION_MODE,

    RECEIVER_CMD_GET_MODEM_COMMUNICATION_MODE,

    RECEIVER_CMD_GET_MODEM_GSM_PARAM,

    RECEIVER_CMD_SET_MODEM_GSM_PARAM,

    RECEIVER_CMD_GET_MODEM_GSM_DIAL_STATUS,

    RECEIVER_CMD_GET_RADIO_INFO,//获取电台信息

    RECEIVER_CMD_GET_RADIO_CHANNELLIST,

    RECEIVER_CMD_SET_RADIO_FREQUENCY,

    RECEIVER_CMD_SET_RADIO_POWER,

    RECEIVER_CMD_SET_RADIO_STEPPER,

    RECEIVER_CMD_SET_RADIO_AIRBAUDRATE,

    RECEIVER_CMD_SET_RADIO_PROTOCOL,//设置RADIO 协议

    RECEIVER_CMD_SET_RADIO_POWERON,

    RECEIVER_CMD_GET_RADIO_POWER_STATUS,

    RECEIVER_CMD_GET_RADIO_AUTO_POWERON,

    RECEIVER_CMD_SET_RADIO_AUTO_POWERON,

    RECEIVER_CMD_SET_RADIO_FECON,

    RECEIVER_CMD_SET_RADIO_SENSITIVITY,

    RECEIVER_CMD_SET_RADIO_CALLSIGN,

    RECEIVER_CMD_SET_EBUBBLE_DATA,

    RECEIVER_CMD_SET_MAGNETIC_DATA,

    RECEIVER_CMD_SET_EBUBBLE_CALIBRATION,

    RECEIVER_CMD_GET_WIFI_PARAM,

    RECEIVER_CMD_SET_WIFI_PARAM,

    RECEIVER_CMD_SET_WIFI_AUTO_POWERON,

    RECEIVER_CMD_GET_WIFI_AUTO_POWERON,

    RECEIVER_CMD_SET_WIFI_POWERON,

    RECEIVER_CMD_GET_WIFI_STATUS,

    /**
     * receiver cmd for filerecord operation
     */
    MSG_RECEIVER_CMD__GET_FILERECORD_OPERATION,//查询记录动作

    RECEIVER_CMD_SET_FILERECORD_START,

    RECEIVER_CMD_SET_FILERECORD_AUTO_START,

    RECEIVER_CMD_GET_FILERECORD_AUTO_START,

    RECEIVER_CMD_GET_FILERECORD_STATUS,

    RECEIVER_CMD_GET_FILERECORD_PARAM,

    RECEIVER_CMD_SET_FILERECORD_PARAM,

    /**
     * receiver cmd for get filerecord list
     */
    MSG_RECEIVER_CMD__GET_FILERECORD_LIST,//获取记录列表命令

    /**
     * receiver cmd for set filerecord download
     */
    MSG_RECEIVER_CMD__SET_FILERECORD_DOWNLOAD,//设置记录下载

    RECEIVER_CMD_SET_PPK_START,//开始PPK

    RECEIVER_CMD_SET_PPK_STOP,//结束PPK

    /**
     * receiver asw
     */
    MSG_RECEIVER_ASW,

    /**
     * receiver asw for set init
     */
    MSG_RECEIVER_ASW__SET_INIT,//设置初始化

    /**
     * receiver asw for set uninit
     */
    MSG_RECEIVER_ASW__SET_UNINIT,//设置反初始化

    /**
     * receiver asw for set communication type
     */
    MSG_RECEIVER_ASW__SET_COMMUNICATION_TYPE,//设置通信方式

    /**
     * From here the answers mostly follow the request order above. Each reply ends with the same
     * suffix as its request, so RECEIVER_CMD_GET_RECEIVER_INFO is answered by
     * RECEIVER_ASW_GET_RECEIVER_INFO.
     */
    RECEIVER_ASW_GET_RECEIVER_INFO,//获取接收器相关信息

    RECEIVER_ASW_GET_REGCODE,//获取注册码

    RECEIVER_ASW_GET_EXPIREDATE,

    RECEIVER_ASW_GET_BATTERYLIFE,

    RECEIVER_ASW_GET_RECEIVER_COM_BAUDRATE,

    RECEIVER_ASW_GET_GNSS_ELEVMASK,//查询截止角

    RECEIVER_ASW_GET_GNSS_PDOPMASK,//查询PDOP掩码

    RECEIVER_ASW_SET_GNSS_POSDATA,//设置定位数据

    MSG_RECEIVER_ASW__SET_GNSS_NMEADATA,//设置NMEA数据

    RECEIVER_ASW_SET_GNSS_DOPSDATA,//设置DOP数据

    RECEIVER_ASW_SET_GNSS_GPGGA,//设置GPGGA

    /**
     * Answer to MSG_RECEIVER_CMD__SET_GNSS_SATELLITEDATA. Use the name exactly as written, because
     * renaming changes name() and Enum.valueOf(String) lookups, while the ordinal stays the same.
     */
    MRECEIVER_ASW_SET_GNSS_SATELLITEDATA,//设置GSV数据

    RECEIVER_ASW_GET_GNSS_SATELLITE_CONSTELLATION,//查询搜星模式

    RECEIVER_ASW_GET_GNSS_SATELLITE_USEDNUM,//查询可用星数及可见星数

    RECEIVER_ASW_GET_GNSS_IOENABLE,//查询是否启用

    RECEIVER_ASW_GET_GNSS_BASEPARAM,//查询GPS基站参数

    RECEIVER_ASW_SET_GNSS_BASEPOSDATA,//设置GPS基站位置

    RECEIVER_ASW_GET_GNSS_IODATA,//查询GPS电台数据

    RECEIVER_ASW_GET_GNSS_BASEPOSTIONDIFF,//查询GPS基站位置差

    RECEIVER_ASW_GET_GNSS_BASEPOSITIONLIST,//查询GPS基站位置列表

    RECEIVER_ASW_GET_GNSS_RTCMV3TRANSFORMINFO,//查询GNSS RTCMV3转换参数

    RECEIVER_ASW_GET_GNSS_RTCMV3GEOIDMODELINFO,//查询GNSS RTCMV3 GEOID MODEL 参数

    RECEIVER_ASW_GET_GNSS_RTCMV3PROJECTIONINFO,//查询GNSS RTCMV3 投影参数

    RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST,//查询NMEA输出列表

    RECEIVER_ASW_GET_GPRS_AUTO_LOGIN,//获取GPRS自动登录参数

    RECEIVER_ASW_GET_SOURCE_TABLE,//获取数据源

    RECEIVER_ASW_GET_CORS_INFO,//获取CORS信息

    RECEIVER_ASW_GET_GPRS_INFO,//获取连接信息

    RECEIVER_ASW_GET_GPRS_STATUS,//获取GPRS状态

    RECEIVER_ASW_GET_MODEM_SIGNAL,//获取MODEM信号

    RECEIVER_ASW_GET_MODEM_AUTO_DIALON,//获取MODEM自动拨号

    RECEIVER_ASW_GET_MODEM_AUTO_POWERON,//获取MODEM自动上电

    RECEIVER_ASW_GET_MODEM_DIAL_PARAM,//获取MODEM DIAL参数

    RECEIVER_ASW_GET_MODEM_DIAL_STATUS,//获取MODEM 拨号状态

    RECEIVER_ASW_GET_MODEM_POWER_STATUS,//获取MODEM 开机状态

    RECEIVER_ASW_GET_MODEM_BAND_MODE,//获取MODEM 频段

    RECEIVER_ASW_GET_MODEM_COMMUNICATION_MODE,//获取MODEM 模式

    RECEIVER_ASW_GET_MODEM_GSM_PARAM,//获取MODEM GSM 参数

    RECEIVER_ASW_GET_MODEM_GSM_DIAL_STATUS,//获取MODEM GSM 拨号状态

    RECEIVER_ASW_GET_RADIO_INFO,//获取信链信息

    RECEIVER_ASW_GET_RADIO_CHANNELLIST,//获取信道列表

    RECEIVER_ASW_GET_RADIO_POWER_STATUS,//获取RADIO 上电状态

    RECEIVER_ASW_GET_RADIO_AUTO_POWERON,//获取RADIO 自动上电

    RECEIVER_ASW_SET_EBUBBLE_DATA,//电子气泡数据

    RECEIVER_ASW_SET_MAGNETIC_DATA,

    RECEIVER_ASW_GET_WIFI_PARAM,

    RECEIVER_ASW_GET_WIFI_AUTO_POWERON,

    RECEIVER_ASW_GET_WIFI_STATUS,

    /**
     * receiver asw for filerecord operation
     */
    MSG_RECEIVER_ASW__GET_FILERECORD_OPERATION,

    RECEIVER_ASW_GET_FILERECORD_AUTO_START,//获取记录自动启动定时功能

    RECEIVER_ASW_GET_FILERECORD_STATUS,

    RECEIVER_ASW_GET_FILERECORD_PARAM,

    /**
     * receiver asw for get filerecord list
     */
    MSG_RECEIVER_ASW__GET_FILERECORD_LIST,

    /**
     * receiver asw for set filerecord download
     */
    MSG_RECEIVER_ASW__SET_FILERECORD_DOWNLOAD,

    MSG_RECEIVER__NOTICE_CNN_FAILED,//通知连接失败(STRING=string)

    /**
     * native cmd
     */
    MSG_NATIVE_CDNT,//主动去获取其他APP的信息(STRING:key, STRING:value)

    MSG_NATIVE_CDNT_CMD,//手机发送其他APP信息(STRING:key, STRING:value)

    /**
     * battery phone
     */
    MSG_BATTERRY_PHONE,//手机电量改变(INT:battery, INT:charge)

    /**
     * pda network
     */
    MSG_PDANETWORK_ASW__GET_SOURCELIST,//获取数据源请求(命令边界)

    /**
     * cloud status
     */
    MSG_CHCCLOUD_ASW__STATUS,//查询状态应答(STRING=string)

    /*
     *  cloud err
     */
    MSG_CHCCLOUD_ASW__ERR,//操作错误应答(STRING=string)

    /**
     * cloud query project list
     */
    MSG_CHCCLOUD_ASW__QUERYPROJLIST,//(STRING=string)

    /**
     * cloud for del proj
     */
    MSG_CHCCLOUD_ASW__DELPROJ,//(STRING=string)

    /**
     * cloud for upload proj
     */
    MSG_CHCCLOUD_ASW__UPLOADPROJ,//(STRING=string)

    /**
     * cloud for download proj
     */
    MSG_CHCCLOUD_ASW__DOWNLOADPROJ,//(STRING=string)

    /**
     * to receiver cmd
     */
    MSG_TO_RCVER_CMD,//各个app向服务发送的命令(STRING=string)

    /**
     * pos source
     */
    MSG_POS_SOURCE,

    /**
     * 业务详情
     */
    RECEIVER_ASW_GET_GNSS_TRANSMISSIONINFO,

    /**
     * 查询结果输出频率
     */
    RECEIVER_CMD_QUERY_POS_DATA_FREQUENCY,

    /**
     * 获取定位数据输出频率结果
     */
    RECEIVER_CMD_GET_POS_DATA_FREQUENCY,

    /**
     * 设置接收机对外数据输出
     */
    RECEIVER_CMD_SET_DATA_ROUTE,

    RECEIVER_CMD_SET_RECEIVER_EPHREMIS_RESET,

    /**
     * 设置差分的发送频率
     */
    RECEIVER_TIP_SEND_DIFF_DATA,

    /**
     * 获取当前静态存储其中输出的频率
     */
    RECEIVER_CMD_QUERY_STATIC_FREQUENCY,

    /**
     * 返回当前设置静态存储其中输出的频率
     */
    RECEIVER_ASW_CMD_GET_STATIC_FREQUENCY,

    /**
     * 设置接收机中的GPS、GLONASS、GALILEO和Beidou导航系统是否启用
     */
    RECEIVER_CMD_SET_OUTPUT_SATELLITE_CONSTLLITION,

    /**
     * 设置工作模式详细参数
     */
    RECEIVER_CMD_SET_WORKMODE_PARAMS,


    /**
     * 工作模式详细参数应答
     */
    RECEIVER_ASW_GET_WORKMODE_PARAMS,

    /**
     * 查询工作模式自适应状态信息
     */
    RECEIVER_CMD_QUERY_WORKMODE,

    /**
     * 查询工作模式优化状态信息
     */
    RECEIVER_ASW_GET_WORKMODE_STATUES,

    /*
    *更新差分模块
    */
    RECEIVER_CMD_SET_UPDATE_DIFF_MODULE,


    /*星站差分到期日期应答*/
    RECEIVER_ASW_GET_STAR_DIFF_EXPIRE_DATE,

    /*
    *   控制接收机激活JT808功能
    * */
    RECEIVER_CMD_SET_UPDATE_JT808,
    /**
     * Sets the APN for the JT808 function enabled by the constant above. Its query and answer
     * follow as RECRIVER_CMD_QUERY_JT808_APN_INFO and RECRIVER_ASW_GET_JT808_APN_INFO. Keep those
     * names as spelled for the same reason as any rename.
     */
    RECEIVER_CMD_SET_UPDATE_JT808_APN,

    /*
    *   框查询全局参数APN
    * */
    RECRIVER_CMD_QUERY_JT808_APN_INFO,

    /*
    *   框响应全局参数APN
    * */
    RECRIVER_ASW_GET_JT808_APN_INFO,

    /*
    *   框查询808全局固定参数
    * */
    RECRIVER_CMD_QUERY_JT808_INFO,

    /*
    *   框响应808全局固定参数
    * */
    RECRIVER_ASW_GET_JT808_INFO,

    /*
    *   查询808APN,连接状态
    * */
    RECRIVER_CMD_QUERY_JT808_STATUS,

    /*
    *   查询808APN,连接状态应答命令
    * */
    RECRIVER_ASW_GET_JT808_STATUS,

    /**
     * 发送请求导频
     */
    RECEIVER_CMD_SET_UPDATE_RADIOCHANNEL_LIST_INSPECT,

    /**
     * 获取电台导频列表指令
     */
    RECEIVER_CMD_QUERY_RADIOCHANNEL_LIST_INSPECT,

    /**
     * 电台对外成功，查询导频成功
     */
    RECRIVER_ASW_GET_RADIO_CHANNELLIST_INSPECT,

    /**
     * 高频电台作为主台8通时开启发送速度使用
     */
    RECEIVER_CMD_SET_HEIGHTFRE_RADIO_MASTER,

    /**
     * 业务判断速率支持问题,0代表不支持，1代表支持
     */
    RECRIVER_ASW_GET_RADIO_CHANNELLIST_INSPECT_ISSUPPORT,

    /**
     * 设置接收机的工作模式
     */
    RECEIVER_CMD_SET_RECEIVER_MODE,  //0是NONE,正常模式是1，2为省电模式

    /**
     * 查询接收机的工作模式
     */
    RECEIVER_CMD_QUERY_RECEIVER_MODE,

    /*查询接收机工作模式应答*/
    RECRIVER_ASW_GET_RECEIVER_MODE,

    /**
     * 启动开启无磁倾斜
     */
    RECEIVER_CMD_SET_START_NONE_MAGNETIC_TILT,

    /**
     * 启动停止无磁倾斜
     */
    RECEIVER_CMD_SET_STOP_NONE_MAGNETIC_TILT,

    /*只能通过异步响应消息反馈*/
    RECEIVER_ASW_GET_NONE_MAGNETIC_TILT_INFO,

    /**
     * 查询无磁倾斜参数
     */
    RECEIVER_CMD_QUERY_NONE_MAGNETIC_SET_PARAMS,

    /**
     * 无磁倾斜参数应答
     */
    RECEIVER_ASW_GET_NONE_MAGNETIC_SET_PARAMS,

    /**
     * 电台设置CMR模式指令
     */
    RECEIVER_CMD_SET_DIFFTYPE,

    /**
     * 查询最新接收机验证信息回馈指令
     */
    RECEIVER_GET_CMD_RESPONSE,
    /**
     * 查询最新接收机验证信息回馈结果指令
     */
    RECEIVER_GET_NEW_DEVINFO,
    /**
     * 查询最新接收机验证信息指令
     */
    RECEIVER_CMD_QUERY_NEW_DEVINFO,

    /**
     * 高度截止角
     */
    RECEIVER_CMD_SET_ELEVATE_ANGLE,

    /**
     * 电台设置波特率
     */
    RECEIVER_CMD_SET_RADIO_BAUDRATE,

    /**
     * 设置PDOP的值
     */
    RECEIVER_CMD_SET_PDOP,

    /**
     * 电台中继台开关开启指令
     */
    RECEIVER_CMD_SET_RADIO_REPEATER_POWER_ON,

    /**
     * 中继模式获取编号指令,当接收机通过$PHCFG电台接收的数据中含有中继$GPGRP后的UID,应答此样数据
     */
    RECEIVER_CMD_SET_RADIO_TRANSFER_SEND_FREQ,

    /**
     * 查询多星座NMEA输出
     */
    RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST_EX,

    /**
     * 查询天线信息
     */
    RECEIVER_ASW_GET_ANTENNA_INFO,

    /**
     * 基站电量应答
     */
    RECEIVER_ASW_GET_BASE_POWER,

    /**
     * 基站告警应答
     */
    RECEIVER_ASW_GET_BASE_WARNING,

    /**
     * 设置APP电池电量告警
     */
    RECEIVER_CMD_SET_BASE_WARNING,

    /**
     * 查询基站电量
     */
    RECEIVER_CMD_QUERY_BASE_POWER,

    /**
     * 接收机响应是否有升级目录
     */
    RECEIVER_ASW_GET_FIRMWARE_UPDATE_REMIND,

    /**
     * 接收机响应升级状态
     */
    RECEIVER_ASW_GET_FIRMWARE_UPDATING_STATUS_EX,

    /**
     * 设置开启关闭固件升级
     */
    RECEIVER_CMD_SET_FIRMWARE_UPDATING_STATUS,

    /**
     * 查询电池详细信息
     */
    RECEIVER_ASW_GET_BATTERYLIFE_DETAIL,

    /**
     * 控制接收机星迹RTK切换移动站工作模式
     */
    RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_ROVER,
    /**
     * 查询自适应工作模式状态
     */
    RECEIVER_ASW_GET_ADAPTIVE_WORKMODE_STATUES,

    /**
     * 控制接收机星迹RTK切换基准站工作模式
     */
    RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_BASE,

    /**
     * 接收机向服务器请求数据，服务器返回的业务数据
     */
    RECEIVER_ASW_GET_RECEIVER_NET_HTTP_DATA,

    /**
     * 服务器向接收机发送的业务数据
     */
    RECEIVER_CMD_SET_RECEIVER_NET_HTTP_DATA,

    /**
     * 接收机主动向服务器发送的数据
     */
    RECEIVER_CMD_SET_RECEIVER_NET_DATA_SEND_ACK,

    /**
     * 取消请求
     */
    RECEIVER_CMD_SET_CANCEL_RECEIVER_NET_HTTP,

    /**
     * 控制接收机星迹内置RTK切换移动站工作模式
     */
    RECEIVER_CMD_SET_SWAS_WORKMODE_ROVER,

    /**
     * 查询SWAS工作模式账号
     */
    RECEIVER_CMD_QUERY_SWAS_WORKMODE_ACCOUNT,

    /**
     * SWAS工作模式账号应答
     */
    RECEIVER_ASW_GET_SWAS_WORKMODE_ACCOUNT,

    /**
     * 查询接收机设备UID
     */
    RECEIVER_CMD_QUERY_RECEIVER_DEVICE_UID,

    /**
     * 接收机设备UID应答
     */
    RECEIVER_ASW_GET_RECEIVER_DEVICE_UID,

    /**
     * 设置接收机动态差分账号
     */
    RECEIVER_CMD_SET_SWAS_SNKEY,

    /**
     * 设置接收机动态差分账号应答
     */
    RECEIVER_ASW_GET_SNKEY_ACK,

    /**
     * 查询是否有固件升级
     */
    RECEIVER_CMD_QUERY_FIRMWARE_UPDATE,

    /**
     * 接收机响应硬件信息
     */
    RECEIVER_ASW_GET_HARDWARE_INFO,

    /**
     * 设置输出HRCX
     */
    RECEIVER_CMD_SET_OUTPUT_HRCX_DATA,

    /**
     * 设置是否输出RTCM差分
     */
    RECEIVER_CMD_SET_OUTPUT_RTCM_DATA,

    /**
     * 查询支持功能
     */
    RECEIVER_CMD_QUERY_SUPPORT_FUNCTION,

    /**
     * 输出原始数据
     */
    RECEIVER_CMD_SET_OUT_PUT_RAW_DATA,

    /**
     * 输出星历数据
     */
    RECEIVER_CMD_SET_OUT_PUT_EPH_DATA,

    /**
     * 设置IMU数据输出
     */
    RECEIVER_CMD_SET_OUTPUT_IMU_INS_DATA,

    /**
     * 查询板卡信息
     */
    RECEIVER_CMD_QUERY_BOARD_INFO,

    /**
     * 响应板卡信息
     */
    RECEIVER_ASW_GET_BOARD_INFO,

    /**
     * 设置RTK功能
     */
    RECEIVER_CMD_SET_RTK_TIME_OUT,

    /**
     * 应答设置RTK功能
     */
    RECEIVER_ASW_GET_RTK_TIME_OUT,

    /**
     * 获取设置RTK功能
     */
    RECEIVER_CMD_QUERY_RTK_TIME_OUT,

    /**
     * 框应答接收机摄像头列表信息
     */
    RECEIVER_ASW_GET_CAMERA_DEVICE_INFO_LIST,

    /**
     * 查询接收机摄像头列表信息
     */
    RECEIVER_CMD_QUERY_CAMERA_DEVICE_INFO_LIST,

    /**
     * 框应答接收机摄像头分辨率列表信息
     */
    RECEIVER_ASW_GET_CAMERA_RESOLUTION,

    /**
     * 查询接收机摄像头分辨率列表信息
     */
    RECEIVER_CMD_QUERY_CAMERA_RESOLUTION,

    /**
     * 框应答接收机授权文件的信息
     */
    RECEIVER_ASW_GET_EXPIREDATE_EX,

    /**
     * 框应答接收机电子护栏状态
     */
    RECEIVER_ASW_GET_ELEC_FENCE_INFO,

    /**
     * 查询电子护栏状态
     */
    RECEIVER_CMD_QUERY_ELEC_FENCE_INFO,

    /**
     * 设置接收机的电子护栏
     */
    RECEIVER_CMD_SET_ELEC_FENCE,

    /**
     * 控制接收机设置不加角度启动移动站
     * */
    RECEIVER_CMD_SET_GNSS_START_ROVER_NO_MASK,

    /**
     * 查询功能注册过期时间
     * */
    RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME,

    /**
     * Add new constants directly above this terminator. Inserting or reordering earlier ones
     * shifts every later ordinal. A number produced with ordinal() by one side would then turn
     * into a different command through valueOf(int) on the other side.
     */
    ;

    /**
     * Reverse of ordinal(), e.g. valueOf(0) is MSG_RECEIVER. Unlike EnumReceiverMode and
     * EnumReceiverSoftWareCode, an unknown number gets no default. Anything below 0 or at or past
     * values().length throws, so check or catch numbers from outside first. This overload sits
     * beside the name-based Enum.valueOf(String).
     */
    public static EnumReceiverCmd valueOf(int ordinal) {
        // Each values() call returns a new copy of the array. Both copies hold the same constants
        // in declaration order, so the checked bound matches the array indexed below.
        if (ordinal < 0 || ordinal >= values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }
        return values()[ordinal];
    }

}
