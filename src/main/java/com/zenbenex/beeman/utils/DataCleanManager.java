/*
 * Measures and empties the app's two cache directories. Both operations walk the tree recursively;
 * getExternalCacheDir may return null when external storage is unavailable, and each helper then
 * treats that directory as absent, counting 0 bytes or deleting nothing.
 */
package com.zenbenex.beeman.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * <p>缓存管理</p>
 * The cache is the app's internal and external cache directories.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // Both sizes are added before formatting, so the unit reflects the combined total.
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes the contents of dir, keeping dir itself.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes only an empty directory;
                // delete's result is not checked, so the loop continues past a file it could not
                // remove.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error or when the folder cannot be read; such a folder
        // counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化单位, e.g. 0 KB, 12.5 KB, 3.2 MB
     */
    private static String getFormatSize(long size) {
        // Anything under 1024 bytes shows as 0 KB; 1536 bytes gives 1.5 KB, printed with two
        // decimals as 1.50 KB.
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0 KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " GB";
    }
}
