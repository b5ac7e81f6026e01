/*
 * Pairs any in-memory value with one absolute expiry in epoch milliseconds.
 */
package com.briderix.arch.data

import com.squareup.moshi.Json

import kotlin.jvm.JvmField

class MemoryCacheEntry(@Json(name = "data") @JvmField val data: Any?, @Json(name = "TTL") @JvmField val TTL: Long) {

    fun isExpired(): Boolean = TTL < System.currentTimeMillis()
}
