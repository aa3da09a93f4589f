/*
 * FTP push channels for recorded files; only no-push is defined.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * FTP文件推送通道
 */
public enum EnumFtpServer {
    FTP_SERVER_NONE;//不推送
}
