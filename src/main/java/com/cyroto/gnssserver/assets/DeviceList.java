package com.cyroto.gnssserver.assets;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The device list shipped as the app asset "devices.json": product name -> DeviceInfo, keyed by
 * DeviceInfo's field names. Read once, on first use.
 */
public class DeviceList {
    private static final String ASSET_NAME = "devices.json";
    private static Map<String, DeviceInfo> devices;

    /**
     * Returns null for a product the list does not name.
     */
    public static synchronized DeviceInfo get(String productName) {
        if (devices == null) {
            devices = load();
        }
        return productName == null ? null : devices.get(productName);
    }

    private static Map<String, DeviceInfo> load() {
        try (InputStream in = GnssToolApp.getInstance().getContext().getAssets().open(ASSET_NAME)) {
            Map<String, DeviceInfo> map = new Gson().fromJson(new InputStreamReader(in, "UTF-8"),
                    new TypeToken<Map<String, DeviceInfo>>() {
                    }.getType());
            if (map != null) {
                return map;
            }
        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }
        return new HashMap<>();
    }
}
