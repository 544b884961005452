/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize walks
 * both trees recursively, adds up file lengths and formats the total with getFormatSize.
 * clearAllCache deletes everything inside both directories but keeps the two directories
 * themselves.
 */
package zykj.com.jinqingliao.manager;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除 (内部与外部缓存目录)
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that case as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        // A null directory, such as a missing external cache, is treated as nothing to delete.
        if (dir == null) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child directory's contents are removed first, because File.delete only removes
                // empty directories.
                if (child.isDirectory()) {
                    deleteDir(child);
                    child.delete();
                } else {
                    child.delete();
                }
            }
        }
        return true;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // The size is divided by 1024 per unit step and stops at GB. For example, 1536 bytes
        // becomes 1.5 and prints as 1.50KB, and 500 prints as 500.00B.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
