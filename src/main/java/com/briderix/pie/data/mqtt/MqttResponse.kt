/*
 * Models a server MQTT response made of a header and a body, and exposes it through the Envelope
 * interface. Callers read status, code, message and data without reaching into the body. Every
 * field has a default and a private setter, so its values can be set only from inside its own
 * class, such as through deserialization.
 */
package com.briderix.pie.data.mqtt

import com.briderix.arch.data.Envelope
import com.squareup.moshi.Json

class MqttResponse<T>(
    @Json(name = "header")
    var header: Header,
    @Json(name = "body")
    var body: Body<T>
) : Envelope<T> {

    class Header {
        @Json(name = "callTime")
        var callTime: Long = 0L
            private set

        @Json(name = "platformId")
        var platformId: Long = 0L
            private set

        @Json(name = "cmd")
        var cmd: Int = -1
            private set

        @Json(name = "requestId")
        var requestId: String = ""
            private set

        @Json(name = "clientType")
        var clientType: Int = -1
            private set

        @Json(name = "token")
        var token: String = ""
            private set

        override fun toString(): String {
            return "Header(cmd=$cmd, requestId='$requestId', clientType=$clientType, platformId=$platformId, token='$token')"
        }
    }

    class Body<T> {

        /**
         * Stays null when the response carries no data.
         */
        @Json(name = "data")
        var data: T? = null
            private set

        @Json(name = "code")
        var code: Int = -1
            private set

        @Json(name = "message")
        var message: String = ""
            private set

        override fun toString(): String {
            return "Body(code=$code, message='$message', data=$data)"
        }
    }

    /**
     * Counts as success only when the code is exactly 1; a body without a code keeps the default
     * -1 and counts as a failure.
     */
    override fun status(): Boolean = body.code == 1

    override fun code(): Int = body.code

    override fun message(): String = body.message

    override fun data(): T? = body.data

    override fun toString(): String {
        return "MqttResponse(header=$header, body=$body)"
    }
}
