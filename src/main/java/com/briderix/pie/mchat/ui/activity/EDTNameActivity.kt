/*
 * Lets the user edit a nickname or alias and sends the result back to the calling screen over an
 * event bus. init copies the "type" and "wlNickName" extras into fields. initView prefills the
 * field from nickName and picks the title and the event key from sourceType. submitName checks the
 * trimmed text, then posts it and closes the screen. initView shows the prefilled name only if
 * init has run before it.
 */
package com.briderix.pie.mchat.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.presenter.ChangeNamePresenter
import com.briderix.pie.utils.MaxLengthWatcher
import com.briderix.pie.utils.RegexUtils
import com.briderix.pie.utils.ResourceUtils
import kotlinx.android.synthetic.main.mc_activity_change_name.*

class EDTNameActivity : BaseActivity() {

    // Sets the title and bus key in initView. Any value other than the two handled cases leaves
    // the send button with no click listener.
    private var sourceType = ""
    private var nickName   = ""

    // Builds the presenter through updateShortcut, which passes this activity to
    // ChangeNamePresenter.
    override fun createPresenter(): BasePresenter<*> = updateShortcut()

    override fun getLayoutId(): Int = R.layout.mc_activity_change_name

    override fun init() {
        super.init()
        intent.getStringExtra("type")?.let { sourceType = it }
        intent.getStringExtra("wlNickName")?.let {
            nickName = it
        }
    }

    override fun initListener() {
        etName.addTextChangedListener(NoOpTextWatcher())
    }

    override fun initView() {
        ivToolbarNavigation.setOnClickListener {
            onBackPressed()
        }

        mc_cl.setOnClickListener {
            val etName = findViewById<EditText>(R.id.etName)
            etName.setText("")
        }

        btnToolbarSend.text = ResourceUtils.getString(com.briderix.pie.mchat.R.string.save, this)
        btnToolbarSend.visibility = View.VISIBLE
        etName.setText(nickName)
        // Passes a 16-character limit and the error message to MaxLengthWatcher. The 2-character
        // minimum is checked only in submitName.
        etName.addTextChangedListener(MaxLengthWatcher(etName,16,"昵称有误，昵称由2-16个字符（英文、中文或数字）"))
        when (sourceType) {
            "MyInfoActivity" -> {
                tvToolbarTitle.text = ResourceUtils.getString(com.briderix.pie.mchat.R.string.nickname, this)
                btnToolbarSend.setOnClickListener {
                    submitName("key_moivname")
                }
            }
            "MyInfoSmpActivity" -> {
                tvToolbarTitle.text = "设置备注"
                btnToolbarSend.setOnClickListener {
                    submitName("key_llalias")
                }
            }
        }
    }

    private fun submitName(key: String) {
        // The text is trimmed before the checks, so "  ab " counts as two characters and passes
        // the length check.
        val newName = etName.text.toString().trim()

        if (newName.isEmpty()) {
            ToastUtils.showShort("请输入昵称")
            return
        }
        if (newName.length < 2) {
            ToastUtils.showShort("昵称有误，昵称由2-16个字符（英文、中文或数字）")
            return
        }
        // When the regex rejects a name, it stays on screen, no event is posted and the activity
        // stays open.
        if (RegexUtils.isValidName(newName)) {
            // Hand the new name back to the caller through the event bus under the given key
            LiveEventBus.get<String>(key).post(newName)
            finish()
        } else {
            ToastUtils.showShort("昵称有误，昵称由2-16个字符（英文、中文或数字）")
        }
    }

    protected fun updateShortcut(): ChangeNamePresenter = ChangeNamePresenter(this)

    class NoOpTextWatcher internal constructor(): TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
}
