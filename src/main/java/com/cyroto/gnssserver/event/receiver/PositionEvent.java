/*
 * Bundles a receiver fix for the bus. The command tag goes to BaseReceiverCmdEvent, while
 * position, course and height offset are fixed at construction and only read back.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.gnss.data.receiver.Course;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;

/**
 * A position fix of the receiver with its course, and the antenna height offset in metres.
 */
public class PositionEvent extends BaseReceiverCmdEvent {
    private final PositionInfo positionInfo;
    private final Course course;
    /**
     * A primitive, so unlike the position and course fields it can never be null.
     */
    private final double heightOffset;

    public PositionEvent(EnumReceiverCmd cmd, PositionInfo positionInfo, Course course, double heightOffset) {
        super(cmd);
        this.positionInfo = positionInfo;
        this.course = course;
        this.heightOffset = heightOffset;
    }

    public PositionInfo getPositionInfo() {
        return positionInfo;
    }

    public Course getCourse() {
        return course;
    }

    public double getHeightOffset() {
        return heightOffset;
    }
}
