/*
 * Builds a File for a named cache entry. It uses the app's internal cache directory when external
 * storage is not mounted and is removable, and otherwise the app's folder under the external
 * storage Android/data path. Neither the file nor its directories are created here.
 */
package cn.com.dalrelix.zalnetix.sdk.util.stream;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存管理
 *
 */
public final class CacheFiles {

    /**
     * 获取缓存文件
     */
    public static File getCacheFile(Context context, String uniqueName) {
        String cachePath;
        // SD卡未挂载且可被移除时使用内部缓存目录
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            cachePath = context.getCacheDir().getPath();
        } else {
            String sdkRPath = "/Android/data/" + context.getPackageName() + "/cache/";
            File mediaDir = new File(Environment.getExternalStorageDirectory().getPath() + sdkRPath);
            cachePath = mediaDir.getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

}
