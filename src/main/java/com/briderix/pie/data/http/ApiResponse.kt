package com.briderix.pie.data.http

import com.briderix.arch.data.Envelope
import com.briderix.pie.base.AppGlobals
import com.squareup.moshi.Json

@Suppress("unused")
class ApiResponse<T>(
    @Json(name = "header") val header: Header?,
    @Json(name = "body") val body: Body<T>)
    : Envelope<T> {

    abstract class Data

    /**
     * Only code 1 is success; code 1003 also triggers on403 on the globe before reporting failure.
     */
    override fun status(): Boolean {
        if (body.code==1003){
            AppGlobals.globe.on403()
        }
        return body.code == 1
    }

    override fun code(): Int {
        return body.code
    }

    override fun message(): String {
        return body.message
    }

    override fun data(): T? {
        return body.data
    }

    @Suppress("SpellCheckingInspection")
    /**
     * Defaults fill in when the server omits a header field; platformId and clientType use -1
     * as the absent value. The fields are constructor parameters, as in [Body].
     */
    class Header(
        @Json(name = "callTime") val callTime: Long = 0L,
        @Json(name = "apiName") val apiName: String = "",
        @Json(name = "platformId") val platformId: Int = -1,
        @Json(name = "clientType") val clientType: Int = -1,
        @Json(name = "sign") val sign: String = "",
        @Json(name = "token") val token: String = "") {

        override fun toString(): String {
            return "ApiHeader(apiName='$apiName', callTime=$callTime, clientType=$clientType, sign='$sign', token='$token')"
        }

    }

    /**
     * A missing code stays -1, which status treats as failure. The fields are constructor
     * parameters: moshi's Kotlin adapter fills no read-only property outside the constructor.
     */
    class Body<T>(
        @Json(name = "code") val code: Int = -1,
        @Json(name = "message") val message: String = "",
        @Json(name = "data") val data: T? = null) {

        override fun toString(): String {
            return "Body(code=$code, message='$message', data=$data)"
        }
    }



    override fun toString(): String {
        return "ApiResponse(header=${header}, body=${body})"
    }


}
