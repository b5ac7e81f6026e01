/*
 * Account-and-safety screen with two switches that mirror the server-side user settings
 * isAllowFindMeByWlId and isVerifyWhenAddMe, where 1 means on. One WlUserSetting.Req object is
 * shared by the load callback and both switch listeners. Loading copies the server values into it
 * and sets the switches. Each toggle changes one field and sends the whole object, so the other
 * setting's current value goes out with it.
 */
package com.briderix.pie.mchat.ui.activity

import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.WlUserSettingRepository
import com.briderix.pie.mchat.ui.presenter.ChangeNamePresenter
import com.briderix.pie.utils.ResourceUtils

class SafeActivity : BaseActivity() {

    private val safeViewModel: WlUserSettingRepository by activityViewModel(WlUserSettingRepository::class.java)

    override fun createPresenter(): BasePresenter<*>? {
        // Returns a ChangeNamePresenter; no other code in this class uses the presenter.
        return updateShortcut()
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_safe
    }

    override fun init() {

    }

    override fun initListener() {

    }

    protected fun updateShortcut(): ChangeNamePresenter? {
        return ChangeNamePresenter(this)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvToolbarTitle).text =
            ResourceUtils.getString(com.briderix.pie.mchat.R.string.account_and_safe, this)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener {
            onBackPressed()
        }
        // Starts with the Req defaults until getUserSetting answers, so a toggle before that sends
        // default values for the untouched field.
        var req = WlUserSetting.Req()
        var s1 = req.isAllowFindMeByWlId
        var s3 = req.isVerifyWhenAddMe
        safeViewModel.getUserSetting().subscribe(
            {
                // The flags are copied into req first, so a later save carries the server's values
                // and not the defaults.
                req.isAllowFindMeByWlId = it.isAllowFindMeByWlId
                req.isVerifyWhenAddMe = it.isVerifyWhenAddMe
                // Any value other than 1, for example 0 or 2, shows the switch as off.
                findViewById<Switch>(R.id.mc_switch1).isChecked = it.isAllowFindMeByWlId == 1
                findViewById<Switch>(R.id.mc_switch2).isChecked = it.isVerifyWhenAddMe == 1
            },
            {
                it.printStackTrace()
            }
        )

        // Writes 1 or 0 and saves at once; each change is its own request.
        findViewById<Switch>(R.id.mc_switch1).setOnCheckedChangeListener { buttonView, isChecked ->
            req.isAllowFindMeByWlId = if (isChecked) 1 else 0
            saveSetting(req)
        }
        findViewById<Switch>(R.id.mc_switch2).setOnCheckedChangeListener { buttonView, isChecked ->
            req.isVerifyWhenAddMe = if (isChecked) 1 else 0
            saveSetting(req)
        }

    }

    /**
     * Success does nothing and failure is only printed, so the switch keeps whatever state the
     * user left it in.
     */
    private fun saveSetting(req: WlUserSetting.Req) {
        safeViewModel.updateUserSetting(req).subscribe(
            {

            },
            {
                it.printStackTrace()
            }
        )
    }



}
