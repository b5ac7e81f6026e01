/*
 * Shows the area-setting screen, which only sets a fixed toolbar title and sends the back arrow to
 * onBackPressed; the screen binds no other view.
 */
package com.briderix.pie.mchat.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter

class AreaStActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.mc_act_area
    }

    override fun createPresenter() = ActivityPresenter(this)

    override fun initView() {

        findViewById<TextView>(R.id.tvToolbarTitle).text = "设置地区"

        val ivToolbarNavigation = findViewById<ImageView>(R.id.ivToolbarNavigation)
        ivToolbarNavigation.setOnClickListener {
            onBackPressed()
        }


    }

    /**
     * No listeners are registered here beyond the back arrow set up in initView.
     */
    override fun initListener() {

    }
}
