/*
 * Writes network failure reports as plain-text entries into dated, size-capped log files under an
 * "aklog" folder on external storage, and tracks which of those files have been reported.
 * reportError runs on an IO coroutine and passes each failure through two in-memory filters: a
 * 30-second debounce per error key in lastReportTimes, and a per-connection-type back-off in
 * retryInfos. updateRetryInfo grows that back-off on failure and clears it on reset. Entries that
 * pass both filters are formatted with device, domain and network details, and appendToLogFile
 * picks or creates the file they go into. getPendingErrorFiles lists files not yet recorded as
 * reported, and markFileReported records a name in preferences and deletes that file.
 */
package com.briderix.pie.utils

import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.pie.MyApp
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NetworkErrorLogger {

    /** Callers reach the logger as NetworkErrorLogger.instance. */
    val instance: NetworkErrorLogger get() = this

    private val logDirectory = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}aklog/"
    /**
     * 10 MiB, that is 10,485,760; appendToLogFile compares this against the file length plus the
     * entry length.
     */
    private const val MAX_FILE_SIZE = 10 * 1024 * 1024

    enum class NetworkErrorType {
        HTTP_REQUEST_FAILED,
        TCP_CONNECTION_FAILED,
        MQTT_CONNECTION_FAILED,
        NETWORK_TIMEOUT,
        DNS_RESOLUTION_FAILED,
        SSL_HANDSHAKE_FAILED,
        UNKNOWN_NETWORK_ERROR
    }

    /**
     * Keyed by buildErrorKey and holds the time of the last entry actually written; entries are
     * never removed, so the map gains one entry per distinct key.
     */
    private val lastReportTimes = mutableMapOf<String, Long>()
    private const val DEBOUNCE_INTERVAL = 30000L

    /**
     * Keyed by the connectionType string; entries are created by updateRetryInfo, either from
     * reportError with a non-null connectionType or by a direct call.
     */
    private val retryInfos = mutableMapOf<String, ConnectionRetryInfo>()
    private const val MAX_RETRY_COUNT = 10
    private const val MAX_RETRY_INTERVAL = 60000L
    private const val RETRY_INTERVAL_STEP = 5000L

    /**
     * Back-off state for one connection type, mutated in place by updateRetryInfo and read by
     * isRetryLimited.
     */
    private data class ConnectionRetryInfo(
        var retryCount: Int = 0,
        var lastRetryTime: Long = 0L,
        var currentInterval: Long = 0L
    )

    /**
     * Returns at once; all filtering and file I/O happen on a new IO-dispatcher coroutine, and any
     * exception inside it is only printed.
     */
    fun reportError(
        errorType: NetworkErrorType,
        requestMethod: String?,
        errorCode: Int?,
        errorMessage: String,
        throwable: Throwable?,
        connectionType: String?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val errorKey = buildErrorKey(errorType, errorMessage, connectionType)
                // A key's first report passes because a missing time reads as 0, which makes the
                // elapsed time huge.
                if (isRecentlyReported(errorKey)) {
                    return@launch
                }

                // A null connectionType bypasses the back-off entirely and is never counted.
                if (connectionType != null && isRetryLimited(connectionType)) {
                    return@launch
                }

                val logContent = buildErrorMessage(errorType, requestMethod, errorCode, errorMessage, throwable, connectionType)
                appendToLogFile(logContent)

                if (connectionType != null) {
                    // Each logged failure bumps the counter and widens the back-off, so the tenth
                    // logged failure for a type blocks all later ones until a successful connect
                    // resets the type.
                    updateRetryInfo(connectionType, false)
                }

                // Stamped only after a write, so reports dropped by either check never extend the
                // 30-second window.
                lastReportTimes[errorKey] = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Includes the file still being appended to. Sorting by name orders files by the yyyyMMdd
     * date, then user id, then the three-digit index.
     */
    fun getPendingErrorFiles(): List<File> {
        val logDir = File(logDirectory)
        if (!logDir.exists()) return emptyList()

        val reportedFiles = getReportedFiles()

        return logDir.listFiles()?.filter {
            it.name.startsWith("network_error") && !reportedFiles.contains(it.name)
        }?.sortedBy { it.name } ?: emptyList()
    }

    /**
     * The name is recorded before deletion, so if the delete does not happen the file is still
     * excluded from getPendingErrorFiles.
     */
    fun markFileReported(fileName: String) {
        try {
            val reportedFiles = getReportedFiles().toMutableSet()
            reportedFiles.add(fileName)
            saveReportedFiles(reportedFiles)

            deleteLogFile(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildErrorKey(type: NetworkErrorType, errorMessage: String, connectionType: String?): String {
        // Only the first 50 characters feed the hash, so messages that differ only after that
        // point share one debounce key; a missing connectionType becomes "unknown", e.g.
        // "NETWORK_TIMEOUT_unknown_<hash>".
        val messageHash = errorMessage.take(50).hashCode()
        return "${type.name}_${connectionType ?: "unknown"}_$messageHash"
    }

    private fun isRecentlyReported(errorKey: String): Boolean {
        val currentTime = System.currentTimeMillis()

        val lastReportTime = lastReportTimes[errorKey] ?: 0L
        // With the 30,000 ms window, a repeat 29 s after the last write is dropped and one at 31 s
        // passes.
        return (currentTime - lastReportTime) < DEBOUNCE_INTERVAL
    }

    // Blocks reporting once the retry limit is hit or while the back-off interval is still running
    private fun isRetryLimited(connectionType: String): Boolean {
        val retryInfo = retryInfos[connectionType] ?: return false
        val currentTime = System.currentTimeMillis()

        // Checked before the interval, so once ten failures are counted this stays true until
        // updateRetryInfo is called with reset = true.
        if (retryInfo.retryCount >= MAX_RETRY_COUNT) {
            return true
        }

        // A currentInterval of 0 means a new or reset entry with no back-off. Example: after three
        // failures the interval is 15,000 ms, so reports within 15 s of the third are dropped.
        if (retryInfo.currentInterval > 0 &&
            (currentTime - retryInfo.lastRetryTime) < retryInfo.currentInterval) {
            return true
        }

        return false
    }

    /**
     * Creates the entry if absent. reset = true zeroes count and interval; otherwise one failure
     * is counted and the interval grows by 5,000 ms up to 60,000 ms: 5 s, 10 s, 15 s, reaching 50
     * s at the tenth failure, when isRetryLimited already blocks on the count.
     */
    fun updateRetryInfo(connectionType: String, reset: Boolean) {
        val retryInfo = retryInfos.getOrPut(connectionType) { ConnectionRetryInfo() }
        val currentTime = System.currentTimeMillis()

        if (reset) {
            retryInfo.retryCount = 0
            retryInfo.currentInterval = 0L
            retryInfo.lastRetryTime = currentTime
        } else {
            retryInfo.retryCount++
            retryInfo.lastRetryTime = currentTime

            retryInfo.currentInterval = minOf(
                retryInfo.currentInterval + RETRY_INTERVAL_STEP,
                MAX_RETRY_INTERVAL
            )
        }
    }

    /**
     * One entry is a bracketed header with timestamp and device info, then type and message, then
     * optional lines only for non-null method, code, connection type and throwable, then
     * environment lines, then a blank line separating entries.
     */
    private fun buildErrorMessage(
        type: NetworkErrorType,
        requestMethod: String?,
        errorCode: Int?,
        errorMessage: String,
        throwable: Throwable?,
        connectionType: String?
    ): String {
        val timestamp = getCurrentTimestamp()
        val deviceInfo = buildDeviceInfo()

        return buildString {
            append("【$timestamp,$deviceInfo】\n")
            append("网络错误类型:${type.name}\n")
            append("错误信息:$errorMessage\n")

            requestMethod?.let { append("请求方法:$it\n") }
            errorCode?.let { append("错误代码:$it\n") }
            connectionType?.let { append("连接类型:$it\n") }
            throwable?.let {
                append("异常类型:${it.javaClass.simpleName}\n")
                append("异常信息:${it.toString()}\n")
            }

            // Each of these helpers catches its own exceptions and returns fallback text, so one
            // failing lookup does not lose the entry.
            append("平台名称:${getPlatformName()}\n")
            append("HTTP域名:${getHttpDomain()}\n")
            append("MQTT域名:${getMqttDomain()}\n")
            append("用户外网IP:${getUserExternalIp()}\n")
            append("用户DNS:${getUserDnsServers()}\n")
            append("用户代理状态:${getProxyStatus()}\n")

            append("\n")
        }
    }

    private fun buildDeviceInfo(): String {
        // A missing user id yields an empty segment here, unlike the "unknown" default used in
        // file names.
        val userId = SPUtils.getInstance().getString("USER_ID", "")
        val version = Build.VERSION.SDK_INT.toString()
        val model = Build.MODEL.replace(" ", "_")
        val appVer = 13
        return "$appVer-$userId-$model-$version"
    }

    private fun getCurrentTimestamp(): String {
        val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return TimeUtils.getNowString(dateFormat)
    }

    private fun getPlatformName(): String {
        return "gameKlcp、快乐彩票、13"
    }

    private fun getHttpDomain(): String {
        return try {
            val sp = MyApp.getAppComponent().preferences()
            val httpUrl = sp.getString("server_cdn_select", "")
            if (httpUrl.isNullOrEmpty()) "unknown" else httpUrl.replace(Regex("""^https?://"""), "")
        } catch (e: Exception) {
            "unknown"
        }
    }

    private fun getMqttDomain(): String {
        return try {
            val sp = MyApp.getAppComponent().preferences()
            val mqttUrl = sp.getString("mqtt_cdn_select", "")
            if (mqttUrl.isNullOrEmpty()) "unknown" else mqttUrl.replace(Regex("""^tcp://"""), "")
        } catch (e: Exception) {
            "unknown"
        }
    }

    private fun getUserExternalIp(): String {
        return try {
            IpUtil.getPublicIp()
        } catch (e: Exception) {
            "unknown"
        }
    }

    private fun getUserDnsServers(): String {
        return try {
            DnsUtils.getDnsServers()
        } catch (e: Exception) {
            "8.8.8.8,8.8.4.4"
        }
    }

    private fun getProxyStatus(): String {
        return try {
            val context = MyApp.getInstance()
            val isVpnActive = VpnDetector.isVpnActive(context)
            if (isVpnActive) "VPN已开启" else "代理未开启"
        } catch (e: Exception) {
            "检测失败:${e.message}"
        }
    }

    // Appends to the current log file, rolling over to a new numbered file once the size limit would be exceeded
    private fun appendToLogFile(content: String) {
        // Targets the newest of today's files for this user, or a new path if none exist yet.
        val filePath = getCurrentLogFile()
        val file = RandomAccessFile(filePath, "rw")
        try {
            val currentSize = file.length()
            // Adds the entry's character count to the file's byte length. Example: a file at
            // 10,485,700 bytes and a 100-character entry gives 10,485,800 > 10,485,760, so the
            // entry goes to a fresh file.
            val newSize = currentSize + content.length

            if (newSize > MAX_FILE_SIZE) {
                file.close()
                writeTextToFile(createNextLogFilePath(), content)
            } else {
                // Seeks to the end so that "rw" mode appends instead of overwriting from the
                // start.
                file.seek(currentSize)
                file.write(content.toByteArray())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                file.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun getCurrentLogFile(): String {
        val date = getCurrentDate()
        val userId = SPUtils.getInstance().getString("USER_ID", "unknown")
        val dir = File(logDirectory)
        // The date in the prefix makes each new day start a new file sequence; sorting by name
        // puts the highest index last.
        val filePrefix = "network_error_${date}_${'1'}${'3'}_${userId}_"

        val existingFiles = dir.listFiles()?.filter {
            it.name.startsWith(filePrefix)
        }?.sortedBy { it.name }

        return if (existingFiles.isNullOrEmpty()) {
            createNextLogFilePath()
        } else {
            val lastFile = existingFiles.last()
            lastFile.absolutePath
        }
    }

    private fun createNextLogFilePath(): String {
        val date = getCurrentDate()
        val userId = SPUtils.getInstance().getString("USER_ID", "unknown")
        val dir = File(logDirectory)
        val filePrefix = "network_error_${date}_${'1'}${'3'}_${userId}_"

        val existingFiles = dir.listFiles()?.filter {
            it.name.startsWith(filePrefix)
        } ?: emptyList()

        // The index is the count of matching files plus one, zero-padded: with _001 and _002
        // present, the next is _003.
        val fileIndex = String.format("%03d", existingFiles.size + 1)
        val filename = "network_error_${date}_${'1'}${'3'}_${userId}_${fileIndex}.log"
        val reportedFiles = getReportedFiles()
        // After a reported file is deleted, the count drops and an index can be reused, so the
        // name is removed from the reported set to keep the new file pending. Example: _001 is
        // reported and deleted with no others left, so the next file is _001 again.
        if (reportedFiles.contains(filename)) saveReportedFiles(reportedFiles - filename)

        return logDirectory + filename
    }

    private fun writeTextToFile(filePath: String, content: String) {
        val file = RandomAccessFile(filePath, "rw")
        try {
            file.write(content.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                file.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun getCurrentDate(): String {
        val dateFormat = TimeUtils.getSafeDateFormat("yyyyMMdd")
        return TimeUtils.getNowString(dateFormat)
    }

    private fun getReportedFiles(): Set<String> {
        val sp = SPUtils.getInstance()
        val json = sp.getString("reported_network_error_files", "[]")
        return try {
            // Malformed stored JSON yields an empty set, so every log file would then be listed as
            // pending.
            Gson().fromJson(json, object : TypeToken<Set<String>>() {}.type)
        } catch (e: Exception) {
            emptySet()
        }
    }

    private fun saveReportedFiles(reportedFiles: Set<String>) {
        val json = Gson().toJson(reportedFiles)
        // Stored as a JSON array string under the same key that getReportedFiles reads.
        SPUtils.getInstance().put("reported_network_error_files", json)
    }

    private fun deleteLogFile(fileName: String) {
        val file = File(logDirectory + fileName)
        if (file.exists()) {
            file.delete()
        }
    }
}
