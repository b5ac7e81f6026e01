/*
 * Manages one MQTT client for the app: it opens the connection, publishes messages and keeps
 * several kinds of topic subscriptions (tenant topics with an optional room topic, group chat, C2C
 * by order number, and single chat). Each subscribe method first checks network and MQTT state on
 * the global object, then builds matching topic and QoS arrays. On the client it unsubscribes the
 * filters stored from its last success, subscribes the new ones, and stores the new list only when
 * that succeeds. notifyMqttConnection handles connection changes: it records the state, reconnects
 * on loss, and on gain subscribes the tenant, single-chat and last known group topics again.
 */
package com.briderix.pie.data.mqtt

import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.toast.toast
import com.briderix.arch.isDebug
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.completableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.AppGlobals.Companion.globe
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameFragment
import com.briderix.pie.ui.setting.help.upload.LogExporter
import com.briderix.pie.utils.NetworkErrorLogger
import com.umeng.analytics.MobclickAgent
import io.reactivex.Completable
import kotlin.concurrent.thread

object MqttService {

    /**
     * Created on first use; every connect, publish, subscribe and unsubscribe in this object goes
     * through this one instance.
     */
    private val client: OkMqttClient by lazy { OkMqttClient() }
    /**
     * Tenant filters from the last successful subscribe(); the next call unsubscribes these before
     * subscribing the new set.
     */
    private var preTopicFilters: Array<String> = arrayOf()
    /**
     * Filled with the value returned by client.connect(); if connect throws, it keeps the previous
     * value, and that is what the failure log shows.
     */
    private var connectUrl = ""

    //群聊topicFilter
    var chatGroupTopicFilters: Array<String> = arrayOf()
    //C2C topicFilter
    private var c2cTopicFilters: Array<String> = arrayOf()
    //群Id
    var groupIds: ArrayList<Long> = ArrayList()

    /**
     * Nothing is published until the caller subscribes to the returned Completable, and any error
     * from publish reaches that subscriber.
     */
    fun post(okMessage: OkMessage): Completable {
        return Completable
            .fromAction {
                client.publish(okMessage)
            }
    }

    /**
     * Returns without retrying when there is no network; the error branch calls connect() again,
     * so attempts repeat until one succeeds or the network check stops them.
     */
    fun connect() {
        client.log("发起Mqtt-连接${TimeUtils.getNowString()}")
        if (!globe.isNetworkConnected()) {
            return
        }
        Completable.fromAction {
            connectUrl = client.connect()
        }
            .completableIoToMain()
            .subscribe({
                LogExporter().log("MQTT发起连接成功")
                NetworkErrorLogger.instance.updateRetryInfo("MQTT", true)
                client.log("Mqtt-连接成功${TimeUtils.getNowString()}")
            }, {
                LogExporter().log("MQTT发起连接失败：${it.message},连接线路：${connectUrl}")
                NetworkErrorLogger.instance.reportError(
                    NetworkErrorLogger.NetworkErrorType.MQTT_CONNECTION_FAILED,
                    null,
                    null,
                    "MQTT发起连接失败: ${it.message}, 连接线路: ${connectUrl}",
                    it,
                    "MQTT"
                )
                client.log("连接失败")
                client.log(it)
                MobclickAgent.reportError(MyApp.getInstance(), it)
                //重连
                connect()
            })
    }

    //订阅租户主题
    fun subscribe() {
        if (!globe.isNetworkConnected() || !globe.isMqttConnected()) {
            return
        }
        val topicFilters: Array<String> = MqttUtils.createTopicFilters()
        val qos = MqttUtils.createQOS()
        // This check runs outside the Completable, so a mismatch throws straight to the caller
        // before any unsubscribe or subscribe happens.
        if (topicFilters.size != qos.size) {
            throw RuntimeException("Mqtt-主题不匹配")
        }
        Completable
            .fromAction {
                // A failed unsubscribe is only printed, so the new subscription is still
                // attempted.
                if (preTopicFilters.isNotEmpty()) {
                    try {
                        client.unsubscribe(OkMessage.Builder().topics(preTopicFilters, qos).build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //租户主题订阅
                client.subscribe(OkMessage.Builder().topics(topicFilters, qos).build())
                // The room topic is added only when a room id exists; if either subscribe throws,
                // the error branch runs and preTopicFilters and the topic flag stay unchanged.
                globe.getRoomId()?.let {
                    //红包，聊天室
                    client.subscribe(RedEnvelopeGameFragment.createRoomTopic(it))
                }

            }
            .completableIoToMain()
            .subscribe(
                {
                    //刷新app订阅主题状态
                    AppGlobals.refreshState()
                    //赋值
                    preTopicFilters = topicFilters
                    // Set only after the tenant and room subscriptions both finished without
                    // error.
                    globe.setIstopicFilters(true)
                    client.log("Mqtt-订阅主题成功${TimeUtils.getNowString()}")
                },
                {
                    client.log("Mqtt-订阅主题失败")
                }
            )
    }

    //订阅群聊主题
    fun subscribeGroupChart(array: ArrayList<Long>) {
        if (!globe.isNetworkConnected() || !globe.isMqttConnected()) {
            return
        }
        val topicFilters: Array<String> = MqttUtils.createTopicFiltersGroup(array)
        val qos = MqttUtils.createQOSGroup(array)
        if (topicFilters.size != qos.size) {
            throw RuntimeException("Mqtt-主题不匹配")
        }
        // On success groupIds and chatGroupTopicFilters are replaced; notifyMqttConnection passes
        // groupIds back here after a reconnect, so the last confirmed group list is subscribed
        // again.
        Completable
            .fromAction {
                if (chatGroupTopicFilters.isNotEmpty()) {
                    try {
                        client.unsubscribe(OkMessage.Builder().topics(chatGroupTopicFilters, qos).build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //群聊订阅
                client.subscribe(OkMessage.Builder().topics(topicFilters, qos).build())
            }
            .completableIoToMain()
            .subscribe(
                {
                    //赋值
                    groupIds = array
                    //刷新app订阅主题状态
                    AppGlobals.refreshState()
                    //赋值
                    chatGroupTopicFilters = topicFilters
                    client.log("Mqtt-群聊订阅主题成功${TimeUtils.getNowString()}")
                },
                {
                    client.log("Mqtt-群聊订阅主题失败")
                }
            )
    }

    //订阅群C2C
    fun subscribeGroupC2C(dealOrderNo: String) {
        if (!globe.isNetworkConnected() || !globe.isMqttConnected()) {
            return
        }
        // Topics and QoS come from the deal order number; on success they replace c2cTopicFilters,
        // which the next C2C call unsubscribes first.
        val topicFilters: Array<String> = MqttUtils.createTopicFiltersC2C(dealOrderNo)
        val qos = MqttUtils.createQOSC2C()
        if (topicFilters.size != qos.size) {
            throw RuntimeException("Mqtt-主题不匹配")
        }
        Completable
            .fromAction {
                // This keeps its own topic list, so a C2C subscription replaces only the previous
                // C2C topics and leaves the group topics subscribed.
                if (c2cTopicFilters.isNotEmpty()) {
                    try {
                        client.unsubscribe(OkMessage.Builder().topics(c2cTopicFilters, qos).build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //群聊订阅
                client.subscribe(OkMessage.Builder().topics(topicFilters, qos).build())
            }
            .completableIoToMain()
            .subscribe(
                {
                    //刷新app订阅主题状态
                    AppGlobals.refreshState()
                    //赋值
                    c2cTopicFilters = topicFilters
                    client.log("Mqtt-群聊订阅主题成功${TimeUtils.getNowString()}")
                },
                {
                    client.log("Mqtt-群聊订阅主题失败")
                }
            )
    }

    //订阅单聊主题
    fun subscribeSingleChart(wlUserId: Long) {
        if (!globe.isNetworkConnected() || !globe.isMqttConnected()) {
            return
        }
        // One topic built from the user id, e.g. wlUserId 42 gives "/new/wl/chat/13/42/"; the
        // replace collapses any doubled slash.
        val topicFilters: Array<String> =
            arrayOf("/new/wl/chat/13/${wlUserId}/".replace("//", "/"))
        val qos = intArrayOf(1)
        Completable
            .fromAction {
                // topicFilters always holds one entry here, so this branch always runs: the
                // single-chat flag is cleared after the unsubscribe and set again only in the
                // success callback.
                if (topicFilters.isNotEmpty()) {
                    try {
                        client.unsubscribe(OkMessage.Builder().topics(topicFilters, qos).build())
                        globe.setSingleChatFilters(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                //单聊订阅
                client.subscribe(OkMessage.Builder().topics(topicFilters, qos).build())
            }
            .completableIoToMain()
            .subscribe(
                {
                    // Listeners learn the chat topic is ready through the LiveEventBus key and the
                    // RxBus event.
                    globe.setSingleChatFilters(true)
                    //单聊主题状态
                    LiveEventBus
                        .get<Boolean>("KEY_CHAT_NETWORK_CONECT_STATE")
                        .post(true)
                    //单聊主题状态
                    RxBus.post(2001240, 1)
                    client.log("Mqtt-单聊主题成功${TimeUtils.getNowString()}")
                },
                {
                    client.log("Mqtt-单聊主题失败")
                }
            )
    }

    /**
     * 网络连接通知
     */
    fun notifyMqttConnection(isConnected: Boolean) {
        //断线重连
        if (!isConnected) {
            // Runs on every disconnected notice, even repeated ones, because it comes before the
            // duplicate check below.
            connect()
        }
        //避免重复
        if (globe.isMqttConnected() == isConnected) {
            // Returns when the state has not changed, so subscriptions and events below happen
            // only on a change between connected and disconnected.
            return
        }
        // Must be stored before the subscribe calls below, since each of them returns early while
        // isMqttConnected() is false.
        globe.setMqttConnected(isConnected)
        // The connection result is logged only while the app is in the foreground, and the toast
        // shows only in debug builds.
        if (globe.isAppInForeground()) {
            if (isConnected) {
                LogExporter().log("MQTT已连接")
                if (isDebug()) {
                    toast("MQTT已连接")
                }
            } else {
                LogExporter().log("MQTT连接失败")
                thread { }
            }
        }
        // The three subscribe calls each start their own asynchronous work, so one failing does
        // not stop the others.
        if (isConnected) {
            //订阅租户主题
            subscribe()
            //单聊订阅
            subscribeSingleChart(globe.getWlUserId())
            //群聊订阅
            subscribeGroupChart(groupIds)
        } else {
            // On loss, chat screens receive false on the same key the single-chat subscription
            // posts true to, and the app state is refreshed.
            LiveEventBus
                .get<Boolean>("KEY_CHAT_NETWORK_CONECT_STATE")
                .post(isConnected)
            AppGlobals.refreshState()
        }
    }

    /**
     * 订阅
     */
    fun subscribeTopic(topic: OkMessage) {
        // A failure is printed, not left to RxJava's global handler, which would end the app.
        Completable
            .fromAction {
                // Subscribes the given message directly, with no network or connection check and
                // no change to the stored filter lists.
                client.subscribe(topic)
            }
            .completableIoToMain()
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * 取消订阅
     */
    fun unsubscribeTopic(topic: OkMessage) {
        // A failure is printed, not left to RxJava's global handler, which would end the app.
        Completable
            .fromAction {
                // Unsubscribes the given message directly; the stored filter lists are left as
                // they are.
                client.unsubscribe(topic)
            }
            .completableIoToMain()
            .subscribe({}, { it.printStackTrace() })
    }
}
