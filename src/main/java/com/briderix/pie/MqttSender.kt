package com.briderix.pie

import io.reactivex.disposables.Disposable

/**
 * [AppLifecycleMqttHandler.sendMqtt] for the callers that import it as a top-level function.
 */
@JvmOverloads
fun <T : Any> AppLifecycleMqttHandler.sendMqtt(cmd: Int, body: T, dealOrderNo: String? = null): Disposable =
    this.sendMqtt(cmd, body, dealOrderNo)
