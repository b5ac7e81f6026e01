/*
 * Holds the header fields of an API call under the same key names for Moshi and kotlinx
 * serialization. When not supplied, the version strings are read from AppInfo each time an
 * instance is built.
 */
package com.briderix.domain

import com.briderix.arch.common.AppInfo
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * Unset ids default to -1, callTime and gzipEnabled to 0.
 */
@Serializable
public data class ApiHeader(
  @Json(name = "apiName") internal val apiName: String? = "",
  @Json(name = "callTime") val callTime: Long = 0,
  @Json(name = "platformId") val platformId: Long = -1,
  @Json(name = "clientType") val clientType: Long = -1,
  @Json(name = "sign") internal val sign: String? = "",
  @Json(name = "token") internal val token: String? = "",
  @Json(name = "clientVersion") val clientVersion: String = AppInfo.getVersionName(),
  @Json(name = "apiVersion") val apiVersion: String = AppInfo.getApiVersion(),
  @Json(name = "gzipEnabled") val gzipEnabled: Int = 0,
)
