/*
 * Static helpers for byte-level packet work: XOR checksums, big-endian bit reads, little-endian
 * integer writes, hex and charset conversion, and bounded array slicing and copying. The write and
 * copy helpers return false on bad bounds instead of throwing, while xorChecksum logs and throws.
 */
package com.cyroto.gnssserver.util;

import com.cyroto.gnssserver.app.LogWrapper;

import java.nio.charset.Charset;

public class ByteUtil {

	/**
	 * Writes the XOR of bytes 0 to pos-1 into content[pos]; for {0x01, 0x02, 0x04, x} and pos 3 it
	 * stores 0x07.
	 */
	public static void storeChecksum(byte[] content, int pos    ) {
		content[pos] = xorChecksum(content, 0, pos);
	}


	/**
	 * XOR of len bytes starting at pos.
	 * @throws java.lang.ArrayIndexOutOfBoundsException
	 * @throws java.lang.NullPointerException
	 */
	public static byte xorChecksum(byte[] content, int pos, int len) {
		if (content == null) {
		    String prop = ByteUtil.class.getCanonicalName();
			LogWrapper.e(prop);
			throw new NullPointerException(prop);
		}

		if (content.length < pos + len ) {
			String prop = ByteUtil.class.getCanonicalName() + "  pos";
			LogWrapper.e(prop);
			throw new ArrayIndexOutOfBoundsException(prop);
		}

		byte cks = 0;
		for (int i = pos; i < pos + len; i++) {
			cks = (byte) (cks ^ content[i]);
		}
		return cks;
	}

	/**
	 * Reads bits most significant first within each byte, and bitIndex ends as k mod 8. For
	 * {0xA0}, start 0 and bits 3, the bits are 1, 0, 1, giving 5. Past 32 bits, earlier bits shift
	 * out of the int.
	 */
	public static int readBits(byte[] buff, int start, int bits) {
		int value = 0;
		
		for (int k = start; k < start + bits; k++) {
			int bitIndex = k;
			while (bitIndex >= 8) {
				bitIndex -= 8;
			}
			value = (value << 1) + (((buff[k >> 3] >> (7 - bitIndex)) & 1) );
		}
		
		return value;
	}

	/**
	 * Writes little-endian and leaves the buffer untouched on failure: 0x1234 becomes 0x34, 0x12.
	 */
	public static boolean writeShort(byte[] buff, int start, int value) {
		if (buff.length < start + 2 || start < 0) {
			return false;
		}
		buff[start] = (byte) (value & 0xff);
		buff[start + 1] = (byte) ((value >> 8) & 0xff);
		return true;
	}


	public static boolean writeInt(byte[] buff, int start, int value) {
		if (buff.length < start + 4 || start < 0) {
			return false;
		}
		buff[start]		= (byte)(value & 0x0ff);
		buff[start + 1] = (byte)((value >> 8) & 0x0ff);
		buff[start + 2] = (byte)((value >> 16) & 0x0ff);
		buff[start + 3] = (byte)((value >> 24) & 0x0ff);

		return true;
	}

	public static byte[] encodeString(String string, String charsetName) {
		return string.getBytes(Charset.forName(charsetName));
	}

	public static int ipToInt(String ipAddress) {
		if (ipAddress == null)
			return 0;

		int addr = 0;
		try {
			String[] part = ipAddress.split("\\.");
			if (part.length != 4)
				return 0;

			int part_int[] = new int[4];
			int index1 = ipAddress.indexOf(".");
			int index2= ipAddress.indexOf(".", index1 + 1);
			int index3= ipAddress.indexOf(".", index2 + 1);

			part_int[0] = Integer.parseInt(ipAddress.substring(0, index1));
			part_int[1] = Integer.parseInt(ipAddress.substring(index1 + 1, index2));
			part_int[2] = Integer.parseInt(ipAddress.substring(index2 + 1, index3));
			part_int[3] = Integer.parseInt(ipAddress.substring(index3 + 1, ipAddress.length()));

			addr = (part_int[0] << 24) + (part_int[1] << 16) + (part_int[2] << 8) + (part_int[3]);
		} catch (Exception e) {
			LogWrapper.printException(e);
			return 0;
		}
		return addr;
	}

	public static byte[] encodeUtf8(String string) {
		return encodeString(string, "UTF-8");
	}


	public static String decodeString(byte[] buff, String charsetName) {
		return new String(buff, Charset.forName(charsetName));
	}

	public static String decodeUtf8(byte[] buff) {
		if (buff == null)
			return null;

		return decodeString(buff, "UTF-8");
	}

	public static String removeSpaces(String str) {
		if (str == null) return null;
		return str.replace(" ", "");
	}


	/**
	 * A length that runs past the end is cut short: with 10 bytes, start 6 and length 8, it
	 * returns 4 bytes.
	 */
	public static byte[] subBytes(byte[] input, int start, int length) {
		if (start + length > input.length) {
			byte[] subBuf = new byte[input.length - start];
			System.arraycopy(input, start, subBuf, 0, input.length - start);
			return subBuf;
		}

		byte[] subBuf = new byte[length];
		System.arraycopy(input, start, subBuf, 0, length);
		return subBuf;
	}

	public static boolean copyBytes(byte[] desBuffer, int desStartPos, int length, byte[] srcBuffer, int srcStartPos) {
		if (desBuffer == null || srcBuffer == null) {
			return false;
		}

		if (desBuffer.length < desStartPos + length || desStartPos < 0 || srcStartPos < 0) {
			return false;
		}

		// A short source copies only what it has, and a start past its end copies nothing; both
		// cases still return true.
		if (srcBuffer.length >= srcStartPos + length) {
			System.arraycopy(srcBuffer, srcStartPos, desBuffer, desStartPos, length);
		} else if (srcBuffer.length >= srcStartPos) {
			System.arraycopy(srcBuffer, srcStartPos, desBuffer, desStartPos, srcBuffer.length - srcStartPos);
		}

		return true;
	}


	public static byte[] tail(byte[] input, int start) {
		return subBytes(input, start, input.length - start);
	}

	/**
	 * An odd trailing character is ignored: 0aFF gives {0x0A, (byte) 0xFF}.
	 */
	public static byte[] hexToBytes(String str){
		byte[] bytes = new byte[str.length() / 2];
		for (int i = 0; i < str.length() / 2; i++) {
			bytes[i] = (byte) (Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16) & 0xff);
		}
		return bytes;
	}

	/**
	 * 字节转16进制表示
	 * @param b 字节
	 * @return 16进制字符串
	 */

	public static String byteToHex(byte b){
		// Masking avoids sign extension, so (byte) -1 gives ff, and 5 is padded to 05.
		String result = Integer.toHexString(b & 0xFF);
		if(result.length()==1){
			result = '0' + result;
		}
		return result;
	}


}
