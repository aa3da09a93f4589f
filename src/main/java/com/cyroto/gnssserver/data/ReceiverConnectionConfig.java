/*
 * Describes one outbound receiver data link: whether it is on, its data rate (1 Hz by default),
 * its netlink protocol (JT808 by default), a label, and an address whose ip and port are read and
 * written through the embedded AddressInfo.
 */
package com.cyroto.gnssserver.data;

import com.cyroto.gnssserver.data.receiver.NetlinkProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;

public class ReceiverConnectionConfig {

    private boolean enabled;
    private EnumDataFrequency frequency = EnumDataFrequency.DATA_FREQUENCY_1HZ;
    private NetlinkProtocol protocol = NetlinkProtocol.NETLINK_JT808_PROTOCOL_JT808;
    private String label = "";
    private AddressInfo address = new AddressInfo();

    public void setIp(String ip) {
        this.address.setIp(ip);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public NetlinkProtocol getProtocol() {
        return protocol;
    }

    public String getLabel() {
        return label;
    }

    public int getPort() {
        return address.getPort();
    }

    /**
     * Encodes the flag as a short, 1 when enabled and 0 otherwise; enabled starts false, so a
     * fresh config reports 0.
     */
    public short getEnabledCode() {
        return (short)(enabled ? 1 : 0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPort(int port) {
        this.address.setPort(port);
    }

    public String getIp() {
        return address.getIp();
    }

    public void setFrequency(EnumDataFrequency frequency) {
        this.frequency = frequency;
    }

    public void setProtocol(NetlinkProtocol protocol) {
        this.protocol = protocol;
    }

    public EnumDataFrequency getFrequency() {
        return frequency;
    }
}
