package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机工作方式
 */
public enum EnumWorkWay {
    WORK_WAY_ROVER,//移动站
    WORK_WAY_BASE,//基准站
    WORK_WAY_STATIC;//静态
}
