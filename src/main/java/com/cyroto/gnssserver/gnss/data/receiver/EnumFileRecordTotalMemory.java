/*
 * Recording storage capacities; one constant, 16G, is defined here.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 文件记录总内存
 */
public enum EnumFileRecordTotalMemory {
    FILE_RECORD_TOTAL_MEMORY_16G;//16G
}
