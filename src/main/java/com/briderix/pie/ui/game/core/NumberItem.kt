/*
 * Binds one GNumber's statistics to TextViews supplied by the caller for a bet list cell. It shows
 * a hot or miss marker chosen by the sign of the global hot/miss state, and a signed history
 * amount with an icon chosen by hitCount. Bettor count and bet amount appear only when three
 * separate switches allow. Subclasses call the protected bind methods from their own binding code,
 * and bindHistoryAmount keeps prevHitCount between calls to compare against the previous bind.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.HotMissStyler
import com.briderix.pie.ui.game.bet3.BallBackgrounds

/**
 * 号码项展示元件 (Number Item Component)
 *
 * 投注列表中每一个号码的展示单元，
 * 负责显示号码的热/冷、遗漏、历史金额以及投注人数和投注金额统计。
 */
abstract class NumberItem(data: GNumber) : CommonBase() {

    val data: GNumber = data
    var lastUpdate: Long = 0
    /**
     * Starts at 0, so the first bind never takes the delayed path; it matters only after a bind
     * has seen hitCount equal to 1.
     */
    private var prevHitCount: Int = 0

    /** 根据热/冷模式绑定热度文本 */
    protected fun bindHotMiss(txtHotMiss: TextView) {
        // A positive state shows hotText and a negative one hides and clears the text; zero only
        // hides, so any text already in the view stays behind it.
        val gameType = GameModel.GameConfigHolder.hotMissState()
        if (gameType > 0) {
            txtHotMiss.setVisibility(View.VISIBLE)
            txtHotMiss.setText(data.hotText)
        } else if (gameType < 0) {
            txtHotMiss.setVisibility(View.INVISIBLE)
            txtHotMiss.setText("")
        } else {
            txtHotMiss.setVisibility(View.INVISIBLE)
        }
    }

    /** 绑定热/冷号或遗漏标记样式 */
    protected fun bindBetMarker(gameType: String, txtHotMiss: TextView) {
        // In hot mode each gameType key picks a styler for hotText parsed with toInt(), which
        // throws NumberFormatException on text such as "12a"; a key matching no branch leaves the
        // view unchanged.
        val mGameType = GameModel.GameConfigHolder.hotMissState()
        if (mGameType > 0) {
            if (data.hotText.isNotEmpty()) {
                when (gameType) {
                    "textInstantB" -> {
                        HotMissStyler.factory().applyCodeRangeWithName(txtHotMiss, data.maxCount, data.hotText.toInt(), data.code)
                    }
                    "textRapid3B" -> {
                        HotMissStyler.factory().applyCode3523Range(txtHotMiss, data.maxCount, data.hotText.toInt(), data.code)
                    }
                    "digitInstantB" -> {
                        HotMissStyler.factory().applyCode11054Range(txtHotMiss, data.maxCount, data.hotText.toInt(), data.code)
                    }
                    "digitRaceB" -> {
                        HotMissStyler.factory().applyCode3525Range(txtHotMiss, data.maxCount, data.hotText.toInt())
                    }
                    "digit1Rapid3B" -> {
                        HotMissStyler.factory().applyTailRange(txtHotMiss, data.maxCount, data.hotText.toInt())
                    }
                    "digit2Rapid3B" -> {
                        HotMissStyler.factory().applyCode12074Range(txtHotMiss, data.maxCount, data.hotText.toInt())
                    }
                    "digit3Rapid3B" -> {
                        HotMissStyler.factory().applyCode12075Range(txtHotMiss, data.maxCount, data.hotText.toInt())
                    }
                    "digitMarkB" -> {
                        HotMissStyler.factory().applyBallRange(txtHotMiss, data.maxCount, data.hotText.toInt())
                    }
                    "colorMarkB" -> {
                        HotMissStyler.factory().applyHotMissRangeByColor(txtHotMiss, data.maxCount, data.hotText.toInt(), data.code)
                    }
                    "endMarkB" -> {
                        HotMissStyler.factory().applyHotMissRange(txtHotMiss, data.maxCount, data.hotText.toInt(), data.code)
                    }
                }
            } else {
                // An empty hotText in hot mode is shown as zero with the cold icon at a 2-pixel
                // gap.
                txtHotMiss.setText("0")
                txtHotMiss.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bet_cold, 0, 0, 0)
                txtHotMiss.setCompoundDrawablePadding(2)
            }
        } else {
            // A zero or negative state falls to miss mode, which shows missText with the miss
            // icon, or a bare zero when missText is empty.
            if (data.missText.isNotEmpty()) {
                txtHotMiss.setText(data.missText)
                txtHotMiss.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bet_miss, 0, 0, 0)
                txtHotMiss.setCompoundDrawablePadding(2)
            } else {
                txtHotMiss.setText("0")
            }
        }
    }

    /** 绑定历史投注金额及统计数据 */
    protected fun bindHistoryAmount(txtHistoryAmount: TextView, txtBetUserCount1: TextView, txtBetAmount1: TextView) {
        // Any nonzero amount makes the view visible, while NaN fails both tests and is hidden like
        // zero; 12.7 becomes "+12", and a negative value shows no text but still gets the icon.
        if (data.historyAmount > 0 || data.historyAmount < 0) {
            txtHistoryAmount.setVisibility(View.VISIBLE)
            if (data.historyAmount > 0) {
                txtHistoryAmount.setText("+${data.historyAmount.toInt()}")
            } else {
                txtHistoryAmount.setText("")
            }
            // The icon comes from hitCount alone, not from the sign of the amount.
            txtHistoryAmount.setCompoundDrawablesWithIntrinsicBounds(BallBackgrounds.backgroundFor(data.hitCount), 0, 0, 0)
        } else {
            txtHistoryAmount.setVisibility(View.INVISIBLE)
        }

        // 状态从 1 变为大于 1 时，延迟 2 秒再刷新统计数据
        if (prevHitCount == 1 && data.hitCount > 1) {
            // Handler() uses the calling thread's Looper, so this method must run on a thread that
            // has one, normally the main thread.
            android.os.Handler().postDelayed({
                if (data.hitCount == 1) {
                    bindBetStats(txtBetUserCount1, txtBetAmount1)
                } else {
                    txtBetUserCount1.setVisibility(View.INVISIBLE)
                    txtBetAmount1.setVisibility(View.INVISIBLE)
                }
            }, 2000)
        } else {
            // Without that change, hitCount 1, 0 or -1 (the value reset leaves) shows the stats;
            // any other value, such as 2, hides them at once.
            if (data.hitCount == 1 || data.hitCount == -1 || data.hitCount == 0) {
                bindBetStats(txtBetUserCount1, txtBetAmount1)
            } else {
                txtBetUserCount1.setVisibility(View.INVISIBLE)
                txtBetAmount1.setVisibility(View.INVISIBLE)
            }
        }
        prevHitCount = data.hitCount
    }

    /** 绑定投注人数和投注金额统计 */
    private fun bindBetStats(txtBetUserCount1: TextView, txtBetAmount1: TextView) {
        // The stats show only when all three agree: this local setting (default true), the global
        // switch equal to 1 and the current lottery's flag equal to 1. At least one count must
        // also be positive.
        val isOpen = GameHelper.getSettingBoolean("isopenbetamountcount", java.lang.Boolean.valueOf(true))
        if (AppGlobals.globe.getPieConfig().betUserCountAndBetAmountSwitch == 1) {
            val isTotalPersonsAndBetAmountShowed = findTotalShowFlag()
            if (isTotalPersonsAndBetAmountShowed != null && isTotalPersonsAndBetAmountShowed == 1 && isOpen) {
                if ((data.betUserCount > 0) || (data.betAmount > 0)) {
                    txtBetUserCount1.setVisibility(View.VISIBLE)
                    txtBetAmount1.setVisibility(View.VISIBLE)
                    txtBetUserCount1.setText(data.betUserCount.toString())
                    txtBetAmount1.setText(data.betAmount.toString())
                } else {
                    txtBetUserCount1.setVisibility(View.INVISIBLE)
                    txtBetAmount1.setVisibility(View.INVISIBLE)
                }
            } else {
                txtBetUserCount1.setVisibility(View.INVISIBLE)
                txtBetAmount1.setVisibility(View.INVISIBLE)
            }
        } else {
            txtBetUserCount1.setVisibility(View.INVISIBLE)
            txtBetAmount1.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Returns the current lottery's flag as stored, possibly null, or 0 when no id matches; both
     * of these hide the stats.
     */
    private fun findTotalShowFlag(): Int? {
        for (obj in GameModel.GameConfigHolder.lotteryList()) {
            if (obj.id == GameModel.GameConfigHolder.currentLotteryId()) {
                return obj.isTotalPersonsAndAmountShowed
            }
        }
        return 0
    }

    /** 仅绑定历史金额 */
    protected fun bindHistoryAmountOnly(txtHistoryAmount: TextView) {
        // Follows the same display rules as the first half of bindHistoryAmount, but leaves the
        // stats views and prevHitCount untouched.
        if (data.historyAmount > 0 || data.historyAmount < 0) {
            txtHistoryAmount.setVisibility(View.VISIBLE)
            if (data.historyAmount > 0) {
                txtHistoryAmount.setText("+${data.historyAmount.toInt()}")
            } else {
                txtHistoryAmount.setText("")
            }
            txtHistoryAmount.setCompoundDrawablesWithIntrinsicBounds(BallBackgrounds.backgroundFor(data.hitCount), 0, 0, 0)
        } else {
            txtHistoryAmount.setVisibility(View.INVISIBLE)
        }
    }
}
