/*
 * Event wrapper carrying one RangeFinderResult, set at construction and read back through
 * getResult.
 */
package com.cyroto.gnssserver.rangefinder.data;

import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderResult;


public class RangeFinderDistanceEvent {
    public RangeFinderDistanceEvent(RangeFinderResult result) {
        this.result = result;
    }

    private RangeFinderResult result;

    public RangeFinderResult getResult() {
        return result;
    }
}
