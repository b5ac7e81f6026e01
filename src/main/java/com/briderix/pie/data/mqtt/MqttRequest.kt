/*
 * Builds the outgoing MQTT chat request and turns it into an OkMessage. The header and typed body
 * are serialized to JSON with Moshi; when an AES secret is configured, the body is first
 * serialized and compressed into a string. Callers construct the request and then call an
 * okMessage overload, which goes through okMessageCreate and then toPayload.
 */
package com.briderix.pie.data.mqtt

import com.google.gson.Gson
import com.briderix.arch.isDebuggable
import com.briderix.arch.common.AppInfo as AppUtils
import com.briderix.arch.data.StoreUtils
import com.briderix.pie.MyApp
import com.briderix.pie.base.Globals
import com.briderix.pie.data.MMKVManager
import com.squareup.moshi.Json
import com.squareup.moshi.Types

import okio.Buffer

import timber.log.Timber

data class MqttRequest<T : Any>(
    @Json(name = "header")
    var header: Header,

    /**
     * Gzip-compressed in the payload when an MQTT AES secret is set.
     */
    @Json(name = "body")
    var body: T
) {

    override fun toString(): String {
        return "MqttRequest(header=$header, body=$body)"
    }

    /**
     * Picks the encoding from the global secret. An empty secret serializes the whole request as
     * MqttRequest<body class>. Otherwise the body is serialized alone, compressed, and placed in a
     * new request typed MqttRequest<String>, so the header is never compressed.
     */
    private fun toPayload(): ByteArray {
        val buffer = Buffer()
        // Logs a copy with the token replaced by asterisks, so this header log line never shows
        // the real token.
        Timber.d("【topic】--->header：${Gson().toJson(this.header.copy(token = "***"))}")
        Timber.d("【topic】--->body：${Gson().toJson(this.body)}")
        buffer.writeUtf8(
            if (Globals.globe.getMqttAesSecret().isEmpty()) {
                StoreUtils.toJson(
                    this,
                    Types.newParameterizedType(
                        MqttRequest::class.java,
                        body.javaClass
                    ),
                    MyApp.appComponent.moshi()
                )
            } else {
                StoreUtils.toJson(
                    MqttRequest(
                        this.header, GzipUtil.compress(
                            StoreUtils.toJson(
                                this.body,
                                body.javaClass,
                                MyApp.appComponent.moshi()
                            )
                        )
                    ),
                    Types.newParameterizedType(
                        MqttRequest::class.java,
                        String::class.java
                    ),
                    MyApp.appComponent.moshi()
                )
            }.apply {
                if (isDebuggable) Timber.d("toPayload encrypt  $this")
            }
        )
        // The JSON string goes through an okio Buffer to come out as UTF-8 bytes.
        return buffer.readByteArray()
    }

    /**
     * With an order number, the topic gains "13/", the order number and a trailing slash, and any
     * doubled slashes are collapsed; "/chatRequest/" with "A1" gives "/chatRequest/13/A1/". The id
     * is responseTag only when it is positive, otherwise header.cmd.
     */
    private fun okMessageCreate(
        topic: String, qos: Int, backTag: Int, responseTag: Int, dealOrderNo: String? = null
    ): OkMessage {
        // With an order number the message goes to that order's sub-topic
        val tmpTopic =
            dealOrderNo?.let { (topic + "13" + "/" + it + "/").replace("//", "/") }
                ?: topic;Timber.d("【topic】--->topic：$tmpTopic")
        return OkMessage.Builder()
            .id(if (responseTag > 0) responseTag else this.header.cmd)
            .backTag(backTag)
            .topic(tmpTopic, qos)
            .payload(toPayload())
            .build()
    }

    /**
     * A response tag of zero makes the message id fall back to the header's cmd.
     */
    fun okMessage(): OkMessage =
        okMessageCreate("/chatRequest/", 1, 1, 0)

    /** The same, sent to the sub-topic of one trade order's chat. */
    fun okMessage(dealOrderNo: String): OkMessage =
        okMessageCreate("/chatRequest/", 1, 1, 0, dealOrderNo)

    /**
     * The defaults for clientVersion, apiVersion and deviceCode are evaluated each time a Header
     * is constructed without them.
     */
    data class Header(
        @Json(name = "cmd")
        val cmd: Int,
        @Json(name = "requestId")
        val requestId: String,
        @Json(name = "clientType")
        val clientType: Int,
        @Json(name = "platformId")
        val platformId: Long,
        @Json(name = "token")
        val token: String,
        @Json(name = "gzipEnabled")
        val gzipEnabled: Int,
        @Json(name = "callTime")
        val callTime: Long = 0L,
        @Json(name = "cmdGroup")
        val cmdGroup: Int = 0,
        @Json(name = "clientVersion")
        val clientVersion: String = AppUtils.getVersionName(),
        @Json(name = "apiVersion")
        val apiVersion: String = AppUtils.getApiVersion(),
        @Json(name = "deviceCode")
        val deviceCode: String = MMKVManager.getDeviceId()
    ) {
        // Leaves gzipEnabled, callTime, cmdGroup and the version and device fields out of the
        // string.
        override fun toString(): String {
            return "Header(cmd=$cmd, requestId='$requestId', clientType=$clientType, platformId=$platformId, token='$token')"
        }
    }
}
