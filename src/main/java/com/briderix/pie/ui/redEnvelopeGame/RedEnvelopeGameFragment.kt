/*
 * On view creation the room id is recorded globally, the room's MQTT topic is subscribed and a
 * history request is posted. Both the history answer and live pushes then arrive through onRxBus,
 * which decodes them with Moshi and appends rows via addRecord. Sent text is not added locally;
 * its row comes back as a push. Envelopes are sent and grabbed through DataService HTTP calls.
 * onDestroyView undoes the global room id and the topic subscription.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.completableIoToMain
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.HbMessageReq
import com.briderix.pie.data.bean.HbRoomRecordReq
import com.briderix.pie.data.bean.RedEnvelope
import com.briderix.pie.data.bean.RedEnvelopeDragon
import com.briderix.pie.data.bean.SnatchHbMsg
import com.briderix.pie.data.bean.hb.AddHbSendRecordReq
import com.briderix.pie.data.bean.hb.UserSnatchHbReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.http.toMqttRequest
import com.briderix.pie.data.mqtt.Mqtt
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.data.mqtt.OkMessage
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.redEnvelopeGame.adapter.FriendDragonEnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.FriendEnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.FriendTextItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.MineEnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.MineTextItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.Payload
import com.briderix.pie.ui.redEnvelopeGame.adapter.RedEnvelopeItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.EnvelopeNotificationItem
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import com.briderix.pie.utils.tools.toast
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * A red-envelope room: its messages (text, envelopes, grab notices) from the room's history and
 * its MQTT topic, sending text (over MQTT) and envelopes, and grabbing an envelope by tapping it.
 * Message types (HbChatRecord.chatType): 1 text, 2 envelope (content holds the envelope),
 * 3 grab notice (content holds the SnatchHbMsg).
 */
class RedEnvelopeGameFragment : BaseFragment() {

    /**
     * chatType values that addRecord renders; a record of any other type adds no row.
     */
    companion object {
        const val CHAT_TEXT = 1
        const val CHAT_ENVELOPE = 2
        const val CHAT_SNATCH = 3

        /** Asks for a room's last messages over MQTT, and is the cmd of the answer. */
        const val CMD_HB_CHAT_RECORD = 1013

        /** The topic a room's messages are pushed on. */
        @JvmStatic
        fun createRoomTopic(roomId: Number): OkMessage =
            OkMessage.Builder().topic("/new/hb/chat/13/$roomId/", Mqtt.QOS_AT_LEAST_ONCE).build()

        /**
         * Stored as arguments so they survive recreation; roomId and gameType read them back
         * lazily under the same keys.
         */
        @JvmStatic
        fun newInstance(roomId: Int, gameType: Int, chatVipLevel: Int) = RedEnvelopeGameFragment().apply {
            arguments = Bundle().apply {
                putInt("01", roomId)
                putInt("02", gameType)
                putInt("11", chatVipLevel)
            }
        }
    }

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val moshi by lazy { MyApp.appComponent.moshi() }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Lazy, so requireArguments is not called before arguments exist; a missing room id reads as
     * 0.
     */
    private val roomId by lazy { requireArguments().getInt("01") }
    private val gameType by lazy { requireArguments().getInt("02", 1) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_red_envelope_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.room_title_tv).text = "房间 $roomId"
        view.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        view.findViewById<Button>(R.id.send_msg_btn).setOnClickListener { sendMessage() }
        view.findViewById<Button>(R.id.send_hb_btn).setOnClickListener {
            val panel = view.findViewById<View>(R.id.send_panel)
            panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<Button>(R.id.send_hb_confirm).setOnClickListener { sendEnvelope() }
        // The global room id is paired with setRoomId(null) in onDestroyView. The topic is
        // subscribed before history is requested, and the same topic is rebuilt in onDestroyView
        // to unsubscribe.
        AppGlobals.globe.setRoomId(roomId.toLong())
        MqttService.subscribeTopic(createRoomTopic(roomId))
        loadRecords()
    }

    /** Asks for the room's last messages; they come back as a CMD_HB_CHAT_RECORD push. */
    private fun loadRecords() {
        // Asks for page 1 with an empty third field. Success needs no handling, since the records
        // arrive later as a CMD_HB_CHAT_RECORD event; only a posting failure is shown as a toast.
        MqttService.post(HbRoomRecordReq(roomId, 1, "").toMqttRequest(CMD_HB_CHAT_RECORD).okMessage())
            .completableIoToMain()
            .subscribe({}, { it.toast() })
            .addTo(onDestroyComposite)
    }

    /** Room messages travel over MQTT: the server adds the text and pushes it to the room (cmd 1005). */
    private fun sendMessage() {
        val edit = requireView().findViewById<EditText>(R.id.message_edt)
        val text = edit.text.toString().trim()
        if (text.isEmpty()) return
        // The field is cleared only after the post completes, so a failed send keeps the typed
        // text for a retry.
        MqttService.post(HbMessageReq(roomId, text).toMqttRequest(Mqtt.CMD_1005).okMessage())
            .completableIoToMain()
            .subscribe({ edit.setText("") }, { it.toast() })
            .addTo(onDestroyComposite)
    }

    private fun sendEnvelope() {
        val amount = requireView().findViewById<EditText>(R.id.amount_edt).text.toString().toDoubleOrNull()
        val count = requireView().findViewById<EditText>(R.id.count_edt).text.toString().toIntOrNull()
        val thunder = requireView().findViewById<EditText>(R.id.thunder_edt).text.toString().trim()
        // The amount must parse as a positive double and the count as a positive int; an amount of
        // "0" or a count of "abc" stops here. thunder is sent trimmed and may be empty.
        if (amount == null || amount <= 0 || count == null || count <= 0) {
            showDefault("请输入红包金额和个数")
            return
        }
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
        // The greeting is fixed. The panel hides only when the stream emits. No row is added
        // locally for the new envelope.
        dataService.addHbSendRecord(AddHbSendRecordReq(amount, gameType, "恭喜发财", roomId, thunder, count).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({
                requireView().findViewById<View>(R.id.send_panel).visibility = View.GONE
            }, { it.toast() })
            .addTo(onDestroyComposite)
    }

    /** Room messages pushed on the room's topic (cmd 1005), and the room's history asked for (CMD_HB_CHAT_RECORD). */
    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        // Only the two room events are handled, and only while the view exists, because the list
        // and adapter are touched below.
        if ((event.id != Mqtt.CMD_1005 && event.id != CMD_HB_CHAT_RECORD) || view == null) return
        val data = (event.second as? MqttResponse<*>)?.data() ?: return
        if (event.id == CMD_HB_CHAT_RECORD) {
            val type = Types.newParameterizedType(List::class.java, HbChatRecord::class.java)
            val records = moshi.adapter<List<HbChatRecord>>(type).fromJsonValue(data) ?: return
            // A batch that holds any record from another room is dropped whole; a matching batch
            // replaces all rows.
            if (records.any { it.roomId != roomId.toLong() }) return
            adapter.clear()
            records.forEach { addRecord(it) }
        } else {
            val record = moshi.adapter(HbChatRecord::class.java).fromJsonValue(data) ?: return
            // Live pushes for other rooms are ignored: a message for room 7 arriving while this
            // fragment shows room 12 adds nothing.
            if (record.roomId != roomId.toLong()) return
            addRecord(record)
        }
        // Scrolls to the newest row after every handled event, including one whose type added no
        // row.
        requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(adapter.itemCount - 1)
    }

    private fun addRecord(record: HbChatRecord) {
        val mine = record.userId == AppGlobals.globe.user.userId.toLong()
        val now = System.currentTimeMillis()
        when (record.chatType) {
            CHAT_TEXT -> adapter.add(if (mine) MineTextItem(record) else FriendTextItem(record))
            // Game type 2 decodes content as RedEnvelopeDragon and uses the dragon items; every
            // other type uses RedEnvelope. Content that decodes to null adds no row.
            CHAT_ENVELOPE -> if (gameType == 2) {
                val envelope = moshi.adapter(RedEnvelopeDragon::class.java).fromJson(record.content) ?: return
                adapter.add(
                    if (mine) RedEnvelopeItem(envelope, record, now, now) { snatch(it.hbChatRecord) }
                    else FriendDragonEnvelopeItem(envelope, record, now, now) { snatch(it.hbChatRecord) }
                )
            } else {
                val envelope = moshi.adapter(RedEnvelope::class.java).fromJson(record.content) ?: return
                adapter.add(
                    if (mine) MineEnvelopeItem(envelope, record, now, now) { snatch(it.hbChatRecord) }
                    else FriendEnvelopeItem(envelope, record, now, now) { snatch(it.hbChatRecord) }
                )
            }
            CHAT_SNATCH -> {
                val msg = moshi.adapter(SnatchHbMsg::class.java).fromJson(record.content) ?: return
                // Each missing nickname or amount becomes an empty string in the notice text
                // rather than "null".
                adapter.add(EnvelopeNotificationItem(record, msg,
                    SpannedString("${msg.snatchHbUserNickName ?: ""} 抢到了 ${msg.sendHbUserNickName ?: ""} 的红包 ${msg.snatchHbAmount ?: ""}元")))
                // Runs after the notice row is added, so the scan also covers every envelope row
                // loaded earlier in the same history batch.
                updateSnatchCount(msg)
            }
        }
    }

    /** The envelope that a grab notice names shows its new count of grabs. */
    private fun updateSnatchCount(msg: SnatchHbMsg) {
        val count = msg.snatchCount ?: return
        // Every row is scanned and every match is updated, not just the first. Only
        // MineEnvelopeItem and RedEnvelopeItem rows, the user's own envelopes, are matched, so
        // friends' envelope rows keep their count.
        for (i in 0 until adapter.itemCount) {
            val item: Item<*> = adapter.getItem(i)
            when {
                item is MineEnvelopeItem && item.hbChatRecord.hbSendRecordId == msg.hbSendRecordId -> {
                    // The model is updated along with the view payload, so a later full rebind
                    // shows the same count.
                    item.data.snatchCount = count
                    item.notifyChanged(Payload.Snatch(count))
                }
                item is RedEnvelopeItem && item.hbChatRecord.hbSendRecordId == msg.hbSendRecordId -> {
                    item.data.snatchCount = count
                    item.notifyChanged(Payload.Snatch(count))
                }
            }
        }
    }

    private fun snatch(record: HbChatRecord) {
        // A record without a send record id cannot be grabbed and is ignored; the Long id is
        // narrowed to Int for the request.
        val id = record.hbSendRecordId?.toInt() ?: return
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
        dataService.userSnatchHb(UserSnatchHbReq(id, roomId).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ detail ->
                showDefault("抢到 ${detail.userSnatchedAmount} 元")
                // Envelope details open whether the grab succeeds or fails, so the user sees the
                // envelope's state either way.
                openEnvelopeInfo(id)
            }, {
                it.toast()
                openEnvelopeInfo(id)
            })
            .addTo(onDestroyComposite)
    }

    private fun openEnvelopeInfo(id: Int) {
        val intent = Intent(requireContext(), EnvelopeInfoActivity::class.java)
        intent.putExtra("01", id)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // Runs before super. Pushes that arrive afterwards are also stopped by the view == null
        // check in onRxBus.
        AppGlobals.globe.setRoomId(null)
        MqttService.unsubscribeTopic(createRoomTopic(roomId))
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }
}
