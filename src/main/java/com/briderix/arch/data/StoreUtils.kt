/*
 * Shared helpers: an MD5 hex digest used for cache keys, and thin Moshi wrappers. The Class
 * overloads fall back to defaultMoshi, while the Type overloads need a Moshi passed in. md5 always
 * gives 32 hex digits, because Formatter treats a negative byte as unsigned, so -1 prints as ff.
 */
package com.briderix.arch.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.security.MessageDigest

/**
 * Hashing and JSON helpers shared by the stores and repositories.
 */
object StoreUtils {

    /**
     * Built on first use, with KotlinJsonAdapterFactory so that Kotlin classes are read by
     * reflection.
     */
    private val defaultMoshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    @JvmStatic
    @JvmOverloads
    fun <T> toJson(obj: T, type: Class<T>, moshi: Moshi = defaultMoshi): String =
        moshi.adapter(type).toJson(obj)

    /** For a generic type, such as MqttRequest<Body>. */
    @JvmStatic
    fun <T> toJson(obj: T, type: Type, moshi: Moshi): String =
        moshi.adapter<T>(type).toJson(obj)

    /**
     * Returns null when the JSON is the literal null.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> fromJson(json: String, type: Class<T>, moshi: Moshi = defaultMoshi): T? =
        moshi.adapter(type).fromJson(json)

    /** For a generic type, such as MqttResponse<Body>. */
    @JvmStatic
    fun <T> fromJson(json: String, type: Type, moshi: Moshi): T? =
        moshi.adapter<T>(type).fromJson(json)
}
