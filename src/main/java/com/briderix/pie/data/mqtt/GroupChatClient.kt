/*
 * Each method turns its request body into an OkMessage through toMqttRequest, tagged with its cmd
 * and, for 3004 and 2003, a 0 and the caller's requestId, then hands it to MqttService.post.
 * GroupListReq is the only body built here; the others come from the caller.
 */
package com.briderix.pie.data.mqtt

import com.briderix.arch.rx.completableIoToMain
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.MchatMessageReq
import com.briderix.pie.data.bean.wchat.MsgListReq
import com.briderix.pie.data.http.toMqttRequest
import com.squareup.moshi.Json
import io.reactivex.Completable

/**
 * The chat requests that go out on the MQTT connection: group messages (3004), shared messages
 * (3012), a page of a group's history (3008, answered by a Cmd3008 push), and the member chat's
 * messages (2003) and history (2009). Each is published on the chat request topic; a failed
 * publish is only logged, except where the caller gets the Completable.
 */
class GroupChatClient {

    fun postGroupChatMessage(req: Cmd3004.Req, requestId: String) {
        publish(req.toMqttRequest(Mqtt.CMD_3004, 0, requestId).okMessage())
    }

    fun postShareGroupMessage(cmd3012: Cmd3012) {
        publish(cmd3012.toMqttRequest(Mqtt.CMD_3012).okMessage())
    }

    /** The messages of group [groupId] from [queryTimeStart]; [firstPage] marks the first request of a screen. */
    fun postGroupListMessage(groupId: Long?, queryTimeStart: String, firstPage: Boolean) {
        // A null groupId goes out as -1, and firstPage becomes 1 or 0 for isFirstPage; for
        // example, (null, t, true) sends groupId -1 with isFirstPage 1.
        publish(GroupListReq(groupId ?: -1L, queryTimeStart, if (firstPage) 1 else 0).toMqttRequest(Mqtt.CMD_3008).okMessage())
    }

    /**
     * Not subscribed here; the caller subscribes and receives any error.
     */
    fun postMchatMessageReturn(req: MchatMessageReq, requestId: String): Completable =
        MqttService.post(req.toMqttRequest(Mqtt.CMD_2003, 0, requestId).okMessage()).completableIoToMain()

    fun postMchatMessage(req: MsgListReq) {
        publish(req.toMqttRequest(Mqtt.CMD_2009).okMessage())
    }

    /** The body of a group history request. */
    data class GroupListReq(
        @Json(name = "groupId") val groupId: Long,
        @Json(name = "queryTimeStart") val queryTimeStart: String,
        @Json(name = "isFirstPage") val isFirstPage: Int
    )

    private fun publish(message: OkMessage) {
        /**
         * The success callback is empty and errors are only printed, so callers of publish get no
         * result back.
         */
        MqttService.post(message).completableIoToMain().subscribe({}, { it.printStackTrace() })
    }
}
