/*
 * Pairs a byte array with a read offset; both constructors set the offset to 50.
 */
package com.cyroto.gnssserver.data;

public class FrameBuffer {
    public byte[] data;
    public int offset;
    public FrameBuffer(byte[] data) {
        setData(data, 50,data.length);
    }

    public FrameBuffer() {
        data = new byte[1];
        for(int i=0;i<data.length;i++) {
            data[i] = 0;
        }
        offset = 50;
    }
    public void setData(byte[] data, int offset, int length) {
        // The array itself is kept, not copied.
        this.data = data;
        this.offset = offset;
    }
}
