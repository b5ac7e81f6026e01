/*
 * Loads every lottery once on create, passes the list to LotteryManager, then builds the screen in
 * code: a grey header for each category and a clickable row for each enabled lottery. The request
 * is bound to onDestroyComposite, so it is dropped if the screen closes first. A failure only goes
 * to reportServerError and leaves the list empty.
 */
package com.briderix.pie.ui.lotterycenter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.core.LotteryManager
import com.briderix.pie.ui.startGameActivity
import com.briderix.pie.utils.tools.reportServerError

/**
 * The lottery centre ("more lotteries"): every lottery, grouped by its category; a tap opens its
 * game screen.
 */
class LotteryCenterActivity : BaseActivity() {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lottery_center)
        list = findViewById(R.id.lottery_center_list)
        findViewById<View>(R.id.lottery_center_close).setOnClickListener(this)
        // The call is built on create and its reply is handled on the main thread, where the views
        // are touched.
        MyApp.appComponent.apiService()
            .queryAllLottery(QueryAllLottery.Req().toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({
                // The whole list, disabled lotteries included, reaches LotteryManager before the
                // display filter below.
                LotteryManager.updateLotteries(it)
                show(it)
            }, { it.reportServerError() })
            .addTo(onDestroyComposite)
    }

    private fun show(lotteries: List<QueryAllLottery>) {
        // Clearing first keeps a repeated call from doubling the rows.
        list.removeAllViews()
        // Only isEnabled == 1 is shown, and a null categoryId joins group 0. toSortedMap orders
        // the groups by id, so ids 9, 1, 0 show as 0, 1, 9.
        lotteries.filter { it.isEnabled == 1 }.groupBy { it.categoryId ?: 0 }.toSortedMap().forEach { (category, group) ->
            list.addView(TextView(this).apply {
                text = categoryName(category)
                // setPadding takes raw pixels, so these sizes do not scale with screen density.
                setPadding(24, 24, 24, 8)
                setTextColor(0xFF757575.toInt())
            })
            group.sortedBy { it.sortOrder }.forEach { lottery ->
                list.addView(TextView(this).apply {
                    // A remark is appended in brackets, so the name A with remark B shows "A
                    // (B)". A null or empty remark adds nothing.
                    text = lottery.lotteryName + if (lottery.remark.isNullOrEmpty()) "" else "  (" + lottery.remark + ")"
                    textSize = 16f
                    setPadding(24, 24, 24, 24)
                    setTextColor(0xFF212121.toInt())
                    setOnClickListener {
                        // Null categoryId and plateType are passed as 0.
                        startGameActivity(lottery.categoryId ?: 0, lottery.id, lottery.plateType ?: 0, lottery.lotteryName)
                    }
                })
            }
        }
    }

    /**
     * Any id other than 1, 2 or 9, including the 0 used for missing ones, shows as 其他.
     */
    private fun categoryName(category: Int) = when (category) {
        1 -> "高频彩"
        2 -> "低频彩"
        9 -> "跟单彩"
        else -> "其他"
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.lottery_center_close) finish()
    }
}
