package com.cyroto.gnssserver.gnss.data.pipeline;

/**
 * 管线仪类型. PipelineDetectorOption parcels the ordinal, so keep the constant order.
 */
public enum PipelineDetectorType {
    NONE
}
