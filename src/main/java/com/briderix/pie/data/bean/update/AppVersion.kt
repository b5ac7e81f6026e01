/*
 * Globe.setValue(AppVersion) stores one of these; until then getAppVersion returns null, since
 * Globe gives it no default.
 */
package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The version check's answer, kept in globe: the newest version, where its apk is, and whether
 * the update is forced.
 */
class AppVersion {
    @Json(name = "versionCode") var versionCode: Int = 0
    @Json(name = "versionName") var versionName: String = ""
    @Json(name = "downloadUrl") var downloadUrl: String = ""
    /**
     * An Int flag as sent; a missing key reads as 0.
     */
    @Json(name = "forceUpdate") var forceUpdate: Int = 0
    @Json(name = "updateContent") var updateContent: String = ""

    /** The request carries nothing beyond the header (which holds the client version). */
    class Req : ApiRequest.Body()
}
