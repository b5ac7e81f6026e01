/*
 * Builds the envelopes the app sends over HTTP and MQTT. Each one is stamped with the current
 * time, the client type, the platform id and the token as globe holds it at that moment.
 */
package com.briderix.pie.data

import com.briderix.domain.Domain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.mqtt.MqttRequest
import java.util.UUID

/**
 * Wraps request bodies in their headers. apiName and sign of an HTTP request are left empty here:
 * ApiNameInterceptor fills them from the path it is sent to.
 */
object ObjUtils {
    /** Client type the server knows the Android app by. */
    private const val CLIENT_TYPE = 2

    @JvmStatic
    fun <T : ApiRequest.Body> apiRequest(body: T): ApiRequest<T> = ApiRequest(
        ApiRequest.Header("", System.currentTimeMillis(), CLIENT_TYPE, "",
            AppGlobals.globe.token, Domain.platformId), body)

    @JvmStatic
    fun <T : Any> mqttRequest(cmd: Int, body: T): MqttRequest<T> = mqttRequestMc(cmd, 0, body)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> mqttRequestMc(cmd: Int, cmdGroup: Int, body: T,
                          requestId: String = UUID.randomUUID().toString()): MqttRequest<T> =
        MqttRequest(MqttRequest.Header(cmd, requestId, CLIENT_TYPE, Domain.platformId,
            AppGlobals.globe.token, Domain.gzipEnabled,
            System.currentTimeMillis(), cmdGroup), body)
}
