/*
 * Builds the app's crash, MQTT, HTTP, cache, picture and screenshot directory paths under a PIE
 * folder. JvmName exposes them to Java as static methods of FilesIO. Most paths start from
 * pieSdCard: the sdcard root in debuggable builds, otherwise the app's cache directory. Only path
 * strings are returned, and nothing creates the directories.
 */
@file:JvmName("FilesIO")

package com.briderix.pie.data.disk

import com.briderix.arch.isDebuggable
import com.briderix.arch.data.fileSeparator
import com.briderix.arch.data.sdcard
import com.briderix.pie.MyApp
import java.io.File

/**
 * 奔溃日志文件夹
 */
fun appCrashDir(): String {
    return pieSdCard() + "PIE" +
            File.separator + "CRASH"
}

fun appMqttDir(): String {
    return pieSdCard() + "PIE" +
            File.separator + "MQTT"
}

/**
 * 接口日志相关文件夹
 */
fun appHttpDir(): String {
    return pieSdCard() + "PIE" +
            File.separator + "HTTP"
}

/**
 * 缓存文件
 */
fun appCacheDir(): String {
    return pieSdCard() + "PIE" +
            File.separator + "CACHE"
}

/**
 * 图片文件
 */
fun appPictureDir(): String {
    return pieSdCard() + "PIE" +
            File.separator + "PICTURE"
}

/**
 * 截图文件夹
 */
fun appScreenshotDir(): String {
    // Uses sdcard in every build type and ends with a separator, unlike the other paths.
    return sdcard + "PIE" +
            File.separator
}

private fun pieSdCard(): String {
    return if (isDebuggable) {
        sdcard
    } else {
        fileSeparator(MyApp.getInstance().cacheDir.absolutePath)
    }
}
