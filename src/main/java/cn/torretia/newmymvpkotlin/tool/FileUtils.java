package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;

import java.io.File;

import cn.torretia.newmymvpkotlin.base.AppClient;

/**
 * 缓存文件工具 (the cut-out screen's undo/redo cache).
 */
public class FileUtils {

    /**
     * The app's external cache directory (internal cache when there is no external storage)
     * followed by subPath, e.g. ".../cache" + "/grabcut/cache/operator/".
     */
    public static String getExternalStorageCachePath(String subPath) {
        Context context = AppClient.appContext;
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        return base.getAbsolutePath() + subPath;
    }

    /**
     * Deletes every file and folder inside the directory; the directory itself stays.
     */
    public static void deleteAllInDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteAllInDirectory(file.getPath());
            file.delete();
        }
    }
}
