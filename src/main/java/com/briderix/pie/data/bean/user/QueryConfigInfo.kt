/*
 * Holds app configuration read from JSON: download, site and service links, icon and logo, share
 * keys, platform ids and third-party app keys, each bound by its Moshi name. Text fields default
 * to an empty string and numbers to -1 when built without arguments, and only the first three
 * cannot be null.
 */
package com.briderix.pie.data.bean.user

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor properties, so every listed field travels in
 * a parcel with no manual code.
 */
@Parcelize
data class QueryConfigInfo(
    @Json(name = "appDownloadUrl")
    val appDownloadUrl: String = "",
    @Json(name = "siteUrl")
    val siteUrl: String = "",
    @Json(name = "androidDownloadUrl")
    val androidDownloadUrl: String = "",
    @Json(name = "customerServiceUrl")
    val customerServiceUrl: String? = "",
    @Json(name = "ico")
    val ico: String? = "",
    @Json(name = "iosDownloadUrl")
    val iosDownloadUrl: String? = "",
    @Json(name = "logo")
    val logo: String? = "",
    @Json(name = "qqShareKey")
    val qqShareKey: String? = "",
    @Json(name = "wechatShareKey")
    val wechatShareKey: String? = "",

    @Json(name = "id")
    val id: Int? = -1,
    @Json(name = "h5ActivityColumn")
    val h5ActivityColumn: Int? = -1,
    @Json(name = "platformId")
    val platformId: Int? = -1,
    @Json(name = "appQqAppId")
    val appQqAppId: String? = "",
    @Json(name = "appQqAppSecret")
    val appQqAppSecret: String? = "",
    @Json(name = "appWechatAppId")
    val appWechatAppId: String? = "",
    @Json(name = "appWechatAppSecret")
    val appWechatAppSecret: String? = "",
    @Json(name = "appWechatToken")
    val appWechatToken: String? = "",
    @Json(name = "umAndroidKey")
    val umAndroidKey: String? = "",
    @Json(name = "umAndroidPushMessageSecret")
    val umAndroidPushMessageSecret: String? = ""
) : Parcelable {
    /**
     * Declares no fields, so the request adds nothing beyond ApiRequest.Body.
     */
    class Req : ApiRequest.Body()
}
