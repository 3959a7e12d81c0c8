/*
 * Builds the screenshot directory and file paths under external storage. Both public methods join
 * the external storage root with a cache folder, taken from the system property named in the field
 * comment below or else from SdkConstants.cachePath. Before each join they trim one separator, so
 * parts end up joined by a single separator.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.os.Environment;

import cn.com.dalrelix.zalnetix.sdk.SdkConstants;

import java.io.File;

/**
 * 存储路径管理，例如截屏的存储路径
 */
public final class StoragePaths {

    /**
     * Together these form the system property key "com.zalnetix.app.image.shot". Changing either
     * one changes which property overrides the cache path.
     */
    public static String appId = "com.zalnetix.app";
    public static String shotDirName = "image.shot";

    /**
     * 获取截屏路径
     * @param fileName 文件名
     * @return 返回值
     */
    public static String buildShotPath(String fileName) {
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();//如果为默认存储方式，就是指SDCard的目录

        // The property is read on every call, so setting it later takes effect on the next path
        // built.
        String cachePath = System.getProperty(appId + "." + shotDirName, SdkConstants.cachePath);

        // One trailing separator comes off the root and one leading separator off the cache path,
        // so root /sdcard/ and cache /shots join as /sdcard/shots.
        if(sdcardPath != null && !"".equals(sdcardPath) && endsWithSeparator(sdcardPath)) {
            sdcardPath = sdcardPath.substring(0, sdcardPath.length() - 1);
        }

        if(cachePath != null && !"".equals(cachePath) && startsWithSeparator(cachePath)) {
            cachePath = cachePath.substring(1);
        }

        String preFolder = sdcardPath + File.separator + cachePath;

        // Drops one trailing separator left by the cache path, so /sdcard/shots/ becomes
        // /sdcard/shots before the file name is added.
        if(preFolder != null && !"".equals(preFolder) && endsWithSeparator(preFolder)) {
            preFolder = preFolder.substring(0, preFolder.length() - 1);
        }

        return preFolder + File.separator + fileName;
    }

    /**
     * 获取截屏目录(一般为SD卡下)
     * @return 返回代表目录的字符串
     */
    public static String getShotDirectory() {
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();//如果为默认存储方式，就是指SDCard的目录

        String cachePath = System.getProperty(appId + "." + shotDirName, SdkConstants.cachePath);

        if(sdcardPath != null && !"".equals(sdcardPath) && endsWithSeparator(sdcardPath)) {
            sdcardPath = sdcardPath.substring(0, sdcardPath.length() - 1);
        }

        if(cachePath != null && !"".equals(cachePath) && startsWithSeparator(cachePath)) {
            cachePath = cachePath.substring(1);
        }

        String preFolder = sdcardPath + File.separator + cachePath;

        if(preFolder != null && !"".equals(preFolder) && endsWithSeparator(preFolder)) {
            preFolder = preFolder.substring(0, preFolder.length() - 1);
        }

        // Same folder that buildShotPath returns before it appends File.separator and the file
        // name.
        return preFolder;
    }

    /**
     * A null or empty path counts as not starting with a separator, so no trim is made.
     */
    private static boolean startsWithSeparator(String path) {
        if(path != null && !"".equals(path)) {
            return path.startsWith(File.separator);
        } else {
            return false;
        }
    }

    private static boolean endsWithSeparator(String path) {
        if(path != null && !"".equals(path)) {
            return path.endsWith(File.separator);
        } else {
            return false;
        }
    }
}
