/*
 * Static device lookups for Java callers, each forwarding to an extension.
 */
package com.briderix.arch.common

import android.content.Context
import android.os.Build

/** Static forms of the device lookups in DeviceInfo.kt. */
object DeviceInfo {

    /** The hashed device identity, see [uniqueId]. */
    @JvmStatic
    fun deviceId(context: Context): String = context.uniqueId()

    @JvmStatic
    fun randomId(): String = randomUuid()

    /** The Android release, e.g. "10". */
    @JvmStatic
    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Gives the same result as osVersion, under a getter name.
     */
    @JvmStatic
    fun getOsVersion(): String = osVersion()

    /**
     * With SDK_INT 29, isSdkAtLeast(29) is true and isSdkAtLeast(30) is false.
     */
    @JvmStatic
    fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version
}
