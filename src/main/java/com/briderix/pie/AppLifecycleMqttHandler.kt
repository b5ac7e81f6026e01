/*
 * Process-wide wiring that starts with onAppCreate, since ON_START and ON_STOP reach this object
 * only after that call registers it. The call feeds network state into Domain.isNetworkConnected,
 * whose observer connects MQTT each time the value turns true. sendMqtt and the single
 * GroupChatClient then carry traffic over that connection.
 */
package com.briderix.pie

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.briderix.arch.common.ActivityTracker
import com.briderix.domain.Domain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.briderix.arch.rx.completableIoToMain
import com.briderix.pie.data.http.toMqttRequest
import com.briderix.pie.data.mqtt.MqttService

/**
 * Runs once the app has its component: restores the saved globe, tracks activities, foreground
 * and network state in Domain, and keeps the MQTT client connected while the network is up.
 */
class AppLifecycleMqttHandler(
    private val prefsRepo: PrefsRepo,
    private val app: MyApp,
    private val dataService: DataService,
    private val activityTracker: ActivityTracker
) : LifecycleObserver {

    fun onAppCreate() {
        // The globe is loaded before refreshState, so Domain receives the saved token and user
        // rather than the state held before loading.
        prefsRepo.loadGlobe()
        AppGlobals.refreshState()
        app.registerActivityLifecycleCallbacks(activityTracker)
        // If the process has already started, the observer gets ON_START at once, so
        // isAppInForeground is set right away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first value is set synchronously; the callbacks below use postValue because
        // ConnectivityManager calls them off the main thread.
        Domain.isNetworkConnected.value = connectivity.activeNetworkInfo?.isConnected == true
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Domain.isNetworkConnected.postValue(true)
            }

            override fun onLost(network: Network) {
                Domain.isNetworkConnected.postValue(false)
            }
        })
        // Connects now if the network is up, and again each time it comes back.
        Domain.isNetworkConnected.observeForever { connected -> if (connected) MqttService.connect() }
        // The platform's envelope-rain push opens the rain screen over whatever is shown.
        com.briderix.arch.rx.RxBus.toObservable().filter { it.id == com.briderix.pie.data.mqtt.Mqtt.CMD_1025 }.subscribe { com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeRainActivity.onHbRainPush(app, it) }
    }

    /**
     * Publishes [body] as a chat request with command [cmd] on the MQTT connection; with a
     * [dealOrderNo] it goes to that trade order's chat. A failed publish is only logged.
     */
    @JvmOverloads
    fun <T : Any> sendMqtt(cmd: Int, body: T, dealOrderNo: String? = null): io.reactivex.disposables.Disposable {
        // The body becomes a request for command cmd, and okMessage receives the deal order number
        // when there is one.
        val request = body.toMqttRequest(cmd)
        // Errors end in printStackTrace only; the returned Disposable lets the caller cancel a
        // pending publish.
        return MqttService.post(if (dealOrderNo == null) request.okMessage() else request.okMessage(dealOrderNo))
            .completableIoToMain()
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * One client per handler, returned by both groupChat() and chatClient().
     */
    private val chat = com.briderix.pie.data.mqtt.GroupChatClient()

    /** The chat requests of the group chat and the member chat. */
    fun groupChat() = chat

    fun chatClient() = chat

    /** Called by CrashHandler before the process is killed: stops tracking activities. */
    fun shutdown() {
        // Only the activity callbacks are removed; the lifecycle observer and the network callback
        // stay registered.
        app.unregisterActivityLifecycleCallbacks(activityTracker)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // setValue is used here because lifecycle events are dispatched on the main thread.
        Domain.isAppInForeground.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        Domain.isAppInForeground.value = false
    }
}
