/*
 * Wraps cached bytes with two absolute deadlines in epoch milliseconds, both checked against the
 * current clock.
 */
package com.briderix.arch.data

import com.squareup.moshi.Json

import kotlin.jvm.JvmField

class DiskCacheEntry(
    @Json(name = "data") @JvmField val data: ByteArray,
    @Json(name = "TTL") @JvmField val TTL: Long,
    @Json(name = "softTTL") @JvmField val softTTL: Long
) {

    fun isExpired(): Boolean = TTL < System.currentTimeMillis()

    /**
     * True once softTTL has passed, even while the hard TTL holds.
     */
    fun refreshNeeded(): Boolean = softTTL < System.currentTimeMillis()

    override fun toString(): String {
        return StoreUtils.toJson(this, DiskCacheEntry::class.java)
    }
}
