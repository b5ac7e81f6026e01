/*
 * Request envelope that Moshi writes as JSON with a header and a body object, where the @Json
 * names fix the keys. The caller sets apiName, callTime, clientType, sign, token and platformId.
 * The other header fields default to the app version, API version, ByteCompressor's compression
 * level and the device id from MMKVManager. Each request payload extends Body.
 */
package com.briderix.pie.data.http

import com.briderix.arch.common.AppInfo as AppUtils
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.ui.common.ByteCompressor
import com.squareup.moshi.Json

class ApiRequest<T : ApiRequest.Body>(
    @Json(name = "header") val header: Header,
    @Json(name = "body") val body: T) {

    open class Body

    /**
     * Default values are evaluated each time a Header is built, so a changed compression level or
     * device id shows in later requests.
     */
    data class Header(
        @Json(name = "apiName") val apiName: String,
        @Json(name = "callTime") val callTime: Long,
        @Json(name = "clientType") val clientType: Int,
        @Json(name = "sign") val sign: String,
        @Json(name = "token") val token: String,
        @Json(name = "platformId") val platformId: Long,
        @Json(name = "clientVersion") val clientVersion: String = AppUtils.getVersionName(),
        @Json(name = "apiVersion") val apiVersion: String = AppUtils.getApiVersion(),
        @Json(name = "gzipEnabled") val gzipEnabled: Int= ByteCompressor.compressionLevel,
        @Json(name = "deviceCode") val deviceCode: String=MMKVManager.getDeviceId()
    )

    /**
     * Written by hand because ApiRequest is not a data class. The header prints through its
     * generated data-class toString.
     */
    override fun toString(): String {
        return "ApiRequest(header=${header}, body=${body})"
    }


}
