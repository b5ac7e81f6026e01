package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Fields are volatile so a value written on one thread is seen by readers on other threads.
 */
class ApiSecret {
    @Volatile
    @Json(a = "enableEncrypt")
    var enableEncrypt:Boolean = false

    @Volatile
    @Json(a = "signSecret")
    var signSecret:String = ""

    @Volatile
    @Json(a = "aesSecret")
    var aesSecret:String = ""

    @Volatile
    @Json(a = "mqttAesSecret")
    var mqttAesSecret:String = ""

    /**
     * Request body that sends conventionValue to fetch these secrets.
     */
    class Req(@Json(a = "conventionValue") val conventionValue:String):ApiRequest.Body()
}
