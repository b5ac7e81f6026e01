/*
 * Gathers pending network error log files, packs them into one zip and uploads it after the user
 * confirms in a dialog. uploadPendingLogs runs the cheap checks on the calling thread, then builds
 * an upload name on an IO coroutine. prepareAndConfirm copies the files into a fresh temp folder
 * and compresses that folder. It then hops to the UI thread for the confirm dialog, and starts a
 * second IO coroutine for the upload itself. Files are marked reported only after uploadLog
 * returns without throwing.
 */
package com.briderix.pie.utils

import android.app.Activity
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.ui.setting.help.upload.LogUploader
import com.briderix.pie.ui.setting.help.upload.ZipCompressor
import com.briderix.pie.utils.tools.ErrorReporter
import java.io.File
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 网络错误日志上传管理器
 */
object NetworkLogUploader {

    /**
     * 上报网络错误日志
     */
    fun uploadErrorLogs(myActivity: Activity) {
        // Simply forwards, so both entry points share the same limit check and flow.
        uploadPendingLogs(myActivity)
    }

    /**
     * 上传待上报的网络错误日志
     */
    fun uploadPendingLogs(myActivity: Activity) {
        // 今日提交次数未达上限时才上传
        if (LogUploader.successCount < 11) {
            // Only counts 0 through 10 reach this point; 11 or more goes to the limit toast.
            val pendingErrors = NetworkErrorLogger.getPendingErrorFiles()

            if (pendingErrors.isNotEmpty()) {
                // The name building, file copying and zipping below all run off the main thread,
                // so any toast from here must switch back to Main.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyyMMdd")
                        val now = TimeUtils.getNowString(format)
                        val errorType = 13L.toString()
                        val userIdSp = SPUtils.getInstance().getString("USER_ID")
                        // An empty stored ID is left out entirely rather than leaving a lone dash,
                        // e.g. "42" becomes "42-" but "" stays "".
                        val userId = if (userIdSp.isEmpty()) "" else "$userIdSp-"
                        val sdkVersion = "${Build.VERSION.SDK_INT}-"
                        // Spaces are swapped for underscores so the model can't split the name,
                        // e.g. "A B" becomes "A_B-".
                        val deviceModel = Build.MODEL.replace(" ", "_") + "-"
                        // Pieces join with no extra separators, e.g. "<yyyyMMdd>13" then
                        // "42-A_B-34-" and a trailing literal "$".
                        val logFileName = "$now$errorType$userId$deviceModel$sdkVersion$"

                        // Any exception from copying or zipping inside this call is also caught
                        // below and shown with this same message.
                        prepareAndConfirm(myActivity, pendingErrors, logFileName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            showDefault("生成上传文件名失败: ${e.message}")
                        }
                    }
                }
            } else {
                showDefault("没有待上报的网络错误日志")
            }
        } else {
            showDefault("今日日志提交已达到上限")
        }
    }

    /**
     * 准备文件并确认上传
     */
    private fun prepareAndConfirm(
        myActivity: Activity,
        pendingErrors: List<File>,
        logFileName: String
    ) {
        // 创建临时目录
        val tempDir = File(Environment.getExternalStorageDirectory(), "aklog/temp_network_errors/")
        // Wiping first keeps files from an earlier run out of this zip.
        if (tempDir.exists()) {
            tempDir.deleteRecursively()
        }
        tempDir.mkdirs()

        // 复制文件到临时目录
        pendingErrors.forEach { sourceFile ->
            val destFile = File(tempDir, sourceFile.name)
            // Copies rather than moves, so the originals stay where NetworkErrorLogger keeps them
            // until they are marked reported.
            sourceFile.copyTo(destFile, overwrite = true)
        }

        // 压缩整个目录
        val targetFilePath = tempDir.absolutePath.let { dirPath ->
            // Empty: the zip goes next to the folder (a path naming the folder itself can't be
            // written), so it outlives the folder's removal while the upload still reads it.
            val targetFilePath = ""
            // The value this returns, not tempDir, is the path handed to uploadLog below.
            ZipCompressor.compressToZip(
                dirPath,
                targetFilePath,
                false,
                "log"
            )
        }

        // The caller is on an IO thread, and the confirm dialog must be shown from the UI thread.
        myActivity.runOnUiThread {
        // Nothing is uploaded unless the user accepts; declining leaves the temp folder and the
        // zip in place.
        ErrorReporter.showConfirm(myActivity, "确定上传日志？") {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // If this throws, the marking and cleanup below are skipped, so the files stay
                    // unreported and tempDir remains.
                    LogUploader.uploadLog(
                        myActivity,
                        "network_errors_${logFileName}.zip",
                        targetFilePath
                    )

                    // 上传成功，标记所有文件为已上报
                    pendingErrors.forEach { file ->
                        NetworkErrorLogger.markFileReported(file.name)
                    }

                    // 清理临时目录
                    tempDir.deleteRecursively()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The toast has to run on the main thread, not on the IO thread that caught
                    // the error.
                    withContext(Dispatchers.Main) {
                        showDefault("上传失败: ${e.message}")
                    }
                }
            }
        }
        }
    }
}
