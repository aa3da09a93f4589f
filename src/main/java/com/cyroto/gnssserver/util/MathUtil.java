/*
 * Numeric helpers for degree-minute values, fixed-scale division and little-endian int packing.
 */
package com.cyroto.gnssserver.util;

import java.math.BigDecimal;

public class MathUtil {
	public static double toDdmm(double degrees) {
		// Converts degrees to dddmm.mmm form and keeps the sign: -12.5 gives -(12*100 + 0.5*60) =
		// -1230.
		int sign = degrees < 0 ? -1 : 1;
		degrees = Math.abs(degrees);
		double deg = Math.floor(degrees);
		return sign*(deg * 100 + (degrees - deg) * 60);
	}

	public static double radiansToDdmm(double r) {
		return toDdmm(Math.toDegrees(r));
	}


	public static double divideScaled(int dividend, int divisor, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero.");
		}

		if (divisor == 0) {
			throw new IllegalArgumentException(
					"The divisor is zero.");
		}

		// Builds each BigDecimal from a string and rounds half up, so 2/3 at scale 2 returns 0.67.
		BigDecimal decimal1 = new BigDecimal(Integer.toString(dividend));
		BigDecimal decimal2 = new BigDecimal(Integer.toString(divisor));
		BigDecimal result = decimal1.divide(decimal2, scale, BigDecimal.ROUND_HALF_UP);
		return result.doubleValue();
	}

	/**
	 * int转字节数组（长度4） 小端模式
	 */
	public static byte[] intToBytes(int value) {
		// 0x0A0B0C0D packs as {0x0D, 0x0C, 0x0B, 0x0A}.
		return new byte[]{
				(byte) (value & 0xff),
				(byte) ((value & 0xff00) >> 8),
				(byte) ((value & 0xff0000) >> 16),
				(byte) ((value & 0xff000000) >> 24)
		};
	}

}
