/*
 * Builds the subscription lists and client options for Paho and decodes pushed messages. Topic
 * strings come from topic(), and each filter method has a QoS partner that returns an array of the
 * same length, so index i of one matches index i of the other. On a push, resolveCmd reads
 * header.cmd, and typeFromCmd turns it into MqttResponse of the mapped body class, or
 * MqttResponse<Object> for an unmapped cmd; for example, CMD_1003 reads as MqttResponse<Cmd1002>.
 * A payload that is not a JSON object makes resolveCmd throw JSONException. createQOS calls
 * createTopicFilters again, so the two lengths match only while globe.userId is unchanged.
 */
package com.briderix.pie.data.mqtt

import com.briderix.pie.base.AppGlobals.Companion.globe
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.bean.Cmd1010
import com.briderix.pie.data.bean.Cmd1012
import com.briderix.pie.data.bean.Cmd2009
import com.briderix.pie.data.bean.Cmd7002
import com.briderix.pie.data.bean.MqttOpen
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3005
import com.briderix.pie.data.bean.wchat.Cmd3006
import com.briderix.pie.data.bean.wchat.Cmd3007
import com.briderix.pie.data.bean.wchat.Cmd3008
import com.briderix.pie.data.bean.wchat.Cmd3011
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.squareup.moshi.Types
import org.eclipse.paho.client.mqttv3.MqttClientPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Topics, QoS and connect options of the MQTT client, and the mapping from a pushed message's cmd
 * to the type its body is read as.
 */
object MqttUtils {

    /** The platform segment of every topic, as in MqttRequest and MqttService. */
    private const val PLATFORM = "13"

    /** Broadcasts to the whole platform. */
    private val platformTopics = arrayOf(
        Mqtt.TOPIC_CONFIG, Mqtt.TOPIC_IM_BROADCAST, Mqtt.TOPIC_MAINTAIN, Mqtt.TOPIC_APP_NOTICE_FILTER,
        Mqtt.TOPIC_MARQUEE_NOTICE_FILTER, Mqtt.TOPIC_OPENNUMBERNOTICE, Mqtt.TOPIC_LIVE_PUSH,
        Mqtt.TOPIC_HB_RAIN, Mqtt.TOPIC_HB_BROADCAST
    )

    /** Messages to one user, subscribed once a user is logged in. */
    private val userTopics = arrayOf(
        Mqtt.TOPIC_IM_FILTER, Mqtt.TOPIC_OFFLINE, Mqtt.TOPIC_MESSAGE, Mqtt.TOPIC_SETTLE_NOTICE,
        Mqtt.TOPIC_VIP_LEVEL
    )

    /** Body type per cmd, where a consumer reads the body; any other cmd is read as plain JSON. */
    private val bodyTypes: Map<Int, Class<*>> = mapOf(
        Mqtt.CMD_1000 to Cmd1000::class.java,
        Mqtt.CMD_1002 to Cmd1002::class.java,
        Mqtt.CMD_1003 to Cmd1002::class.java,
        Mqtt.CMD_1004 to Cmd1002::class.java,
        1009 to Cmd1009::class.java,
        Mqtt.CMD_1010 to Cmd1010::class.java,
        Mqtt.CMD_1012 to Cmd1012::class.java,
        Mqtt.CMD_1024 to MqttOpen::class.java,
        Mqtt.CMD_1028 to MqttOpen::class.java,
        Mqtt.CMD_2009 to Cmd2009::class.java,
        Mqtt.CMD_3004 to Cmd3004::class.java,
        Mqtt.CMD_3005 to Cmd3005::class.java,
        Mqtt.CMD_3006 to Cmd3006::class.java,
        Mqtt.CMD_3007 to Cmd3007::class.java,
        Mqtt.CMD_3008 to Cmd3008::class.java,
        Mqtt.CMD_3011 to Cmd3011::class.java,
        Mqtt.CMD_3012 to Cmd3012::class.java,
        Mqtt.CMD_C2C_7002 to Cmd7002::class.java
    )

    /**
     * Joins the prefix, the platform and each id, each followed by a slash, then collapses doubled
     * slashes; for example, prefix p/ with id 42 gives p/13/42/, and an empty id gives p/13/
     * rather than p/13//.
     */
    private fun topic(prefix: String, vararg ids: Any) =
        (prefix + PLATFORM + "/" + ids.joinToString("") { "$it/" }).replace("//", "/")

    @JvmStatic
    fun createTopicFilters(): Array<String> {
        // Per-user topics are added only when userId is above 0; otherwise just the platform
        // topics are returned.
        val userId = globe.userId
        val forUser = if (userId > 0) userTopics.map { topic(it, userId) } else emptyList()
        // Platform topics come first, then the user's, giving 9 entries, or 14 when userId is
        // above 0.
        return (platformTopics.map { topic(it) } + forUser).toTypedArray()
    }

    /** One QoS per topic of [createTopicFilters]. */
    @JvmStatic
    fun createQOS() = IntArray(createTopicFilters().size) { Mqtt.QOS_AT_LEAST_ONCE }

    /**
     * One topic per group id, in list order; an empty list gives an empty array.
     */
    @JvmStatic
    fun createTopicFiltersGroup(groupIds: List<Long>) =
        groupIds.map { topic(Mqtt.TOPIC_GROUP, it) }.toTypedArray()

    /**
     * Sized from the same list, so it pairs entry for entry with createTopicFiltersGroup.
     */
    @JvmStatic
    fun createQOSGroup(groupIds: List<Long>) = IntArray(groupIds.size) { Mqtt.QOS_AT_LEAST_ONCE }

    @JvmStatic
    fun createTopicFiltersC2C(dealOrderNo: String) = arrayOf(topic(Mqtt.TOPIC_C2C_CHAT, dealOrderNo))

    @JvmStatic
    fun createQOSC2C() = intArrayOf(Mqtt.QOS_AT_LEAST_ONCE)

    /**
     * MemoryPersistence keeps in-flight messages only in memory, so they are lost when the process
     * ends.
     */
    @JvmStatic
    fun createMqttClientPersistence(): MqttClientPersistence = MemoryPersistence()

    /** Reconnects are driven by MqttService, so Paho's own automatic reconnect stays off. */
    @JvmStatic
    fun createMqttConnectOptions(serverURIs: Array<String>) = MqttConnectOptions().apply {
        this.serverURIs = serverURIs
        // With a clean session the broker keeps no subscriptions between connections, so the topic
        // filters must be subscribed again after every connect.
        isCleanSession = true
        isAutomaticReconnect = false
        // Paho takes both values in seconds: 10 s to connect, and a ping after 30 s of silence.
        connectionTimeout = 10
        keepAliveInterval = 30
    }

    /** The header's cmd of a pushed message, or -1 when it has none. */
    @JvmStatic
    fun resolveCmd(topic: String, payload: String): Int =
        JSONObject(payload).optJSONObject("header")?.optInt("cmd", -1) ?: -1

    /** MqttResponse of the body type known for [cmd]. */
    @JvmStatic
    fun typeFromCmd(cmd: Int): Type =
        Types.newParameterizedType(MqttResponse::class.java, bodyTypes[cmd] ?: Any::class.java)
}
