/*
 * Builds the on-device folder and file paths for the GNSS asset bundle by appending fixed
 * subfolder or file names to a static assets directory. The assets directory is computed once at
 * class load as the storage path plus "GnssAssets/", and only setAssetsDir changes it afterwards.
 * The config, coordinate, devices and RtkLib folders and every file path are rebuilt from it on
 * each call, so they follow any later change. The root directory is kept in a separate field, and
 * changing it does not move the assets directory.
 */
package com.cyroto.gnssserver.assets;

import com.cyroto.gnssserver.util.StorageUtil;

public class AssetPaths {

    private static String assetsDir = StorageUtil.getStoragePath() + "GnssAssets/";

    /**
     * 资源更新目录
     */
    public static String getAssetsDir() {
        return assetsDir;
    }

    /**
     * 设置根目录 默认"StorageUtil.getStoragePath()"
     */
    public static void setRootDir(String rootDir) {
        AssetPaths.rootDir = rootDir;
    }

    public static String getConfigDir() {
        return getAssetsDir() + "Config/";
    }

    public static String getCoordinateDir() {
        return getAssetsDir() + "Coordinate/";
    }

    public static String getCorsConfigPath() {
        return getConfigDir() + getCorsConfigName();
    }

    public static String getCoordinateFilePath() {
        return getCoordinateDir() + "coordinate.crd";
    }

    public static String getDevicesDir() {
        return getAssetsDir() + "Devices/";
    }

    public static String getFeaturesEnPath() {
        return getConfigDir() + getFeaturesEnName();
    }

    public static String getFeaturesPath() {
        return getConfigDir() + getFeaturesName();
    }

    public static String getRtkLibDir() {
        return getAssetsDir() + "RtkLib/";
    }

    private static String rootDir = StorageUtil.getStoragePath();

    public static String getRootDir() {
        return rootDir;
    }

    /**
     * A null argument keeps the current directory. Any other value must end with a separator,
     * because "GnssAssets/" is appended directly: "/sdcard/" gives "/sdcard/GnssAssets/", while
     * "/sdcard" gives "/sdcardGnssAssets/".
     */
    public static void setAssetsDir(String dir) {
        if (dir != null) {
            assetsDir = dir + "GnssAssets/";
        }
    }

    public static String getAssetsZipName(){
        return "GnssAssets.zip";
    }

    public static String getCorsConfigName() {
        return "CORSConfig.xml";
    }

    public static String getFeaturesEnName() {
        return "features-en.hcc";
    }

    public static String getFeaturesName() {
        return "features.hcc";
    }
}
