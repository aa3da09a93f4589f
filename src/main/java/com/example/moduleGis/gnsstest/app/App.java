/*
 * Application-level lifecycle delegate for the host container. Only creation does any work, and it
 * just writes a log line. The activity callbacks are empty, and supportMulti reports false.
 */
package com.example.moduleGis.gnsstest.app;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

import java.io.File;

public class App extends ApplicationDelegate {
    public static App sInstance;

    /**
     * Built once at class initialisation from the external storage root, with a trailing
     * separator. For example, a root of /sdcard gives /sdcard/GnssServerTestLog/.
     */
    private static final String TEST_LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separatorChar + "GnssServerTestLog" + File.separatorChar;

    @Override
    public void onApplicationCreate(Context context, AppInfo appInfo) {
        Log.i("apicloud","app onApplicationCreate");
    }

    @Override
    public void onActivityResume(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onActivityPause(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo appInfo) {

    }

    @Override
    public boolean supportMulti() {
        //对多webview的支持
        return false;
    }
}
