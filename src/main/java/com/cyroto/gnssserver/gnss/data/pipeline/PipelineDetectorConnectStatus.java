package com.cyroto.gnssserver.gnss.data.pipeline;

/**
 * 管线仪连接状态. PipelineDectorStatus parcels the ordinal, so keep the constant order.
 */
public enum PipelineDetectorConnectStatus {
    UN_CONNECTED,
    CONNECTING,
    CONNECT_SUCCESED,
    CONNECT_FAILE,
    CONNECT_LOSE,
    DISCONNECT
}
