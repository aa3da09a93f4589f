/*
 * Moves a geodetic position by an antenna pole of a given length, tilted by an attitude.
 * applyAttitudeOffset rotates the downward vector (0, 0, -height) with the matrix from
 * rotationMatrix. offsetBlh then converts that local offset into changes of latitude, longitude
 * and height. Matrices and vectors are flat row-major double arrays, handled by multiplyMatrices
 * and addVectors.
 */
package com.cyroto.gnssserver.position;

import com.cyroto.gnssserver.position.model.Attitude;
import com.cyroto.gnssserver.gnss.data.receiver.Position;

public class PositionMath {
    /**
     * With only pitch p the point moves north by height·sin p and down by height·cos p, e.g. pitch
     * 30° and height 2 give 1.0 north and 1.732 down; heading alone moves nothing.
     */
    public static Position applyAttitudeOffset(Position original, Attitude attitude, double height) {
        Position positionNew = rotatePosition(attitude, new Position(0d, 0d, -1f * height));
        return offsetBlh(original, positionNew);
    }


    /**
     * Overwrites and returns the given position; applyAttitudeOffset passes a fresh one.
     */
    public static Position rotatePosition(Attitude attitude, Position position) {
        double[] vector = {position.getX(), position.getY(), position.getZ()};
        double[] rotated = new double[vector.length];
        multiplyMatrices(rotationMatrix(attitude), vector, 3, 3, 1, rotated);
        position.setValue(rotated);
        return position;
    }

    // Offsets a geodetic position (radians) by a local east/north/up vector
    public static Position offsetBlh(Position position, Position xyz) {


        double b = position.getX();
        double hh = position.getZ();


        double ea = 2.723316061075547E11;  //长短半轴平方差
        int Re = 6378137;//椭球长半轴
        double e = Math.sqrt(ea) / Re;//椭球第一偏心率
        double W2 = 1 - e * e * Math.sin(b) * Math.sin(b);
        double W = Math.sqrt(W2);

        double M = Re * (1 - e * e) / W2 / W + hh;
        double N = Re / W + hh;
        double l_lat = Math.cos(b) * N;

        // Read row by row: the latitude change is north/M, the longitude change is east/(N·cos b)
        // and the height change is up, so xyz is taken as east, north, up. Near the poles cos b
        // tends to zero and the longitude change grows without bound.
        double[] enuToBlh = {0, 1 / M, 0, 1 / l_lat, 0, 0, 0, 0, 1};
        double[] blh = {position.getX(), position.getY(), position.getZ()};
        double[] enu = {xyz.getX(), xyz.getY(), xyz.getZ()};
        double[] delta = new double[blh.length];


        multiplyMatrices(enuToBlh, enu, 3, 3, 1, delta);

        double[] sum = new double[blh.length];
        addVectors(blh, delta, sum, 3, 1);


        Position positionNew = new Position();
        positionNew.setValue(sum);
        return positionNew;
    }

    /**
     * Zero pitch, roll and heading give the identity matrix, so the pole stays vertical.
     */
    private static double[] rotationMatrix(Attitude attitude) {
        double[] M33 = new double[9];
        double sx = Math.sin(attitude.getPitch());
        double sy = Math.sin(attitude.getRoll());
        double sz = Math.sin(attitude.getHeading());
        double cx = Math.cos(attitude.getPitch());
        double cy = Math.cos(attitude.getRoll());
        double cz = Math.cos(attitude.getHeading());

        M33[0] = cy * cz - sx * sy * sz;
        M33[1] = -cx * sz;
        M33[2] = cy * sx * sz + sy * cz;
        M33[3] = cy * sz + sx * sy * cz;
        M33[4] = cx * cz;
        M33[5] = sy * sz - sx * cy * cz;
        M33[6] = -sy * cx;
        M33[7] = sx;
        M33[8] = cx * cy;

        return M33;
    }
//matrix A[a][b]     matrix B[b][c]   result[a][c]

    public static void multiplyMatrices(double A[], double B[], int a, int b, int c, double res[]) {
        int i, j, k; //行，列，中间下标

        for (i = 0; i <= a - 1; i++)
            for (j = 0; j <= c - 1; j++) {
                res[i * c + j] = 0;
                for (k = 0; k <= b - 1; k++)
                    res[i * c + j] += A[i * b + k] * B[k * c + j];
            }
    }

    public static void addVectors(double[] a, double[] b, double[] sum, int na, int nb) {
        int i, j;

        for (i = 0; i < na; i++) {
            for (j = 0; j < nb; j++) {
                int index = i * nb + j;
                // Works element by element, so sum may be the same array as a or b.
                sum[index] = a[index] + b[index];
            }
        }
    }
}
