package com.cyroto.gnssserver.util;

import android.os.Environment;

public class StorageUtil {
    /**
     * Root of the shared external storage, ending with "/".
     */
    @SuppressWarnings("deprecation")
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
