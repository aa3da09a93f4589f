/*
 * Antenna height measuring points for recording; only the bottom is defined.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 文件记录天线高量取方式
 */
public enum EnumFileRecordSurveyMethod {
    FILE_RECORD_SURVEY_METHOD_BOTTOM;//天线底部
}
