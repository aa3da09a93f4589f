/*
 * Lists how file recording is captured; only automatic mode is defined.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 文件记录采录方式
 */
public enum EnumFileRecordMethod {
    FILE_RECORD_METHOD_AUTO;//自动
}
