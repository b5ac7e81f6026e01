/*
 * Settings screen whose three option rows each open another screen through jumpToActivity.
 * initView sets the title from a string resource and makes the back button act like the system
 * back action. The screen's presenter is a ChangeNamePresenter that updateShortcut creates.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.ui.presenter.ChangeNamePresenter
import com.briderix.pie.mchat.view.OptionItemView
import com.briderix.pie.ui.msg.MsgActivity
import com.briderix.pie.utils.ResourceUtils

class SettingActivity : BaseActivity() {
    //activity关联的presenter
    override fun createPresenter() = updateShortcut()
    /**
     * Each row opens its screen on every click; this code does no checks first.
     */
    override fun initListener() {
        //新消息通知
        findViewById<OptionItemView>(R.id.oivNewMsgNotifySet).setOnClickListener {
            jumpToActivity(MsgActivity::class.java)
        }
        // 账号与安全
        findViewById<OptionItemView>(R.id.oivSafe).setOnClickListener {
            jumpToActivity(SafeActivity::class.java)
        }
        //关于界面
        findViewById<OptionItemView>(R.id.oivAbout).setOnClickListener {
            jumpToActivity(AboutActivity::class.java)
        }
    }
    /**
     * The return type is nullable, but this method always returns a new presenter bound to this
     * activity.
     */
    protected fun updateShortcut(): ChangeNamePresenter?{
        return ChangeNamePresenter(this)
    }
    override fun initView() {
        // The base initView runs before the title text and the back listener are set here.
        super.initView()
        (findViewById<View>(com.briderix.pie.R.id.titleText) as TextView).text= ResourceUtils.getString(com.briderix.pie.mchat.R.string.setting,this)
        // The back button calls onBackPressed, so it behaves the same as the system back action.
        findViewById<View>(com.briderix.pie.R.id.backButton).setOnClickListener {
            onBackPressed()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.mc_activity_setting
    }


}
