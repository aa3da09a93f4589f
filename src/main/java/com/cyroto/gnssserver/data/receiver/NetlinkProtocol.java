package com.cyroto.gnssserver.data.receiver;

/**
 * 网络链路协议
 */
public enum NetlinkProtocol {
    //网络链路协议: JT808
    NETLINK_JT808_PROTOCOL_JT808
}
