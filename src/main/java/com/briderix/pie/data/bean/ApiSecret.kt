/*
 * Holds the encryption flag and the signing and AES secrets parsed from JSON, with a Req body that
 * sends a conventionValue.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ApiSecret {
    @Volatile
    @Json(name = "enableEncrypt")
    var enableEncrypt:Boolean = false

    @Volatile
    @Json(name = "signSecret")
    var signSecret:String = ""

    @Volatile
    @Json(name = "aesSecret")
    var aesSecret:String = ""

    @Volatile
    @Json(name = "mqttAesSecret")
    var mqttAesSecret:String = ""

    class Req(@Json(name = "conventionValue") val conventionValue:String):ApiRequest.Body()
}
