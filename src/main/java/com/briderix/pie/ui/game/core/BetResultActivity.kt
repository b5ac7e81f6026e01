/*
 * Shows the user's bets on one issue. onCreate reads the issue and lottery extras, titles the page
 * with the issue label and queries the order result once. show writes the summary line and
 * flattens each group's numbers into rows. onClick opens the winners page for the same issue, or
 * finishes, setting RESULT_OK when the opener asked for a refresh.
 */
package com.briderix.pie.ui.game.core

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.user.queryOrderResult
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.utils.tools.reportServerError

/**
 * The user's bets on one issue of a lottery ("01" issue, "02" lottery id) with their outcome, the
 * total staked and the wallet balance. Closing it hands back whether the caller should refresh
 * the balance ("03").
 */
class BetResultActivity : BaseActivity() {

    /**
     * One adapter for the page's whole life; show replaces its items.
     */
    private val adapter = ArchResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bet_result)
        // Missing extras become empty strings, which are still sent in the query.
        val issueNo = intent.getStringExtra("01") ?: ""
        val lotteryId = intent.getStringExtra("02") ?: ""
        findViewById<TextView>(R.id.bet_result_title).text = IssueNumberUtils.toIssueLabel(issueNo)
        findViewById<RecyclerView>(R.id.bet_result_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // The activity listens to both buttons, and onClick tells them apart by id.
        findViewById<View>(R.id.bet_result_close).setOnClickListener(this)
        findViewById<View>(R.id.bet_result_winners).setOnClickListener(this)
        // Errors are only reported, leaving the list empty; the subscription is kept in
        // onDestroyComposite.
        MyApp.appComponent.apiService()
            .queryOrderResult(queryOrderResult.Req(issueNo, lotteryId).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({ show(it) }, { it.reportServerError() })
            .addTo(onDestroyComposite)
    }

    private fun show(result: queryOrderResult) {
        findViewById<TextView>(R.id.bet_result_summary).text =
            "共 ${result.betTotalCount} 注  投注 ${result.orderTotalAmount} 元  余额 ${result.walletBalance} 元"
        val items = ArrayList<BetResultItem>()
        // Rows are flattened group by group, and each row knows whether it opens or closes its
        // group. Numbers [a, b, c] mark a first and c last, and a group of one number is both.
        result.groupList.forEach { group ->
            group.noList.forEachIndexed { index, no ->
                items += BetResultItem(no, index == 0, index == group.noList.lastIndex)
            }
        }
        adapter.setItems(items)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.bet_result_winners) {
            // The lottery id is passed on as an Int; a missing or non-numeric id becomes 0.
            startActivity(android.content.Intent(this, WinningActivity::class.java)
                .putExtra("01", intent.getStringExtra("01"))
                .putExtra("02", intent.getStringExtra("02")?.toIntOrNull() ?: 0))
        }
        if (v?.id == R.id.bet_result_close) {
            // RESULT_OK is set only when extra 03 is true; otherwise the result stays at its
            // default.
            if (intent.getBooleanExtra("03", false)) setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
