/*
 * Implements Paho's MqttPingSender with an RxJava timer on the io scheduler. Paho passes its
 * ClientComms to init, then calls start, schedule and stop. Each tick reports the connection state
 * to MqttService and, while connected, calls checkForActivity, which lets Paho decide whether to
 * ping. OkMqttClient also reads commands to avoid duplicate connects.
 */
package com.briderix.pie.data.mqtt

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms
import java.util.concurrent.TimeUnit

/**
 * 基于RxJava的{@linkplain MqttPingSender}实现，用于在MQTT的心跳周期执行
 */
class OkMqttPingSender(private val client: OkMqttClient) : MqttPingSender {

    val isCommandsAttached: Boolean
        get() = ::commands.isInitialized

    lateinit var commands: ClientComms
        private set

    private var disposable: Disposable? = null

    override fun init(comms: org.eclipse.paho.client.mqttv3.internal.ClientComms?) {
        // Paho is expected to pass a non-null ClientComms; null throws here.
        commands = comms!!
    }

    override fun start() {
        if (commands.isClosed) return
        try {
            // use the keep alive interval set in the options
            val delay = commands.keepAlive
            schedule(delay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stop() {
        disposable?.dispose()
    }

    override fun schedule(delayInMilliseconds: Long) {
        // Any pending tick is cancelled first, so at most one timer is active at a time.
        disposable?.dispose()
        disposable = Observable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, Schedulers.io())
            .doOnNext {
                val isConnected = commands.isConnected
                MqttService.notifyMqttConnection(isConnected)
                client.log("isConnected: $isConnected")
                if (isConnected) {
                    commands.checkForActivity()
                }
            }
            .subscribe({
                client.log("OkMqttPingSender")
            }, {
                client.log(it)
            })
    }
}
