/*
 * Drives the chat room screen: the view model loads the config, syncs messages and sends them,
 * while replies arrive as RxBus events that are turned into list items. onResume decides from the
 * login state which of the prompt and the input bar shows, and when logged in asks for the
 * history. A 1009 reply replaces the whole list, and 1002 to 1004 append one item each. Picking
 * pictures starts another screen, whose result comes back in onActivityResult.
 */
package com.briderix.pie.ui.im

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UriUtils
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.databinding.ImBinding2
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.isRequest1029Ok
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.startMatisseChatActivity
import com.zhihu.matisse.Matisse

/**
 * The chat room tab. Logged-out users see a prompt whose tap starts the login. A logged-in user
 * sees the room's messages (history as command 1009, new ones as 1002 over MQTT) and sends text.
 */
class ImFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun create() = ImFragment()
    }

    private lateinit var binding: ImBinding2
    private val model by fragmentViewModel(ImViewModel::class.java)
    /**
     * Created with the fragment, not the view, so its items survive a view recreation and are
     * attached again to the new list.
     */
    private val adapter = ArchResult()
    /**
     * Assigned in onViewCreated. scrollToEnd checks it because bus events can arrive before the
     * view exists.
     */
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_im, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogin.setOnClickListener(this)
        list = view.findViewById(R.id.im_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        view.findViewById<View>(R.id.im_send).setOnClickListener(this)
        view.findViewById<View>(R.id.im_picture).setOnClickListener { startMatisseChatActivity() }
    }

    /** The pictures picked for the room are uploaded; the upload announces each to the room (1003). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isRequest1029Ok(requestCode, resultCode) || data == null) return
        for (uri in Matisse.obtainResult(data)) {
            // Each picked picture is uploaded on its own. A failed upload toasts its message
            // (empty when none), and a stream error is only printed.
            model.uploadChatImage(UriUtils.uri2File(uri).path).subscribe({
                if (it.isError) showDefault(it.error?.message ?: "")
            }, { it.printStackTrace() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a login done on another screen takes effect on return.
        binding.txtLogin.isVisible = !isLoggedIn()
        binding.root.findViewById<View>(R.id.im_input_bar).isVisible = isLoggedIn()
        if (isLoggedIn()) onShow()
    }

    /** Called when the room is shown again (the game table's chat tab): asks for the messages. */
    fun onShow() {
        // Only config errors are handled. The sync request is what makes the history come back as
        // event 1009.
        model.loadImConfig().subscribe({}, { it.printStackTrace() })
        model.requestMessageSync()
    }

    override fun onRxBus(event: RxBus.Event) {
        // Events whose payload is not an MqttResponse, or has no data, are ignored.
        val data = (event.second as? MqttResponse<*>)?.data() ?: return
        when {
            event.id == 1009 && data is Cmd1009 -> {
                // Replaces every row, dropping any message appended before the history arrived.
                adapter.setItems(model.buildMessageItems(data))
                scrollToEnd()
            }
            event.id in 1002..1004 && data is Cmd1002 -> {
                // The current user id goes along with the event id. A null result adds nothing and
                // does not scroll.
                model.createMessageItem(AppGlobals.globe.userId, event.id, data.toImMessage())?.let {
                    adapter.add(it)
                    scrollToEnd()
                }
            }
        }
    }

    private fun scrollToEnd() {
        // Does nothing before the view exists or while the list is empty; otherwise it jumps to
        // the last row.
        if (::list.isInitialized && adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onClick(v: View?) {
        if (v === binding.txtLogin) ensureLoggedIn(this)
        else if (v?.id == R.id.im_send) {
            val input = binding.root.findViewById<EditText>(R.id.im_input)
            // Text that is empty after trimming is not sent, and the field keeps what was typed.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                model.sendMessageNotice(text)
                // Cleared as soon as sending is requested, not when it succeeds.
                input.setText("")
            }
        }
    }
}
