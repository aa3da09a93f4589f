package com.example.moduleGis.gnsstest.utils;

import android.os.Environment;

import java.io.File;

public class SdcardUtils {

    /**
     * The app's folder on external storage, ending with a separator.
     */
    public static String getAppFolder() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separatorChar + "GnssServer" + File.separatorChar;
    }
}
