/*
 * Builds the betting item lists for a fixed set of play ids and keeps their odds current from the
 * bets placed so far. buildPlayItems maps each known play id to one item-building helper and
 * records in the inherited playTypes map whether that play uses NumberBands or NumberCalculator.
 * refreshOdds then groups every bet by ball and builds pair tables from the groups. It walks every
 * play of every issue and routes each id through applyOddsByPlayId to one of four appliers, which
 * write into the holders stored in oddsItemsByPlay. buildPlayItems and applyOddsByPlayId branch on
 * the same ids, so a new play id must be added to both.
 */
package com.briderix.pie.ui.game.bet4

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.bet3.BasePlayPresenter
import com.briderix.pie.ui.game.bet3.GameItemTypes
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

/**
 * Game-specific presenter on top of BasePlayPresenter. It overrides the header and result rows,
 * item building and odds refresh, and it accepts every holder in isValidHolder.
 */
class BetPlayPresenter(activity: GameActivity) : BasePlayPresenter(activity) {
    /**
     * Header row for the results list; each call creates a new RaceResultHeader.
     */
    override fun createRowFactory(): BindableItem {
        return RaceViews.RaceResultHeader()
    }

    /**
     * Wraps each draw result in its own RaceLotteryItem row.
     */
    override fun createResultRow(result: GResult): ResultItem {
        return RaceViews.RaceLotteryItem(result)
    }

    /**
     * Returns a fresh list on each call. Each branch fills the list and also stores a calculator
     * type under play.id. An id with no branch yields an empty list and leaves playTypes
     * untouched, so any earlier entry for that id stays. For ids 3525-3544, 3558-3567 and
     * 3581-3590, the number passed to the add helpers runs from 1 to 10 in id order; for example,
     * 3531 passes 4 and 3562 passes 5.
     */
    override fun buildPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {
        val items = ArrayList<BindableItem>()
        // Ids 3525 to 3544 alternate in pairs that share the same number. Odd ids go through
        // addAltOddsItems with NumberCalculator, and even ids go through addBaseOddsItems with
        // NumberBands.
        when (play.id) {
            3523 -> {
                addDefaultOddsItems(play, items)
                playTypes[play.id] = NumberBands
            }
            3524 -> {
                addSplitOddsItems(play, items)
                playTypes[play.id] = NumberCalculator
            }

            3525 -> {
                addAltOddsItems(1, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3526 -> {
                addBaseOddsItems(1, play, items)
                playTypes[play.id] = NumberBands
            }

            3527 -> {
                addAltOddsItems(2, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3528 -> {
                addBaseOddsItems(2, play, items)
                playTypes[play.id] = NumberBands
            }

            3529 -> {
                addAltOddsItems(3, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3530 -> {
                addBaseOddsItems(3, play, items)
                playTypes[play.id] = NumberBands
            }

            3531 -> {
                addAltOddsItems(4, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3532 -> {
                addBaseOddsItems(4, play, items)
                playTypes[play.id] = NumberBands
            }

            3533 -> {
                addAltOddsItems(5, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3534 -> {
                addBaseOddsItems(5, play, items)
                playTypes[play.id] = NumberBands
            }

            3535 -> {
                addAltOddsItems(6, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3536 -> {
                addBaseOddsItems(6, play, items)
                playTypes[play.id] = NumberBands
            }

            3537 -> {
                addAltOddsItems(7, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3538 -> {
                addBaseOddsItems(7, play, items)
                playTypes[play.id] = NumberBands
            }

            3539 -> {
                addAltOddsItems(8, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3540 -> {
                addBaseOddsItems(8, play, items)
                playTypes[play.id] = NumberBands
            }

            3541 -> {
                addAltOddsItems(9, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3542 -> {
                addBaseOddsItems(9, play, items)
                playTypes[play.id] = NumberBands
            }

            3543 -> {
                addAltOddsItems(10, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3544 -> {
                addBaseOddsItems(10, play, items)
                playTypes[play.id] = NumberBands
            }

            3557 -> {
                addSingleOddsItems(play, items)
                playTypes[play.id] = NumberBands
            }
            3558 -> {
                // This call resolves to the override in this class, so these ten plays get
                // GameItemTypes.Odds items with minHits set. The even ids 3526-3544 differ:
                // addBaseOddsItems goes to the base class version instead.
                addOddsItems(1, play, items)
                playTypes[play.id] = NumberBands
            }
            3559 -> {
                addOddsItems(2, play, items)
                playTypes[play.id] = NumberBands
            }
            3560 -> {
                addOddsItems(3, play, items)
                playTypes[play.id] = NumberBands
            }
            3561 -> {
                addOddsItems(4, play, items)
                playTypes[play.id] = NumberBands
            }
            3562 -> {
                addOddsItems(5, play, items)
                playTypes[play.id] = NumberBands
            }
            3563 -> {
                addOddsItems(6, play, items)
                playTypes[play.id] = NumberBands
            }
            3564 -> {
                addOddsItems(7, play, items)
                playTypes[play.id] = NumberBands
            }
            3565 -> {
                addOddsItems(8, play, items)
                playTypes[play.id] = NumberBands
            }
            3566 -> {
                addOddsItems(9, play, items)
                playTypes[play.id] = NumberBands
            }
            3567 -> {
                addOddsItems(10, play, items)
                playTypes[play.id] = NumberBands
            }

            3580 -> {
                // Builds the same items as 3524 but registers them as NumberBands rather than
                // NumberCalculator.
                addSplitOddsItems(play, items)
                playTypes[play.id] = NumberBands
            }
            3581 -> {
                // 3581-3590 build the same items and type as the odd ids 3525-3543 with the same
                // number, because addAltOddsItems only forwards to addPlainOddsItems.
                addPlainOddsItems(1, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3582 -> {
                addPlainOddsItems(2, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3583 -> {
                addPlainOddsItems(3, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3584 -> {
                addPlainOddsItems(4, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3585 -> {
                addPlainOddsItems(5, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3586 -> {
                addPlainOddsItems(6, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3587 -> {
                addPlainOddsItems(7, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3588 -> {
                addPlainOddsItems(8, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3589 -> {
                addPlainOddsItems(9, play, items)
                playTypes[play.id] = NumberCalculator
            }
            3590 -> {
                addPlainOddsItems(10, play, items)
                playTypes[play.id] = NumberCalculator
            }
        }
        return items
    }

    /**
     * Converts every odds config of the play into a number item tagged with the play id. It stores
     * odds as the item's minHits and wraps the item as GameItemTypes.Odds. Items are appended
     * after whatever the list already holds, in config order, and an empty oddsConfigList adds
     * nothing.
     */
    override fun addOddsItems(odds: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        val playId = play.id
        for (oddsInfo in play.oddsConfigList) {
            val item = oddsInfo.toGNumber(playId)
            item.minHits = odds
            items.add(GameItemTypes.Odds(item))
        }
    }

    /**
     * Works the same way as addOddsItems, except that the wrapper is IpPacket.Item.
     */
    override fun addPlainOddsItems(odds: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        val playId = play.id
        for (oddsInfo in play.oddsConfigList) {
            val item = oddsInfo.toGNumber(playId)
            item.minHits = odds
            items.add(IpPacket.Item(item))
        }
    }

    /**
     * Goes through super to BasePlayPresenter.addOddsItems with 0, skipping this class's override.
     * The item type and minHits handling are therefore the base class's.
     */
    private fun addDefaultOddsItems(play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        super.addOddsItems(0, play, items)
    }

    // the first 15 odds are shown as split items, the rest as plain odds items
    private fun addSplitOddsItems(play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        val playId = play.id
        val oddsList = play.oddsConfigList
        val size = oddsList.size
        for (i in 0 until size) {
            val item = oddsList[i].toGNumber(playId)
            // Position alone picks the wrapper. With 20 configs, indices 0-14 become Split and
            // 15-19 become Odds; with 15 or fewer, all become Split. No minHits value is set on
            // these items.
            if (i < 15) {
                items.add(GameItemTypes.Split(item))
            } else {
                items.add(GameItemTypes.Odds(item))
            }
        }
    }


    /**
     * Only forwards to this class's addPlainOddsItems, so the number becomes minHits on
     * IpPacket.Item wrappers.
     */
    override fun addAltOddsItems(odds0: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        addPlainOddsItems(odds0, play, items)
    }

    /**
     * Calls the base addOddsItems through super, so the override of addOddsItems in this class is
     * not used here.
     */
    override fun addBaseOddsItems(odds1: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        super.addOddsItems(odds1, play, items)
    }

    /**
     * Builds every odds table in one pass and applies them to all plays, then refreshes miss
     * counts. The table building and odds writing run inside the Runnable handed to
     * scheduleNewThread. Only the miss-count update is wrapped in runOnUiThread.
     */
    override fun refreshOdds() {
        Runnable {
            // Pooled bets are released before any table is built from the current bets.
            PooledBet.releaseAll()
            // Copies the bets into a new list, so reversing the copy leaves the order of the
            // model's own list unchanged. Grouping therefore sees the bets in reverse model order.
            val bets = ArrayList(activity.model.allBets())
            bets.reverse()
            val balls = BallNumbers.groupByBall(bets)
            // Each buildPairs call gets the same grouped bets with a different source and
            // different numeric arguments. This first call uses BallNumbers.DEFAULT.numbers, while
            // the later calls use BetUtil.DEFAULT.pool.
            val first = BallNumbers.buildPairs(balls, BallNumbers.DEFAULT.numbers, 1, 10)
            val third = BallNumbers.buildPairs(balls, BetUtil.DEFAULT.pool, 4, 10)
            val a0_4 = BallNumbers.buildPairs(balls, BetUtil.DEFAULT.pool, 5, 10)
            val a5_9 = BallNumbers.buildPairs(balls, BetUtil.DEFAULT.pool, 7, 10)
            val bigAndSmall = BallNumbers.buildPairs(balls, BetUtil.DEFAULT.pool, 8, 1)
            val oddAndEven = BallNumbers.buildPairs(balls, BetUtil.DEFAULT.pool, 9, 1)
            // total is a single pair rather than an array indexed by ball, and it only feeds
            // applyOddsTotal.
            val total = BallNumbers.buildTotal(balls)


            // Every play is visited, and ids with no branch in applyOddsByPlayId are ignored
            // there. A play listed under several issues or plans has its odds applied once per
            // listing, using the same tables each time.
            for (issue in activity.model.issues()) {
                for (plan in issue.playPlanList) {
                    for (play in plan.playList) {
                        applyOddsByPlayId(play.id, first, third, a0_4, a5_9, bigAndSmall, oddAndEven, total)
                    }
                }
            }
            // Miss counts are read from the table fragment's view model inside the UI-thread
            // block, after all odds writes in this Runnable have finished.
            activity.runOnUiThread {
                GameItemHelper.updateMissCounts(activity.tableFragment.viewModel().getMissCount())
            }
        }.scheduleNewThread()
    }

    /**
     * Routes each play id to one applier, together with the tables and ball index it needs; ids
     * with no branch do nothing. Ball indexes 0-9 follow id order and are one less than the number
     * buildPlayItems passes for the same id; for example, 3531 uses ball 3 (built with 4) and 3562
     * uses ball 4 (built with 5).
     */
    private fun applyOddsByPlayId(playId: Int, first: Array<Pair<IntArray, IntArray>>, third: Array<Pair<IntArray, IntArray>>,
                                  a0_4: Array<Pair<IntArray, IntArray>>, a5_9: Array<Pair<IntArray, IntArray>>,
                                  bigAndSmall: Array<Pair<IntArray, IntArray>>, oddAndEven: Array<Pair<IntArray, IntArray>>,
                                  total: Pair<IntArray, IntArray>) {
        when (playId) {
            3523 -> {
                // Both pair plays, 3523 and 3557, read index 0 of bigAndSmall and oddAndEven.
                applyOddsPair(bigAndSmall, oddAndEven, playId, 0)
            }
            3524 -> {
                // applyOddsTotal is inherited and receives the single total pair.
                applyOddsTotal(total, playId)
            }

            3525 -> {
                applyOddsSingle(first, playId, 0)
            }
            3526 -> {
                // The arguments go in as a0_4, third, a5_9. Inside applyOddsSlots, the parameter
                // named first therefore holds a0_4, and the parameter named a0_4 holds third.
                applyOddsSlots(a0_4, third, a5_9, playId, 0)
            }

            3527 -> {
                applyOddsSingle(first, playId, 1)
            }
            3528 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 1)
            }

            3529 -> {
                applyOddsSingle(first, playId, 2)
            }
            3530 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 2)
            }

            3531 -> {
                applyOddsSingle(first, playId, 3)
            }
            3532 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 3)
            }

            3533 -> {
                applyOddsSingle(first, playId, 4)
            }
            3534 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 4)
            }

            3535 -> {
                applyOddsSingle(first, playId, 5)
            }
            3536 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 5)
            }

            3537 -> {
                applyOddsSingle(first, playId, 6)
            }
            3538 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 6)
            }

            3539 -> {
                applyOddsSingle(first, playId, 7)
            }
            3540 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 7)
            }

            3541 -> {
                applyOddsSingle(first, playId, 8)
            }
            3542 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 8)
            }

            3543 -> {
                applyOddsSingle(first, playId, 9)
            }
            3544 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 9)
            }

            3557 -> {
                applyOddsPair(bigAndSmall, oddAndEven, playId, 0)
            }
            3558 -> {
                // 3558-3567 use the same slot tables and balls as the even ids 3526-3544.
                applyOddsSlots(a0_4, third, a5_9, playId, 0)
            }
            3559 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 1)
            }
            3560 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 2)
            }
            3561 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 3)
            }
            3562 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 4)
            }
            3563 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 5)
            }
            3564 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 6)
            }
            3565 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 7)
            }
            3566 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 8)
            }
            3567 -> {
                applyOddsSlots(a0_4, third, a5_9, playId, 9)
            }

            3580 -> {
                applyOddsTotal(total, playId)
            }
            3581 -> {
                // 3581-3590 read the same first table and ball as the odd ids 3525-3543.
                applyOddsSingle(first, playId, 0)
            }
            3582 -> {
                applyOddsSingle(first, playId, 1)
            }
            3583 -> {
                applyOddsSingle(first, playId, 2)
            }
            3584 -> {
                applyOddsSingle(first, playId, 3)
            }
            3585 -> {
                applyOddsSingle(first, playId, 4)
            }
            3586 -> {
                applyOddsSingle(first, playId, 5)
            }
            3587 -> {
                applyOddsSingle(first, playId, 6)
            }
            3588 -> {
                applyOddsSingle(first, playId, 7)
            }
            3589 -> {
                applyOddsSingle(first, playId, 8)
            }
            3590 -> {
                applyOddsSingle(first, playId, 9)
            }
        }

    }


    // items 0-1 take the first table, items 2-3 the second, the rest the third
    private fun applyOddsSlots(first: Array<Pair<IntArray, IntArray>>,
                               a0_4: Array<Pair<IntArray, IntArray>>, a5_9: Array<Pair<IntArray, IntArray>>,
                               playId: Int, ball: Int) {
        // Only the holders recorded for this play id are touched; if the id has no entry, the
        // method does nothing.
        val holders = oddsItemsByPlay[playId]
        if (holders != null) {
            var index = 0
            for (holder in holders) {
                // Holders that are not NumberItem are skipped before index++, so index counts
                // NumberItems only. For holders [X, A, B, C, D, E] where X is not a NumberItem,
                // A-E get indexes 0-4.
                val item = holder as? NumberItem ?: continue
                when {
                    index < 2 -> {
                        // Each branch rebases the index so that every table is read from offset 0.
                        // Indexes 0-1 read offsets 0-1 here, indexes 2-3 read offsets 0-1 of the
                        // second table, and index 5 reads offset 1 of the third table.
                        BetUtil.applyOddsToItem(item, first[ball], index)
                    }
                    // Here index !in 2..3 means index is 4 or more, because indexes below 2 were
                    // taken by the branch above.
                    index !in 2..3 -> {
                        BetUtil.applyOddsToItem(item, a5_9[ball], index - 4)
                    }
                    else -> {
                        BetUtil.applyOddsToItem(item, a0_4[ball], index - 2)
                    }
                }
                index++
            }
        }
    }

    // items 0-1 take the first table, items 2-3 the second, the rest are left as they are
    private fun applyOddsPair(first: Array<Pair<IntArray, IntArray>>,
                              third: Array<Pair<IntArray, IntArray>>,
                              playId: Int, ball: Int) {
        // Walks the holders the same way as applyOddsSlots, with the index counting only
        // NumberItem holders.
        val holders = oddsItemsByPlay[playId]
        if (holders != null) {
            var index = 0
            for (holder in holders) {
                val item = holder as? NumberItem ?: continue
                when {
                    index < 2 -> {
                        BetUtil.applyOddsToItem(item, first[ball], index)
                    }
                    // NumberItems from index 4 onward keep whatever odds they already had.
                    index !in 2..3 -> {
                    }
                    else -> {
                        BetUtil.applyOddsToItem(item, third[ball], index - 2)
                    }
                }
                index++
            }
        }
    }


    /**
     * Accepts every holder, whatever its type.
     */
    override fun isValidHolder(holder: ItemHolder): Boolean {
        return true
    }

}
