package com.briderix.arch.common.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageStorage {
    private static final File[] NO_FILES = {};

    public static boolean isExternalStorageMounted() {
        // A read-only mount is reported as a different state, so it counts as not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * 保存图片到sd
     */
    public static File saveBitmap(Bitmap bitmap, Context context,
                                  String fileName) {

        // Shows a toast and returns null when external storage is unavailable; callers must handle
        // null.
        if (!isExternalStorageMounted()) { // 检查sd卡
            Toast.makeText(context,
                    "您的sd卡不可用!", Toast.LENGTH_LONG).show();
            return null;
        }
        File f = new File(getImageDirectory(context), fileName);// 文件
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream out = null;
        try {
            f.createNewFile();
            out = new FileOutputStream(f);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Integer division means a file is accepted once its length is under 101 * 1024 bytes.
            // The loop also ends when quality reaches 0.
            while (f.length() / 1024 > 100 && quality > 0) {
                out.close();
                out = new FileOutputStream(f);
                quality = quality - 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The file is returned even after an IOException, so it may be empty or partly written.
        return f;
    }

    /**
     * 保存bitmap图，文件名为存储时间
     */
    public static File saveBitmapWithTimestamp(Bitmap bitmap, Context context) {
        return saveBitmap(bitmap, context, System.currentTimeMillis() + ".jpg");
    }

    /**
     * Returns application cache directory. Cache directory will be created on SD card
     * <i>("/Android/data/[app_package_name]/cache")</i> if card is mounted and writable. Else -
     * Android defines cache directory on device's file system.
     *
     * @param context Application context
     * @return Cache {@link File directory}.
     */
    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    public static File getImageDirectory(Context context) {
        File cacheDir = getCacheDirectory(context);
        File imageDirectory = new File(cacheDir, "uil-images");
        // If a plain file holds this name, it is deleted first so that mkdir can create the
        // directory.
        if (!imageDirectory.isDirectory()) {
            imageDirectory.delete();
        }
        // Falls back to the cache directory itself when the subdirectory can't be created.
        return imageDirectory.exists() || imageDirectory.mkdir() ? imageDirectory : cacheDir;
    }

    /**
     * Returns application cache directory. Cache directory will be created on SD card
     * <i>("/Android/data/[app_package_name]/cache")</i> (if card is mounted and writable) in case
     * <b>preferExternal == true</b>. Else - Android defines cache directory on device's file system.
     *
     * @param context        Application context
     * @param preferExternal Whether prefer external location for cache
     * @return Cache {@link File directory}.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        // The fallback order is external cache, then Context.getCacheDir(), then a fixed path
        // built from the package name.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasWriteStoragePermission(context)) {
            appCacheDir = getExternalCacheDirectory(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    private static File getExternalCacheDirectory(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            // Returns null so that the caller falls back to internal storage.
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                // A .nomedia file keeps the media scanner out of this directory. It is created
                // only when the directory is newly made, and a failure here is ignored.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException ignored) {
            }
        }
        return appCacheDir;
    }

    private static boolean hasWriteStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
