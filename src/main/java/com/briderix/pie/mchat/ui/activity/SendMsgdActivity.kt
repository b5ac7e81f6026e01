/*
 * Shows an editable friend-request message and sends it as an add-friend event. initView sets up
 * the toolbar, fills the message from the shared view model's nickname and wires the send button.
 * The send button hands the trimmed text to both RxBus and LiveEventBus, then closes the screen.
 * initListener keeps the send button enabled only while the trimmed text is non-empty.
 */
package com.briderix.pie.mchat.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.ResourceUtils

class SendMsgdActivity : BaseActivity() {


    /**
     * The presenter comes from updateShortcut, which builds a new ActivityPresenter bound to this
     * activity.
     */
    override fun createPresenter() = updateShortcut()

    override fun initView() {
        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        tvToolbarTitle.text = "详细信息"
        val ivToolbarNavigation = findViewById<ImageView>(R.id.ivToolbarNavigation)
        ivToolbarNavigation.setOnClickListener { onBackPressed() }

        val btnToolbarSend = findViewById<TextView>(R.id.btnToolbarSend)
        btnToolbarSend.text=ResourceUtils.getString(com.briderix.pie.mchat.R.string.send,this)
        findViewById<TextView>(R.id.btnToolbarSend).visibility=View.VISIBLE
        // If userinfo holds no value, the safe call gives null and the Kotlin template inserts the
        // word null into the message.
        findViewById<EditText>(R.id.etName).setText("我是${mSharedViewModel.userinfo.value?.wlNickName},请求加您为好友")
        findViewById<TextView>(R.id.btnToolbarSend).setOnClickListener {
            // A whitespace-only message such as "   " trims to "" and returns here, so nothing is
            // posted and the screen stays open.
            if (findViewById<EditText>(R.id.etName).text.toString().trim().isEmpty()) {
                return@setOnClickListener
            }
            // Both buses get the same trimmed string, and finish runs only after both posts.
            RxBus.post(2001229, findViewById<EditText>(R.id.etName).text.toString().trim())
            LiveEventBus.get<Any>("key_wlAddFriend").post(findViewById<EditText>(R.id.etName).text.toString().trim())
            finish()
        }
    }

    override fun initListener() {
        findViewById<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            // Reads the EditText itself instead of s, so the enabled state follows the trimmed
            // content: "a " enables sending, " " disables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.btnToolbarSend).isEnabled =
                        findViewById<EditText>(R.id.etName).text.toString().trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    protected fun updateShortcut(): ActivityPresenter {
        return ActivityPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_sendmsg_addfriend
    }

}
