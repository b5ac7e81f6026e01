/*
 * Shows two gender options. A tap turns the option into a code (male 1, female 2) and formats it
 * with RegexUtils.genderText. The text is posted once on the event bus, and then the screen
 * closes.
 */
package com.briderix.pie.mchat.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.RegexUtils

/**
 * Picks the gender: the chosen text goes back to MyInfoActivity under "key_oivGender", which
 * shows it and sends it with the profile.
 */
class EDTGenderActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.mc_activity_gender

    override fun createPresenter() = ActivityPresenter(this)

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.gender)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mc_gender_male).setOnClickListener { choose(1) }
        findViewById<TextView>(R.id.mc_gender_female).setOnClickListener { choose(2) }
    }

    /**
     * The post comes before finish(), so the value is on the bus by the time this screen goes
     * away. Leaving through the toolbar's back arrow posts nothing.
     */
    private fun choose(code: Int) {
        LiveEventBus.get<String>("key_oivGender").post(RegexUtils.genderText(code))
        finish()
    }
}
