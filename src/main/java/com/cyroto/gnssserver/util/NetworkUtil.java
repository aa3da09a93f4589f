package com.cyroto.gnssserver.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.cyroto.gnssserver.GnssToolApp;

public class NetworkUtil {
    /**
     * System property that sets the receiver's address, e.g. 127.0.0.1 for a local run.
     */
    public static final String SERVER_IP_PROPERTY = "gnssserver.wifi.host";

    /**
     * The receiver's TCP address: the system property when set, else the gateway of the Wi-Fi the
     * phone has joined (the receiver's hotspot), else null (no receiver to reach).
     */
    public static String getServerIp() {
        String ip = System.getProperty(SERVER_IP_PROPERTY);
        if (ip != null && !ip.isEmpty()) {
            return ip;
        }
        return getWifiGateway();
    }

    @SuppressWarnings("deprecation")
    private static String getWifiGateway() {
        try {
            Context context = GnssToolApp.getInstance().getContext();
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo info = manager == null ? null : manager.getDhcpInfo();
            if (info == null || info.gateway == 0) {
                return null;
            }
            // DhcpInfo holds the address in little-endian order.
            int g = info.gateway;
            return (g & 0xff) + "." + ((g >> 8) & 0xff) + "." + ((g >> 16) & 0xff) + "." + ((g >> 24) & 0xff);
        } catch (Exception e) {
            return null;
        }
    }
}
