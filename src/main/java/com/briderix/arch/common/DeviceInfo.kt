/*
 * Helpers that read device identifiers, copy text to the clipboard and build a device name.
 * uniqueId chains the identifier readers and hashes whichever value it settles on with
 * StoreUtils.md5.
 */
package com.briderix.arch.common

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.text.Joiner
import java.util.UUID

@SuppressLint("all")
@RequiresPermission
fun Context.getIMEI(): String? {
    // The !! throws if the telephony service is unavailable; uniqueId wraps this call in
    // runCatching, so there that failure becomes a fallback.
    val telephonyManager = ContextCompat.getSystemService(this, TelephonyManager::class.java)!!
    // From API 26 the imei property is read; older releases use deviceId.
    return if (isSdkAtLeast(26)) {
        telephonyManager.imei
    } else {
        telephonyManager.deviceId
    }
}

@SuppressLint("all")
@RequiresPermission
fun Context.getICCID(): String? {
    val telephonyManager = ContextCompat.getSystemService(this, TelephonyManager::class.java)!!
    return telephonyManager.subscriberId
}

fun Context.getAndroidId(): String? {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

// Falls back from IMEI to subscriber id to Android id, then to a random UUID; the result is hashed.
fun Context.uniqueId(): String {
    // Only the first two lookups are wrapped in runCatching; getAndroidId is called unguarded.
    var uuid: String? = runCatching { getIMEI() }.getOrNull()
    if (uuid.isNullOrEmpty()) {
        uuid = runCatching { getICCID() }.getOrNull()
        if (uuid.isNullOrEmpty()) {
            uuid = getAndroidId()
            if (uuid.isNullOrEmpty() || uuid == "" || uuid.contains("android", true)) {
                // When every source is empty, each call hashes a fresh UUID, so the result differs
                // between calls.
                uuid = UUID.randomUUID().toString()
            }
        }
    }
    return StoreUtils.md5(uuid)
}

fun randomUuid(): String {
    return UUID.randomUUID().toString()
}

fun isSdkAtLeast(version: Int): Boolean {
    return Build.VERSION.SDK_INT >= version
}

/**
 * The text is stored as a plain-text clip with a null label, replacing the current primary clip.
 */
fun Context.putTextToClipboar(text: String) {
    val systemService = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
    systemService.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * Combines Build.BRAND and Build.MODEL through Joiner.
 */
fun getDeviceName(): String {
    return Joiner.on("")
        .join(Build.BRAND, Build.MODEL)
}
