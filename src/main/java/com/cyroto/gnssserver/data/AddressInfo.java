package com.cyroto.gnssserver.data;

/**
 * IP (or host name) and port of a server. A new one has an empty IP and port 0.
 */
public class AddressInfo {
    private String ip = "";
    private int port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
