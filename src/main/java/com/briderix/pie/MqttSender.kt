package com.briderix.pie

import com.briderix.arch.rx.completableIoToMain
import com.briderix.pie.data.http.toMqttRequest
import com.briderix.pie.data.mqtt.MqttService
import io.reactivex.disposables.Disposable

/**
 * Publishes [body] as a chat request with command [cmd] on the MQTT connection that the app keeper
 * holds; with a [dealOrderNo] it goes to that trade order's chat. A failed publish is only logged.
 */
@JvmOverloads
fun <T : Any> AppLifecycleMqttHandler.sendMqtt(cmd: Int, body: T, dealOrderNo: String? = null): Disposable {
    val request = body.toMqttRequest(cmd)
    return MqttService.post(if (dealOrderNo == null) request.okMessage() else request.okMessage(dealOrderNo))
        .completableIoToMain()
        .subscribe({}, { it.printStackTrace() })
}
