/*
 * Shows the member's own achievement and commission for one summary day as plain text rows.
 * onCreate reads the platform code and the day from the intent and asks AgentRepository for the
 * first page, with that day as both the start and the end of the range. It appends one TextView
 * per record to detail_rows. A failed status or missing data shows the server message and adds
 * nothing, and a thrown error goes to ErrorReporter.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission
import com.briderix.pie.ui.proxy.agent.AgentRepository
import com.briderix.pie.utils.tools.ErrorReporter
import java.math.BigDecimal

/**
 * The member's own achievement and commission of one summary day: extra "01" is the game
 * platform's code ("" for the lotteries), "02" the day, "03" the lottery.
 */
class CommissionDetailActivity : BaseActivity() {

    private val model by activityViewModel<CommissionDetailActivity, AgentRepository>(AgentRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commission_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.proxy_commission_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        val rows = findViewById<LinearLayout>(R.id.detail_rows)
        // A missing extra becomes "", which selects the lottery channel below. A missing day is
        // sent as an empty start and end.
        val thirdGameCode = intent.getStringExtra("01") ?: ""
        val day = intent.getStringExtra("02") ?: ""
        // Channel 0 is the lotteries' commission, any platform code the third-party one.
        model.queryPageSelfAgentAchievementAndCommission2(if (thirdGameCode.isEmpty()) 0 else 1, 1, thirdGameCode, day, day)
            .subscribe({
                val page: PageSelfAgentAchievementAndCommission? = it.body.data
                if (!it.status() || page == null) {
                    showDefault(it.message())
                    return@subscribe
                }
                // Rows are only appended and never cleared. The query runs once per onCreate, so
                // the rows don't repeat.
                for (record in page.records) {
                    rows.addView(TextView(this).apply {
                        setPadding(0, 12, 0, 12)
                        // A missing day or level name prints as empty text. Both amounts use two
                        // decimals with BigDecimal.ROUND_DOWN, which truncates toward zero, so
                        // 12.349 becomes 12.34.
                        text = getString(
                            R.string.proxy_commission_row, record.summaryDay ?: "", record.levelName ?: "",
                            AmountFormatter.formatDouble(record.betAmount, 2, BigDecimal.ROUND_DOWN),
                            AmountFormatter.formatDouble(record.commission, 2, BigDecimal.ROUND_DOWN)
                        )
                    })
                }
            }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        // Back is the only click handled here, because the toolbar's back view is the only view
        // given this listener.
        if (v.id == R.id.iv_back) finish()
    }
}
