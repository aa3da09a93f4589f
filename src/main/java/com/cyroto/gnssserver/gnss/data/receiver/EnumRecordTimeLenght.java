/*
 * Recording session lengths; twelve hours is the only defined length.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 文件记录时段长度
 */
public enum EnumRecordTimeLenght {
    TIME_12H;//12小时
}
