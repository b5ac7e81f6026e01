/*
 * Adds a hot/miss toggle and a status ticker to the number page. setHotMiss stores the flag here
 * and, as 1 or 0, in the config holder, then redraws every item. Countdown owns one channel and
 * one coroutine: setTimer swaps the channel, restart relaunches the loop over it, and onDestroy
 * cancels the loop.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * The bet page of the fast lotteries: as the number page, with the hot/miss marks, and a quick
 * play whose status is refreshed on its own ticker.
 */
class BetBFragment : BetAFragment() {

    override val layoutRes: Int = R.layout.fragment_bet_b

    /**
     * Change it only through setHotMiss, so the config holder and the list stay in step.
     */
    var hotMiss = false
        private set

    val countdown = Countdown()

    fun setHotMiss(hotMiss: Boolean) {
        this.hotMiss = hotMiss
        GameModel.GameConfigHolder.hotMiss = if (hotMiss) 1 else 0
        // Every row is redrawn because the marks show on all number items.
        itemAdapter.notifyDataSetChanged()
    }

    /** The quick play's ticker: each tick fetches the bet status again. */
    inner class Countdown {
        /**
         * Starts as an empty Job, so cancel works even before the first restart.
         */
        var disposable: Job = Job()
            private set
        private var timer: ReceiveChannel<Unit>? = null

        fun setTimer(ticker: ReceiveChannel<Unit>) {
            // The old channel is cancelled before it is replaced.
            timer?.cancel()
            timer = ticker
        }

        fun restart() {
            // The previous loop is cancelled first, so only one loop reads the ticker at a time.
            disposable.cancel()
            // With no timer set, restart only stops the old loop.
            val ticks = timer ?: return
            // Launched in the fragment's lifecycleScope, so the loop also ends with the fragment;
            // each element received triggers one fetchStatus.
            disposable = lifecycleScope.launch {
                for (tick in ticks) fetchStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.disposable.cancel()
    }

    companion object {
        @JvmStatic
        fun create(): BetFragment = BetBFragment()
    }
}
