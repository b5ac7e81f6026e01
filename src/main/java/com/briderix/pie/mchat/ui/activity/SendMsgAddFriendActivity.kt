/*
 * Lets the user write a short message and send it as a friend request tied to the id held in
 * mSharedViewModel.friendID. The input field blocks emoji and caps length at 30 characters, and a
 * text watcher enables the toolbar send button only while the trimmed text is non-empty. After a
 * successful send, empty events are posted on two LiveEventBus keys, a toast is shown and the
 * screen closes. Errors go to IgnoreErrorConsumer.
 */
package com.briderix.pie.mchat.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.ResourceUtils
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mc_activity_sendmsg_addfriend.*
import java.util.regex.Pattern

class SendMsgAddFriendActivity : BaseActivity() {
    private val contactsViewModel by activityViewModel(FriendRepository::class.java)
    override fun createPresenter(): BasePresenter<*> {
        return updateShortcut()
    }

    override fun initView() {
        tvToolbarTitle.text = "详细信息"
        ivToolbarNavigation.setOnClickListener {
            onBackPressed()
        }
        btnToolbarSend.text = ResourceUtils.getString(com.briderix.pie.mchat.R.string.send, this)
        btnToolbarSend.visibility = View.VISIBLE
        btnToolbarSend.setOnClickListener {
            // Guards against blank text: for example, three spaces trim to empty and nothing is
            // sent.
            val content = etName.text.toString().trim()
            if (content.isEmpty()) {
                return@setOnClickListener
            }
            // The request pairs this friendID value with the trimmed message.
            val fromId = mSharedViewModel.friendID.value.toString()
            val message = etName.text.toString().trim()
            contactsViewModel.sendMessage2(WlAddFriend.SendMessageReq(fromId, message)).subscribe(Consumer {
                // The payload is an empty string, so only the key tells listeners what happened.
                LiveEventBus.get<String>("key_wlAddFriend").post("")
                LiveEventBus.get<String>("key_refresh_recentmessage").post("")
                "发送成功".showDefault()
                onBackPressed()
            }, IgnoreErrorConsumer)
        }
    }

    protected fun updateShortcut(): ActivityPresenter {
        return ActivityPresenter(this)
    }

    /**
     * Error consumer for the send call: it casts the value to Throwable and reads its message
     * without showing it, so a failed send gives the user no visible feedback.
     */
    object IgnoreErrorConsumer : Consumer<Any> {

        override fun accept(throwable: Any) {
            handleError(throwable as Throwable)
        }

        private fun handleError(e: Throwable) {
            e.message
        }
    }

    override fun initListener() {
        // Filters run in array order, so the emoji filter drops a paste that contains any emoji
        // before the 30-character cap is applied.
        etName.filters = arrayOf(inputFilter, InputFilter.LengthFilter(30))
        etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trims characters up to and including space, the same rule as String.trim, so the
                // button state matches the check in the send handler.
                btnToolbarSend.isEnabled = etName.text.toString().trim { it <= ' ' }.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        })
    }

    /**
     * Held as a property so initListener can install it on etName.
     */
    var inputFilter: InputFilter = EmojiInputFilter()

    /**
     * Input filter that rejects any inserted text matched by its pattern and shows a toast.
     */
    class EmojiInputFilter : InputFilter {
        // 监听输入的表情
        private val emoji: Pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)

        // Rejects the whole inserted chunk if any character in it matches: returning an empty
        // string discards the source, while null keeps it unchanged. Pasting two letters followed
        // by one emoji therefore inserts nothing.
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val matcher = emoji.matcher(source)
            if (matcher.find()) {
                "不支持输入表情".showDefault()
                return ""
            }
            return null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_sendmsg_addfriend
    }
}
