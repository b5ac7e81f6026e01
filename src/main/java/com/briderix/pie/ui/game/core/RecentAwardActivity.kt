/*
 * Opens the lottery given in the "01" extra in the shared holder, fetches that lottery's last
 * draws, stores them in AppGlobals and then shows RecentAwardFragment, which reads them from
 * there. The fetch starts in onCreate and is disposed with the activity. RecentAwardItem binds one
 * draw to a list row.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.utils.tools.reportServerError
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The recent draws of one lottery ("01"): loads them, hands them to [RecentAwardFragment] through
 * the shared global, and shows that page.
 */
class RecentAwardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        val lottery = intent.getSerializableExtra("01") as? QueryAllLottery
        // Opening only for a different id keeps the status and play of a lottery that is already
        // open. open gets screen type 0, and category 0 when the lottery has none.
        if (lottery != null && lottery.id != GameModel.GameConfigHolder.lotteryId()) {
            GameModel.GameConfigHolder.open(lottery.id, lottery.categoryId ?: 0, 0, lottery.lotteryName)
        }
        // Requests the holder's lottery, so without the extra the page shows whichever lottery is
        // already open.
        MyApp.appComponent.apiService()
            .gameResult(Result120.Req(GameModel.GameConfigHolder.lotteryId()).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({
                // The global is set before the fragment is created, so the fragment finds the
                // results. commitAllowingStateLoss lets the swap go through even when the response
                // arrives after state was saved.
                AppGlobals.globe.event = it
                supportFragmentManager.beginTransaction()
                    .replace(R.id.game_container, RecentAwardFragment.newInstance())
                    .commitAllowingStateLoss()
            }, { it.reportServerError() })
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
    }

    /** One draw: its issue and numbers, and the play it was listed under. */
    class RecentAwardItem(private val data: Result120, private val playId: Int) : Item<GroupieViewHolder>() {

        override fun getLayout(): Int = R.layout.item_recent_award

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.recent_award_issue).text =
                IssueNumberUtils.toIssueLabel(data.simpleIssueNo)
            // Commas become two spaces, so "3,8,12" shows as "3  8  12".
            viewHolder.itemView.findViewById<TextView>(R.id.recent_award_numbers).text =
                data.numbers.replace(",", "  ")
            // createTime may be null, and the row then shows empty text.
            viewHolder.itemView.findViewById<TextView>(R.id.recent_award_time).text = data.createTime ?: ""
        }
    }
}
