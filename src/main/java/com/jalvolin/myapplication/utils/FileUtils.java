/*
 * Resolves a cache directory named cache_lie_yan, creating it if absent. It uses external storage
 * when that is mounted and the app's internal files directory otherwise. AudioRecoderUtils builds
 * recording paths from the returned File.
 */
package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {
    /**
     * 默认的缓存目录
     */
    private static final String DEFAULT_CACHE_DIR = "cache_lie_yan";

    /**
     * 获取外部或内部的缓存目录
     */
    public static File getCacheDir(Context context) {
        File cacheDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 有SD卡
            cacheDir = initSdcardDir();
        } else {
            // 没有SD卡
            String filePath = context.getFilesDir() + "/" + DEFAULT_CACHE_DIR + "/";
            ensureDirExists(filePath);
            cacheDir = new File(filePath);
        }
        return cacheDir;
    }

    private static File initSdcardDir() {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + DEFAULT_CACHE_DIR + "/";
        ensureDirExists(filePath);
        return new File(filePath);
    }

    /**
     * Returns false when creation fails or the path exists as a non-directory; both callers ignore
     * the result and return the File anyway.
     */
    private static boolean ensureDirExists(String dirPath) {
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            return dirFile.mkdirs();
        } else if (!dirFile.isDirectory()) {
            return false;
        }
        return true;
    }
}
