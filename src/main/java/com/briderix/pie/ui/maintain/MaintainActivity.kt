/*
 * Takes over the app while maintenance is on. On create it finishes every tracked activity except
 * itself, shows the notice and loads a page in the WebView. Back closes everything through
 * ActivityTracker, so the user cannot return to another screen.
 */
package com.briderix.pie.ui.maintain

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.ActivityTracker
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.databinding.MaintainBinding
import javax.inject.Inject

/**
 * Shown while the platform is under maintenance, with the MaintainInfo under "01": the notice and,
 * when the server gives one, the maintenance page (the Android page first). Every other screen is
 * closed, and leaving this one closes the app.
 */
class MaintainActivity : BaseActivity() {

    @Inject
    lateinit var manager: ActivityTracker

    private lateinit var binding: MaintainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before manager is used two lines below, or the lateinit field throws.
        MyApp.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintain)
        // Other screens are finished even when the extra below is missing.
        manager.getActivities().filter { it !== this }.forEach { it.finish() }

        // Without the extra, the layout stays as inflated.
        val info = intent.getParcelableExtra<MaintainInfo>("01") ?: return
        binding.txtMaintainNotice.text = info.noticeContent
        // The Android URL wins whenever it is not null, even when empty. In that case the page is
        // hidden and maintenancePageUrl is not tried.
        val url = info.androidMaintenancePageUrl ?: info.maintenancePageUrl
        if (url.isNullOrEmpty()) {
            binding.webMaintain.visibility = View.GONE
        } else {
            binding.webMaintain.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // super is not called, so this screen closes only as part of finishAll.
        manager.finishAll()
    }

    override fun onClick(v: View) {
    }
}
