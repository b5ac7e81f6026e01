/*
 * Hosts three chase-plan pages in tracking_container and shows one at a time, switching them with
 * hide and show so each keeps its state. It also starts the timer load for the configured lottery,
 * which the pages plan with.
 */
package com.briderix.pie.ui.game.append

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The chase ("tracking number") screen for one bet ("data", a [GNumber]: its numbers, plays,
 * unit amount and stake): three ways to plan the issues to chase, plain (same multiple), doubling
 * and smart (by target yield), each on its own page.
 */
class TrackingNumberActivity : BaseActivity() {

    /**
     * After recreation, the pages restored under "page0" to "page2" are reused, so no duplicates
     * are added; those tags must match the ones showPage gives.
     */
    private val pages: Array<Fragment> by lazy {
        arrayOf(
            supportFragmentManager.findFragmentByTag("page0") ?: Frag_putong(),
            supportFragmentManager.findFragmentByTag("page1") ?: Frag_fanbei(),
            supportFragmentManager.findFragmentByTag("page2") ?: Frag_smart()
        )
    }
    /**
     * Kept in the same order as pages; a tab's index is its page's index.
     */
    private val tabs = intArrayOf(R.id.tracking_tab_plain, R.id.tracking_tab_double, R.id.tracking_tab_smart)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_number)
        tabs.forEach { findViewById<View>(it).setOnClickListener(this) }
        findViewById<View>(R.id.tracking_close).setOnClickListener(this)
        // Every creation starts on the plain page, even after recreation.
        showPage(0)
        // the issues on sale and how many may be chased, which the pages plan with
        androidx.lifecycle.ViewModelProvider(this).get(FollowOrderViewModel::class.java)
            .loadTimer(com.briderix.pie.ui.game.core.GameModel.GameConfigHolder.lotteryId())
    }

    /** The highest payout a plan may reach ("hongli"): the play's stake limit at the bet's odds, from the cart. */
    fun getHongli(): Double = intent.getDoubleExtra("hongli", 0.0)

    /**
     * Within one transaction the chosen page is shown, or added with its tag if new, and every
     * other added page is hidden.
     */
    private fun showPage(index: Int) {
        val tx = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            if (i == index) {
                if (page.isAdded) tx.show(page) else tx.add(R.id.tracking_container, page, "page$i")
            } else if (page.isAdded) {
                tx.hide(page)
            }
        }
        // Does not throw when the state is already saved, but the change may then be lost.
        tx.commitAllowingStateLoss()
        tabs.forEachIndexed { i, id -> findViewById<View>(id).isSelected = i == index }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tracking_close -> finish()
            else -> tabs.indexOf(v?.id ?: 0).takeIf { it >= 0 }?.let(::showPage)
        }
    }
}
