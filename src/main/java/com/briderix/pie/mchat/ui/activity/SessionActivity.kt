/*
 * Drives one conversation screen. init reads the extras, and ChatPresenter, built with
 * friendUserId, owns the list shown in getRvMsg; initData asks it to refresh. send puts the
 * message in the list before publishing it over MQTT. onRxBus handles every 2003 event, telling
 * the echo of an own message apart from a message by the friend through the sender and recipient
 * ids.
 */
package com.briderix.pie.mchat.ui.activity

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.rx.RxBus
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.WlMsg
import com.briderix.pie.data.mqtt.Mqtt
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.ui.presenter.ChatPresenter
import com.briderix.pie.mchat.ui.view.ChatView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import java.util.UUID

/**
 * A chat with one friend (extras friendUserId, friendWlId, friendName). A message is sent over
 * MQTT as command 2003 (a chat message to one user) and the friend's messages arrive as the same
 * command on the user's own chat topic.
 */
class SessionActivity : BaseActivity(), ChatView {

    private var friendUserId = 0L
    private var friendName = ""

    override fun getLayoutId(): Int = R.layout.mc_activity_session

    /**
     * friendUserId is read when this is called, so the base class has to call createPresenter
     * after init; called earlier, the presenter would get 0.
     */
    override fun createPresenter() = ChatPresenter(this, friendUserId)

    /**
     * The cast holds because createPresenter always returns a ChatPresenter.
     */
    private val chatPresenter: ChatPresenter
        get() = mPresenter as ChatPresenter

    override fun init() {
        friendUserId = intent.getLongExtra("friendUserId", 0L)
        // A missing name leaves the toolbar title empty.
        friendName = intent.getStringExtra("friendName") ?: ""
    }

    override fun getRvMsg(): MRecyclerView = findViewById(R.id.mc_rv_msg)

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = friendName
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mc_btn_send).setOnClickListener { send() }
    }

    override fun initData() {
        chatPresenter.refreshMessages()
    }

    private fun send() {
        val input = findViewById<EditText>(R.id.mc_et_msg)
        val text = input.text.toString().trim()
        // Blank or whitespace-only input sends nothing, and the field keeps its text.
        if (text.isEmpty()) return
        // Each send gets a fresh UUID as requestId and starts with sendState 1. updateSendState
        // later changes the row when the server's echo comes in.
        val message = WlMsg(
            chatMessage = text,
            fromUserId = AppGlobals.globe.wlUserId,
            toUserId = friendUserId,
            requestId = UUID.randomUUID().toString(),
            sendState = 1
        )
        // The message is added to the list before publishing, so the row shows at once whatever
        // happens to the MQTT send.
        chatPresenter.addSentMessage(message)
        input.setText("")
        // The object serialized is the same one shown in the list, so the JSON carries its
        // requestId.
        val json = MyApp.appComponent.moshi.adapter(WlMsg::class.java).toJson(message)
        MyApp.instance.appKeeper.sendMqtt(Mqtt.CMD_2003, json)
    }

    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        if (event.id != Mqtt.CMD_2003) return
        // Events of other commands, and events without an MqttResponse or without data, are
        // ignored.
        val data = (event.second as? MqttResponse<*>)?.data() ?: return
        // A push whose cmd has no body type of its own comes as plain JSON values.
        val message = data as? WlMsg
            ?: try {
                // A value that Moshi cannot turn into a WlMsg is dropped instead of ending the
                // handler with an exception.
                MyApp.appComponent.moshi.adapter(WlMsg::class.java).fromJsonValue(data)
            } catch (e: Exception) {
                null
            } ?: return
        // The own message comes back as the server's answer to the send; it updates the row.
        if (message.fromUserId == AppGlobals.globe.wlUserId && message.toUserId == friendUserId) {
            // The match is by sender and recipient. The echo's errorTips is passed to
            // updateSendState along with it.
            chatPresenter.updateSendState(message, false, message.errorTips)
        } else if (message.fromUserId == friendUserId) {
            // Messages from any other sender, and own messages to other users, are ignored on this
            // screen.
            chatPresenter.addMessage(message)
        }
    }
}
