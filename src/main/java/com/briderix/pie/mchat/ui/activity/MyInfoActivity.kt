/*
 * Shows the signed-in user's profile fields in option rows and lets each field be edited on a
 * separate screen. initData loads the profile from the view model into the rows, then listens on
 * event-bus keys for edited values. Each edit writes its value into a row (the name goes into
 * mChangeName instead) and calls submitChanges. submitChanges refetches the profile, builds an
 * update request from the rows' current texts plus the fetched wlId, and sends it. On response
 * code 1 it reloads the rows and announces the new name, so the rows serve as the state each
 * request is built from.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.extensions.toast
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.factory.WlUserRepository
import com.briderix.pie.mchat.ui.presenter.ChangeNamePresenter
import com.briderix.pie.mchat.view.OptionItemView
import com.briderix.pie.utils.RegexUtils
import com.briderix.pie.utils.ResourceUtils

class MyInfoActivity: BaseActivity() {

    private val mMeViewModel by activityViewModel(WlUserRepository::class.java)
    /**
     * Name to submit. It stays empty until the name screen posts one, and until then submitChanges
     * falls back to the name row's text. Once set it is never cleared, so later edits of other
     * fields resend it.
     */
    var mChangeName = ""

    override fun getLayoutId() = R.layout.mc_activity_my_info

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvToolbarTitle).text =
            ResourceUtils.getString(com.briderix.pie.mchat.R.string.myInfo, this)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener {
            onBackPressed()
        }
        // Passes the companion's myInfo as the type, plus the cached nickname, which is null until
        // loadUserInfo's fetch has stored a profile.
        findViewById<OptionItemView>(R.id.moivName).setOnClickListener {
            startActivity(
                Intent(this@MyInfoActivity,
                    EDTNameActivity::class.java)
                    .putExtra("type", myInfo)
                    .putExtra("wlNickName", mMeViewModel.userInfo.value?.wlNickName))
        }
        findViewById<OptionItemView>(R.id.oivAccount).setOnClickListener {
            val copyCoid = this@MyInfoActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever text the account row currently shows, which loadUserInfo fills with
            // wlId.
            copyCoid.text = findViewById<OptionItemView>(R.id.oivAccount).rightText
            "复制成功".toast()
        }
        findViewById<OptionItemView>(R.id.oivGender).setOnClickListener {
            jumpToActivity(EDTGenderActivity::class.java)
        }
        findViewById<OptionItemView>(R.id.oivSignature).setOnClickListener {
            startActivity(Intent(this@MyInfoActivity, EDTPrilActivity::class.java)
                .putExtra("type", findViewById<OptionItemView>(R.id.oivSignature).rightText))
        }
        findViewById<OptionItemView>(R.id.oivArea).setOnClickListener {
            jumpToActivity(AreaStActivity::class.java)
        }
    }

    override fun createPresenter(): ChangeNamePresenter = ChangeNamePresenter(this)

    override fun initListener() {

    }

    override fun initData() {
        loadUserInfo()
        // Each observer is bound to this activity's lifecycle. The name observer only records the
        // value, because the name row is updated after a successful submit instead.
        LiveEventBus.get("key_moivname", String::class.java).observe(this, Observer {
            mChangeName = it
            submitChanges()
        })
        LiveEventBus.get("key_oivGender", String::class.java).observe(this, Observer {
            findViewById<OptionItemView>(R.id.oivGender).rightText = it
            submitChanges()
        })
        LiveEventBus.get("key_oivSignature", String::class.java).observe(this, Observer {
            findViewById<OptionItemView>(R.id.oivSignature).rightText = it
            submitChanges()
        })
        LiveEventBus.get("key_oivArea", String::class.java).observe(this, Observer {
            findViewById<OptionItemView>(R.id.oivArea).rightText = it
            submitChanges()
        })
        // When launched with type "nickname", opens the name editor at once, without the
        // current-nickname extra that the row click sends.
        if (intent.getStringExtra("type") == "nickname") {
            startActivity(Intent(this, EDTNameActivity::class.java)
                .putExtra("type", myInfo))
        }
    }

    private fun loadUserInfo(){
        mMeViewModel.queryWlUserInfo()
            .subscribe({
                mMeViewModel.userInfo.value = it
                findViewById<OptionItemView>(R.id.moivName).setRightText(it.wlNickName)
                findViewById<OptionItemView>(R.id.oivAccount).setRightText(it.wlId)
                findViewById<OptionItemView>(R.id.oivGender).setRightText(RegexUtils.genderText(it.gender))
                findViewById<OptionItemView>(R.id.oivSignature).setRightText(it.signature)
                findViewById<OptionItemView>(R.id.oivArea).setRightText(it.district)
            }, { it.printStackTrace() })
        // Posted right after subscribing, so it can fire before the profile fetch has finished.
        LiveEventBus.get<String>("key_user").post("")
    }

    private fun submitChanges(){
        mMeViewModel.queryWlUserInfo()
            .subscribe({
                mMeViewModel.userInfo.value = it
                // Falls back to the displayed name only when no edited name has arrived yet.
                if (mChangeName.isEmpty())mChangeName = findViewById<OptionItemView>(R.id.moivName).rightText
                val userArea = findViewById<OptionItemView>(R.id.oivArea).rightText
                // Turns the displayed gender text back into a code with genderToCode, the reverse
                // of genderText used when loading.
                val gender = RegexUtils.genderToCode(findViewById<OptionItemView>(R.id.oivGender).rightText)
                val userName = mChangeName
                // The request always carries an empty mail value.
                val mail = ""
                val signature = findViewById<OptionItemView>(R.id.oivSignature).rightText
                val wlId = it.wlId
                val req = WlUserInfo.Req(userArea, gender, userName, mail, signature, wlId)
                mMeViewModel.userInfoRequest.value = req
                mMeViewModel.updateWlUserInfo()
                    .subscribe({ response ->
                        if (response.code() == 1) {
                            "更新成功".toast()
                            // Reloads the rows from the server, then overwrites the name row with
                            // mChangeName and broadcasts it on "key_moivname_success".
                            loadUserInfo()
                            findViewById<OptionItemView>(R.id.moivName).rightText =
                                    mChangeName
                            LiveEventBus.get<String>("key_moivname_success").post(mChangeName)
                        } else {
                            // Any other code shows the response's message text instead.
                            response.message().toast()
                        }
                    }, { e -> e.printStackTrace() })
            }, { it.printStackTrace() })
    }

    companion object{
        /**
         * Sent as the "type" extra when opening the name editor.
         */
        const val myInfo = "MyInfoActivity"
    }

}
