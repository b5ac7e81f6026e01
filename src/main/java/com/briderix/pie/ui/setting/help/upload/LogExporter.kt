/*
 * Appends timestamped entries to a per-user, per-day log file under aklog/ in external storage,
 * but only while a user name is set. Each log call reads the time from a fresh Calendar, builds
 * the file name, and starts a background fetch of the public IP, which is set into deviceInfo
 * later on the UI thread. It then reads two CDN selections from shared preferences and passes the
 * formatted entry to appendToFile. Since instance is one shared object, an IP stored by an earlier
 * call is used by later ones.
 */
package com.briderix.pie.ui.setting.help.upload

import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.ThreadUtils
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.setting.help.ip.IpAddressFetcher
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.Calendar

class LogExporter {
    private var deviceInfo: String? = null
    private var logDir: String? = null
    private var logFileName: String? = null
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    private var second = 0
    private var millisecond = 0
    private lateinit var calendar: Calendar


    fun log(info: String?) {
        // A null user name skips logging entirely. An empty one still logs, under the device
        // serial instead.
        if (AppGlobals.globe.user.userName != null) {
            calendar = Calendar.getInstance()
            year = calendar.get(Calendar.YEAR)
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            second = calendar[Calendar.SECOND]
            logDir =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + "aklog/"
            val userName: String =
                if (AppGlobals.globe.user.userName.toString().isEmpty()) Build.SERIAL.toString()
                else AppGlobals.globe.user.userName.toString()
            // The name is the prefix, the user, the model with spaces turned into underscores,
            // then the year and the zero-padded month and day, so all entries of one day share a
            // file. For example, month 3 and day 7 become 0307.
            logFileName =
                "a-logs-13-" + userName + "-" + Build.MODEL.replace(" ", "_") + "-" + year + DecimalFormat(
                    "00"
                ).format(month).toString() + DecimalFormat("00").format(
                    day.toLong()
                ).toString() + ".log"
            // Fetched in the background; only entries written after it arrives include it
            val thread = Thread {
                val info: String? = IpAddressFetcher.fetchPublicIp()
                ThreadUtils.runOnUiThread(Runnable {
                    deviceInfo = info
                })
            }
            thread.start()
            val spf = MyApp.appComponent.sharedPreferences()
            val mm = spf.getString("server_cdn_select", "")
            val ss = spf.getString("mqtt_cdn_select", "")
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            second = calendar[Calendar.SECOND]
            millisecond = calendar[Calendar.MILLISECOND]
            // With an IP, the header carries the time, the IP and both CDN values. Without one,
            // the IP field is left out. The message follows on its own line.
            val logInfo: String = if (deviceInfo != null) {
                String.format(
                    "【%04d-%02d-%02d  %02d:%02d:%02d,%s,%s,%s】\n%s\n\n",
                    year, month, day, hour, minute, second, deviceInfo, mm, ss, info
                )
            } else {
                String.format(
                    "【%04d-%02d-%02d  %02d:%02d:%02d,%s,%s】\n%s\n\n",
                    year, month, day, hour, minute, second, mm, ss, info
                )
            }
            val file = File(
                logDir
            )
            // RandomAccessFile in rw mode creates a missing file but not missing directories, so
            // the folder must exist first.
            if (!file.exists()) {
                file.mkdirs()
            }
            appendToFile(logInfo, logDir!!, logFileName!!)
        }
    }

    companion object {
        /**
         * Exposed as a static field for Java callers, so every caller shares this one instance's
         * fields.
         */
        @JvmField
        var instance = LogExporter()

        private fun appendToFile(info: String, logDir: String, logFileName: String) {
            try {
                val randomAccessFile = RandomAccessFile(logDir + logFileName, "rw")
                val fileLength = randomAccessFile.length()
                // Once the existing length plus the entry's character count would pass 10,485,760
                // (10 MiB), the file is emptied instead of rotated, and older entries are lost.
                if (fileLength + info.length > 10 * 1024 * 1024) {
                    randomAccessFile.setLength(0) // 清空文件
                }
                // Seeks to the current end of the file, which is zero after setLength(0), so the
                // write starts at the beginning of an emptied file.
                randomAccessFile.seek(randomAccessFile.length())
                randomAccessFile.write(info.toByteArray())
                randomAccessFile.close()
            } catch (e: IOException) {
                // Failures are printed and swallowed, so a logging error is never thrown to the
                // caller.
                e.printStackTrace()
            }
        }
    }
}
