/*
 * Base class for differential-correction clients that holds the source config, address, read and
 * write flags and the login status. It also holds a buffer of at most one entry, which sendData
 * fills and a subclass sender thread drains.
 */
package com.cyroto.gnssserver.diff.client;

import com.cyroto.gnssserver.data.AddressInfo;
import com.cyroto.gnssserver.data.DiffSourceConfig;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;

import java.util.Vector;

/**
 * 差分客户端
 */
public abstract class BaseDiffClient implements DiffClient {

    protected final long GGA_UPLOAD_TIME = 1000 * 10; // GGA上传间隔(10s)

    protected DiffSourceConfig diffDataInfo; // 要差分的信息

    protected AddressInfo addressInfo;

    protected boolean isRead = false; // open read
    protected boolean isWrite = false; // open write

    protected final Vector<byte[]> datas = new Vector<>(); // 差分数据缓存区

    protected EnumPdaDiffStatus mLoginStatue = EnumPdaDiffStatus.UN_LOGIN; // 当前的登录状态

    public EnumPdaDiffStatus getEnumPdaDiffStatus() {
        return mLoginStatue;
    }

    @Override
    public void sendData(byte[] data) {
        synchronized (datas) {
            // Clearing before adding keeps only the newest payload, so a slow sender never works
            // through a backlog. For example, three calls before one drain leave only the third
            // array.
            if (datas.size() > 0) {
                datas.clear();
            }
            datas.add(data); // 添加差分数据到缓存
        }
    }

    @Override
    public byte[] getGGACmd(byte[] gga) {
        return gga;
    }
}
