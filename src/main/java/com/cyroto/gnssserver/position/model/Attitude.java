/*
 * Holds pitch, roll and heading with no setters; PositionConverter fills it in radians, and
 * PositionMath.rotationMatrix reads it to tilt the pole vector.
 */
package com.cyroto.gnssserver.position.model;

public class Attitude {
    private double pitch;
    private double roll;
    private double heading;

    public Attitude(double pitch, double roll, double heading) {
        this.pitch = pitch;
        this.roll = roll;
        this.heading = heading;
    }

    public double getHeading() {
        return heading;
    }

    public double getPitch() {
        return pitch;
    }

    public double getRoll() {
        return roll;
    }
}
