/*
 * Helpers for storage locations and the downloaded-apk cache. On ICE_CREAM_SANDWICH and later,
 * volume paths and mount states come from hidden StorageManager methods called through
 * ReflectionUtils. On older releases they fall back to Environment's single external storage. The
 * apk check builds on getOrCreateCacheDir, and a static random UUID serves as a session id until
 * it is regenerated.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

/**
 * 存储路径与已下载apk缓存相关的工具方法
 */

public class StorageUtils {

    private static final String APK_FILE_NAME = "launcher.apk";

    private static final String DOWNLOADED_APK_DIR = "DownloadedApk";

    /**
     * Stays null until generateSessionId is called, so getSessionId returns null before then. Each
     * new call replaces the id.
     */
    private static UUID sessionId = null;

    /**
     * 获取主sd卡的路径
     */
    public static String getPrimaryStoragePath(Context context) {
        String primaryPath = null;
        // Takes the first path reported by getVolumePaths. The result is null when no paths come
        // back or that volume is not reported as mounted.
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", storageManager,
                    String[].class, null, null);
            if (paths != null && paths.length >= 1 && isStorageMounted(context, paths[0])) {
                primaryPath = paths[0];
            }
        } else {
            primaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryPath;
    }

    /**
     * 获取辅助sd卡路径
     */
    public static String getSecondaryStoragePath(Context context) {
        String secondPath = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", storageManager,
                    String[].class, null, null);
            // Needs at least two reported volumes, with the second one mounted. One volume, or an
            // unmounted second one, gives null.
            if (paths != null && paths.length >= 2 && isStorageMounted(context, paths[1])) {
                secondPath = paths[1];
            }
        } else {
            // Before ICE_CREAM_SANDWICH, the secondary path is the same external storage directory
            // the primary method returns.
            secondPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondPath;
    }

    public static void generateSessionId() {
        sessionId = UUID.randomUUID();
    }

    public static String getSessionId() {
        return sessionId != null ? sessionId.toString() : null;
    }

    /**
     * 判断apk是否已经下载
     */
    public static boolean isApkDownloaded(Context context, String cacheDir) {
        // Creates the cache sub-directory as a side effect of the check.
        File cacheDirPath = getOrCreateCacheDir(context, cacheDir);

        // The answer depends only on whether a file named "launcher.apk" exists in that directory.
        // Its size and contents are not checked.
        return new File(cacheDirPath, getApkFileName()).exists();
    }

    /**
     * Creates the given sub-directory of the external cache directory if needed.
     *
     * @return the directory, or null if it does not exist and could not be created.
     */
    public static File getOrCreateCacheDir(Context context, String cacheDir) {
        File file = null;

        // The result is null when the context is null, external storage is not mounted, or the
        // external cache path is unavailable or empty.
        if (context != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            String absolutePath = externalCacheDir == null ? null : externalCacheDir.getAbsolutePath();

            if (!TextUtils.isEmpty(absolutePath)) {
                // cacheDir is a child of the cache path, so "DownloadedApk" gives
                // <externalCache>/DownloadedApk.
                file = new File(absolutePath, cacheDir);

                if (!file.exists()) {
                    file.mkdirs();
                }
                // This second existence check catches a failed mkdirs, so callers get null instead
                // of a directory that does not exist.
                if (!file.exists()) {
                    file = null;
                }
            }
        }

        return file;
    }

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDownloadDirName() {
        return StorageUtils.DOWNLOADED_APK_DIR;
    }

    public static String getApkFileName() {
        return StorageUtils.APK_FILE_NAME;
    }

    /**
     * 判断sd卡是否可用
     *
     * @param path    sd卡路径
     */
    public static boolean isStorageMounted(Context context, String path) {
        boolean isMounted = false;
        // A null path returns false at once, before the context is used.
        if (path == null) {
            isMounted = false;
        } else if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            //SDCard 的挂载状态，null、MEDIA_MOUNTED、MEDIA_UNMOUNTABLE
            try {
                // Asks the hidden getVolumeState method for this path. Only an exact MEDIA_MOUNTED
                // answer counts as mounted, and null or any other state leaves the result false.
                String status = (String) ReflectionUtils.invokeMethod("getVolumeState",
                        storageManager, String.class, new Class[]{String.class}, new Object[]{path});
                if (Environment.MEDIA_MOUNTED.equals(status)) {
                    isMounted = true;
                }
            } catch (IllegalArgumentException e) {
                isMounted = false;
            }
        } else {
            // On older releases the path argument is ignored, and the primary external storage
            // state decides the result.
            isMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
        return isMounted;
    }
}
