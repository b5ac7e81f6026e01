/*
 * Fills in TableFragment's callbacks for the category 18 table. It stores the lottery config in
 * the shared model, keeps the title and issue label current, shows loading until progress reaches
 * 1, and hides the play and cart panels on close. Bet enabling and refreshing are passed to the
 * bet fragment. It also lays the table out again when the live player beside it changes size or
 * visibility.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.LotteryTimerResponse

/** The game table of category 18 lotteries (keno). */
class TableCFragment : TableFragment() {

    override val layoutRes: Int = R.layout.fragment_table_c

    override fun onChatBlocked() {
        switchPage(0)
    }

    override fun setProgress(progress: Float) {
        // A progress of 0.4 shows loading; 1.0 hides it.
        setLoading(progress < 1f)
    }

    override fun setTimeLeft(timeLeft: Long) {
    }

    override fun onQueryResult(queryById: QueryById) {
        model.setLotteryConfig(queryById)
        txtTitle?.text = queryById.lotteryName
    }

    override fun onTimerUpdate(timerData: LotteryTimerResponse.LotteryTimerData) {
        // Updates for another lottery or with an empty issue are ignored, so the label keeps the
        // open lottery's issue.
        if (timerData.lotteryId == GameHolder.lotteryId() && timerData.currentIssue.isNotEmpty()) {
            txtIssue?.text = IssueNumberUtils.toIssueLabel(timerData.currentIssue)
        }
    }

    override fun onResult(result: GResult) {
    }

    override fun onResultChanged(oldResult: GResult, newResult: GResult) {
        onResult(newResult)
    }

    override fun onMessage(message: String) {
        // A lottery named A with the message "sealed" shows "A · sealed"; an empty message
        // restores the plain name.
        txtTitle?.text = if (message.isEmpty()) GameHolder.getTableName() else GameHolder.getTableName() + " · " + message
    }

    override fun onLockChanged(lock: Boolean) {
        setLock(lock)
    }

    override fun onTouch(action: Int) {
    }

    override fun onStateChanged(enabled: Boolean) {
        // The check avoids touching betFragment before the base class has set it up.
        if (isBetFragmentInitialized()) betFragment.setBetEnabled(enabled)
    }

    override fun onClose() {
        hidePanel(playFragment)
        hidePanel(cartFragment)
    }

    override fun onRefresh() {
        betFragment.fetchStatus()
    }

    override fun onBind() {
    }

    override fun onPageSelected(position: Int) {
        selectedTab = position
    }

    /** The live player beside the table (PlayerView) entered or left full screen: lay the table out again. */
    fun onFullScreenChanged() {
        // requestLayout on the root view makes the table measure itself again against the player's
        // new size.
        view?.requestLayout()
    }

    /** ChatPlayerView's new size has applied. */
    fun onPlayerLayoutChanged() = onFullScreenChanged()

    /** The player view went GONE, so the table takes its room back. */
    fun onPlayerHidden() {
        view?.requestLayout()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TableCFragment()
    }
}
