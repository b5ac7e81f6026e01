/*
 * Wraps a Paho MqttAsyncClient that connects, subscribes, unsubscribes and publishes, with each
 * call blocking its calling thread until the broker answers. The client is created lazily on the
 * first connect() and shares an OkMqttPingSender, whose ClientComms tells connect() whether a
 * connection is already in progress. Results of asynchronous actions come back through
 * onSuccess/onFailure, routed by an integer user context. Those callbacks update public counters
 * and report connection state to MqttService. Incoming messages have a gzip-compressed JSON body,
 * which is unpacked, mapped to a numeric command, parsed with Moshi and broadcast on RxBus and
 * LiveEventBus.
 */
package com.briderix.pie.data.mqtt

import androidx.annotation.WorkerThread
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.isDebuggable
import com.briderix.arch.common.DeviceInfo
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.assertWorkThread
import com.briderix.pie.BuildConfig
import com.briderix.pie.MyApp
import com.briderix.pie.ui.CdnSelector
import com.briderix.pie.ui.setting.help.upload.LogExporter
import com.briderix.pie.utils.NetworkErrorLogger
import com.briderix.pie.utils.tools.DateUtils
import com.umeng.analytics.MobclickAgent
import logging.util.Logger
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class OkMqttClient : IMqttActionListener, MqttCallback {

    /**
     * Built once in connect() and reused afterwards; every other method checks
     * isMqttAsyncClientCreated before touching it.
     */
    private lateinit var mClient: MqttAsyncClient

    /**
     * One instance is handed to MqttAsyncClient, and connect() reads it back: Paho fills in its
     * ClientComms through init().
     */
    val pingSender: OkMqttPingSender by lazy {
        OkMqttPingSender(this)
    }

    private val isMqttAsyncClientCreated: Boolean
        get() = ::mClient.isInitialized

    /**
     * Returns the server URI used for this attempt, or an empty string when the attempt is
     * skipped. It waits on the connect token, so it must run off the main thread, and a failed
     * connect is rethrown by block().
     */
    fun connect(): String {
        val pref = MyApp.appComponent.sharedPreferences
        if (!isMqttAsyncClientCreated) {
            // The random built-in host matters only at construction; the actual connect uses the
            // server passed in the options below.
            val serverURI = BuildConfig.MQTT_HOST_LIST_RELEASE.random()
            val clientId = "Android" + DeviceInfo.getOsVersion()
            val persistence = MqttUtils.createMqttClientPersistence()
            mClient = MqttAsyncClient(serverURI, clientId, persistence, pingSender).apply {
                setCallback(this@OkMqttClient)
            }
        }

        // commands is set only after Paho has initialised the ping sender, so this guard skips
        // duplicate connects while one is in progress or already established.
        if (pingSender.isCommandsAttached && (pingSender.commands.isConnecting
                        || pingSender.commands.isConnected)) {
            log("Already connecting or connected, skip to connect here")
            return ""
        }

        log("Connecting......")
        val cachedServers = pref.getStringSet("", emptySet())!!.toList()
        val cacheUrls = cachedServers + BuildConfig.MQTT_HOST_LIST_RELEASE
        DateUtils.removeDuplicates(cacheUrls).sorted()
        val server = pref.getString("", "")!!.ifEmpty {
            // no stored server, pick one from the cached and built-in hosts
            CdnSelector.select(cacheUrls)
        }
        // FLAG1 as user context sends the result of this action to the FLAG1 branches of onSuccess
        // and onFailure.
        val token = mClient.connect(
            MqttUtils.createMqttConnectOptions(arrayOf(server)),
            FLAG1,
            this
        )
        token.block()
        return server
    }

    @WorkerThread
    @Throws(MqttException::class)
    fun subscribe(msg: OkMessage) {
        // Without a client, the connection is reported as down and the call returns without an
        // exception.
        if (!isMqttAsyncClientCreated) {
            MqttService.notifyMqttConnection(false)
            return
        }
        assertWorkThread()
        log("${msg.topics.joinToString(separator = "", prefix = "", postfix = "")}")
        // verifyClient throws IOException, not MqttException, when disconnected, so callers must
        // catch both. The listener is null, so this token never reaches onSuccess/onFailure.
        val token = verifyClient().subscribe(msg.topics, msg.grantedQos, msg, null)
        token.block()
    }

    @WorkerThread
    @Throws(MqttException::class)
    fun unsubscribe(msg: OkMessage) {
        // Unlike subscribe and publish, this path returns without reporting the connection state.
        if (!isMqttAsyncClientCreated) {
            return
        }
        assertWorkThread()
        log("${msg.topics.joinToString(separator = "", prefix = "", postfix = "")}")
        val token = verifyClient().unsubscribe(msg.topics, msg, null)
        token.block()
    }

    @WorkerThread   // 禁止在主线程调用
    @Throws(MqttException::class)
    fun publish(message: OkMessage) {
        if (!isMqttAsyncClientCreated) {
            MqttService.notifyMqttConnection(false)
            return
        }
        assertWorkThread()
        log("" + message.topics[0] + ":" + message.payload.size)
        // Only the first topic is used, and an empty topics array throws here. The message serves
        // as both payload and user context.
        val token = verifyClient().publish(message.topics[0], message, message, null)
        token.block()
    }

    /**
     * Whether the client is disconnected or isConnected itself throws, callers always see an
     * IOException.
     */
    private fun verifyClient(): MqttAsyncClient {
        return try {
            if (!mClient.isConnected) throw IOException("")
            mClient
        } catch (e: Exception) {
            throw IOException("", e)
        }
    }

    override fun onSuccess(asyncActionToken: IMqttToken) {
        // Only actions started with a listener arrive here; in this class that is connect(), whose
        // context is FLAG1.
        val userContext = asyncActionToken.userContext as Int
        when (userContext) {
            FLAG1 -> {
                log("Connect successfully [${mClient.currentServerURI}]")
                MqttService.notifyMqttConnection(true)
                // Resetting the failure count sends the next retry delay in onFailure back to one
                // second.
                connectSuccessCount++
                connectFailCount = 0
                NetworkErrorLogger.instance.updateRetryInfo("", true)
            }
            DISCONNECT -> {
                log("Disconnect successfully")
                MqttService.notifyMqttConnection(false)
                disconnectSuccessCount++
            }
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
        val userContext = asyncActionToken.userContext as Int
        when (userContext) {
            FLAG1 -> {
                log("Connect failed")
                connectFailCount++
                NetworkErrorLogger.instance.reportError(
                    NetworkErrorLogger.NetworkErrorType.MQTT_CONNECTION_FAILED,
                    null,
                    null,
                    "" + exception.message,
                    exception,
                    ""
                )
                // A separate thread keeps the sleep from blocking Paho's callback thread.
                Thread {
                    // The delay in seconds equals the number of consecutive failures, capped at
                    // six: the third failure waits 3 s and the tenth waits 6 s.
                    var sleep = connectFailCount.let { if (it > 6) 6L else it }
                    try {
                        Thread.sleep(sleep * 1000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The connection is reported as down only if the client has not connected
                    // meanwhile.
                    if (!mClient.isConnected) {
                        MqttService.notifyMqttConnection(false)
                    }
                }.start()
            }
            DISCONNECT -> {
                log("Disconnect failed")
                disconnectFailCount++
                NetworkErrorLogger.instance.reportError(
                    NetworkErrorLogger.NetworkErrorType.MQTT_CONNECTION_FAILED,
                    null,
                    null,
                    "" + exception.message,
                    exception,
                    ""
                )
            }
        }
        log(exception)
    }

    @Throws(JSONException::class)
    override fun messageArrived(topic: String, message: MqttMessage) {
        assertWorkThread()
        // The bytes are decoded with the platform default charset.
        var payloadString = String(message.payload)
        try {
            // The payload must be a JSON object whose "body" string holds gzip-compressed JSON. It
            // is replaced with the parsed object before the command is resolved.
            val responseObj = JSONObject(payloadString)
            val body = GzipUtil.uncompress(responseObj.getString("body"))
            responseObj.put("body", JSONObject(body))
            payloadString = responseObj.toString()
            log("$topic : $payloadString")
            val cmd = MqttUtils.resolveCmd(topic, payloadString)
            // A command of zero or below is not recognised, and the message is dropped.
            if (cmd > 0) {
                val clazz = MqttUtils.typeFromCmd(cmd)
                val t = StoreUtils.fromJson<Any>(payloadString, clazz, MyApp.appComponent.moshi)
                // Successful responses go out on both buses under their command. Failures are
                // broadcast only for 4000, and for 1004 just the message text is posted under
                // 10004.
                if (t is MqttResponse<*>) {
                    if (t.status()) {
                        LogExporter().log("" + cmd)
                        RxBus.post(cmd, t)
                        LiveEventBus.get<Any>(cmd.toString()).post(t)
                    }
                    else
                    {
                        LogExporter().log("" + cmd+t.message())
                        log(t.message())
                        if (cmd == 1004) {
                            RxBus.post(10004, t.message())
                        }

                        if (cmd == 4000) {
                            LiveEventBus.get<Any>(cmd.toString()).post(t)
                            RxBus.post(cmd, t)
                        }
                    }
                }
                else
                {
                    LogExporter().log("" + cmd+t)
                }
            }
        } catch (e: Exception) {
            LogExporter().log("" + e.message)
            log(e.message ?: "No message")
            e.printStackTrace()
            MobclickAgent.reportError(MyApp.instance, e)
        }
    }

    /**
     * Only records and reports the loss; no reconnect is started from here.
     */
    override fun connectionLost(cause: Throwable) {
        log("Connection lost")
        log(cause)
        NetworkErrorLogger.instance.reportError(
            NetworkErrorLogger.NetworkErrorType.MQTT_CONNECTION_FAILED,
            null,
            null,
            "" + cause.message,
            cause,
            ""
        )
        MqttService.notifyMqttConnection(false)
        connectionLostCount++
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
        log("Delivery complete")
    }

    /**
     * These counters are written only by the callbacks above and can be read publicly.
     */
    var connectSuccessCount: Long = 0
        private set
    var connectFailCount: Long = 0
        private set
    var disconnectSuccessCount: Long = 0
        private set
    var disconnectFailCount: Long = 0
        private set
    var connectionLostCount: Long = 0
        private set

    @Throws(MqttException::class)
    private fun IMqttToken.block() {
        waitForCompletion()
        exception?.let {
            throw it
        }
    }

    /**
     * Output appears only in debuggable builds.
     */
    fun log(message: String) {
        if (isDebuggable) {
            Logger.d("", message)
        }
    }

    fun log(t: Throwable) {
        if (isDebuggable) {
            Logger.e(t)
        }
    }

    companion object {
        /**
         * User-context values that tell connect results apart from disconnect results in the
         * callbacks.
         */
        private const val FLAG1 = 1
        private const val DISCONNECT = 2
    }
}
