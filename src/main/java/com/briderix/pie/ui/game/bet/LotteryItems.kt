/*
 * Binds the list rows of a seven-number draw game: a history row and a live draw row for each
 * GResult, an empty header, and two digit cells for the betting grid. Both draw rows split
 * result.gameId with splitByString and write one entry into each of seven TextViews. While a live
 * draw has no numbers, its row plays SVGA ball animations instead, and the parse callbacks update
 * the views once decoding ends. The two digit cells share one rule that turns hit and miss counts
 * into badge backgrounds.
 */
package com.briderix.pie.ui.game.bet

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemColor2LotteryBinding
import com.briderix.pie.databinding.ItemColor2ResultBinding
import com.briderix.pie.databinding.ItemInstantDigitBinding
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetItemFactory
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.IssueNumberUtils.toIssueLabel

object LotteryItems {

    /**
     * History row. A null or empty gameId means the draw has no numbers yet, so the issue label
     * comes from simpleIssueNo and the wait view replaces the number row. Otherwise the label
     * comes from extra1.
     */
    class ColorResultItem(data: GResult) : ResultItem(data) {

        override fun getLayout(): Int = R.layout.item_color2_result

        override fun bind(holder: ItemHolder) {

            val binding = holder.binding<ItemColor2ResultBinding>()

            when {
                result.gameId.isNullOrEmpty() -> {
                    binding.txtIssue.text =  toIssueLabel(result.simpleIssueNo)
                    binding.wait.visibility = View.VISIBLE
                    binding.itemColor2Lottery.visibility = View.GONE
                }
                else -> {
                    binding.txtIssue.text = toIssueLabel(result.extra1)
                    binding.wait.visibility = View.GONE
                    binding.itemColor2Lottery.visibility = View.VISIBLE

                    listOf<TextView>(
                        binding.textNumber1,
                        binding.textNumber2,
                        binding.textNumber3,
                        binding.textNumber4,
                        binding.textNumber5,
                        binding.textNumber6,
                        binding.textNumber7
                    ).also {
                        // gameId must split into at least seven entries, because each of the seven
                        // TextViews reads numbers[index]. A shorter split throws an
                        // index-out-of-bounds exception, and extra entries are ignored.
                        val numbers = result.gameId.splitByString()
                        it.indices.forEach { index ->
                            it[index].text = numbers[index]
                        }
                    }
                }
            }

            GameItemHelper.showHistoryIfRei(holder)
        }
    }

    /**
     * Live draw row driven by result.status. Status 1 with no gameId plays the animation, and
     * status 1 with a gameId shows the numbers. Status 2 shows "?" on every ball whatever gameId
     * holds. Any other status shows the numbers, or "?" when gameId is empty.
     */
    class ColorLotteryItem(data: GResult) : ResultItem(data) {

        override fun getLayout(): Int = R.layout.item_color2_lottery

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemColor2LotteryBinding>()
            // The lambda parameter is named result and shadows the item's own result. Below,
            // this.result is the GResult and result is the list of seven TextViews.
            listOf<TextView>(
                binding.textNumber1,
                binding.textNumber2,
                binding.textNumber3,
                binding.textNumber4,
                binding.textNumber5,
                binding.textNumber6,
                binding.textNumber7
            ).also { result ->

                when (this.result.status) {
                    1 -> {
                        if (this.result.gameId.isNullOrEmpty()) {
                            bindBallAnimation(binding, true)
                        } else {
                            // Called with false before the numbers are written, so the animations
                            // stop and the number row is visible again. The same seven-entry
                            // precondition as in the history row applies.
                            bindBallAnimation(binding, false)
                            val numbers = this.result.gameId.splitByString()
                            result.indices.forEach { index ->
                                result[index].visibility = View.VISIBLE
                                result[index].text = numbers[index]
                            }
                        }
                    }
                    2 -> {
                        bindBallAnimation(binding, false)
                        result.forEach {
                            it.visibility = View.VISIBLE
                            it.text = "?"
                        }
                    }
                    else -> {
                        bindBallAnimation(binding, false)
                        when {
                            this.result.gameId.isNullOrEmpty() -> result.forEach {
                                it.visibility = View.VISIBLE
                                it.text = "?"
                            }
                            else -> {
                                val numbers = this.result.gameId.splitByString()
                                result.indices.forEach { index ->
                                    result[index].visibility = View.VISIBLE
                                    result[index].text = numbers[index]
                                }
                            }
                        }
                    }
                }

            }
        }

        /**
         * When `boolean` is true this loads both animations and hides the number row; when false
         * it calls stopAnimation() on every view and shows the number row again.
         */
        private fun bindBallAnimation(
            binding: ItemColor2LotteryBinding,
            boolean: Boolean
        ) {
            val context = binding.svgaNumber1.context
            // Only six animated small balls exist, against seven number TextViews; svgaBall is
            // handled in the second switch.
            val ballAryy = arrayOf<SVGAImageView>(
                binding.svgaNumber1,
                binding.svgaNumber2,
                binding.svgaNumber3,
                binding.svgaNumber4,
                binding.svgaNumber5,
                binding.svgaNumber6
            )
            when (boolean) {
                true -> {
                    // Each call builds a new SVGAParser. SvgaViewsCallback receives the decoded
                    // result and gives that one entity to all six views.
                    SVGAParser(context).also {
                        it.decodeFromAssets("redball.svga", SvgaViewsCallback(ballAryy))
                    }
                }
                false -> {
                    ballAryy.forEach {
                        it.stopAnimation()
                    }
                }
            }
            // The second switch repeats the flag. True swaps the number row for itemAnimLayout and
            // loads ball.svga into svgaBall; false stops svgaBall and swaps the layouts back. The
            // TextViews are not touched when true, so they keep whatever text they held.
            when (boolean) {
                true -> {
                    binding.itemAnimLayout.visibility = View.VISIBLE
                    binding.itemColor2Lottery.visibility = View.GONE
                    SVGAParser(context).also {
                        it.decodeFromAssets("ball.svga", BallSvgaCallback(binding))
                    }
                }
                false -> {
                    binding.svgaBall.stopAnimation()
                    binding.itemAnimLayout.visibility = View.GONE
                    binding.itemColor2Lottery.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Completion for ball.svga: on success svgaBall plays the entity, and on failure it shows
         * the static star7_number_unknown image.
         */
        class BallSvgaCallback(private val binding: ItemColor2LotteryBinding) :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaBall.setVideoItem(videoItem)
                binding.svgaBall.startAnimation()
            }

            override fun onError() {
                binding.svgaBall.setImageResource(R.drawable.star7_number_unknown)
            }
        }

        /**
         * Completion for redball.svga: one decoded entity drives all six small balls, and a
         * failure gives each of them the red_number_unknown image.
         */
        class SvgaViewsCallback(private val views: Array<SVGAImageView>) : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                views.forEach {
                    it.setVideoItem(videoItem)
                    it.startAnimation()
                }
            }

            override fun onError() {
                views.forEach {
                    it.setImageResource(R.drawable.red_number_unknown)
                }
            }

        }
    }

    /**
     * Header row with nothing to bind; only its layout is supplied.
     */
    class StarHeaderItem : BindableItem() {
        override fun bind(holder: ItemHolder) {

        }

        override fun getLayout(): Int = R.layout.item_star7_result_header
    }

    /**
     * Betting-grid cell. After the base binding it sets a blue text colour and its own background
     * selector, then shows status badges from the number's counts.
     */
    class InstantUnitItem(data: GNumber) : BetItemFactory.BaseNumberItem(data) {

        override fun bind(holder: ItemHolder) {
            super.bind(holder)

            with(holder.binding<ItemInstantDigitBinding>()) {
                boxNumber.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_instant_a_unit_blue_number_text
                    )
                )
                boxNumber.setBackgroundResource(R.drawable.selector_instant_a_unit_number_bg)

                // Badge rule: with both counts above zero, trackStatus shows the miss background
                // and orderStatus the hit background. With hits only, orderStatus shows the hit
                // background. With misses only, orderStatus (not trackStatus) shows the miss
                // background; hitCount 0 and missCount 2 make orderStatus visible with
                // trackStatusBackground(2). When both counts are zero, no badge visibility is
                // changed here.
                if (number.hitCount > 0 && number.missCount > 0) {
                    trackStatus.visibility = View.VISIBLE
                    orderStatus.visibility = View.VISIBLE
                    trackStatus.setBackgroundResource(BallBackgrounds.trackStatusBackground(number.missCount))
                    orderStatus.setBackgroundResource(BallBackgrounds.orderStatusBackground(number.hitCount))
                } else if (number.hitCount > 0) {
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(BallBackgrounds.orderStatusBackground(number.hitCount))
                } else if (number.missCount > 0) {
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(BallBackgrounds.trackStatusBackground(number.missCount))
                }
            }

        }

        /**
         * Payload updates only copy the item's visible flag into the box's checked state; the
         * payload list itself is not read.
         */
        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) = with(holder.binding<ItemInstantDigitBinding>()) {
            boxNumber.isChecked = visible
        }
    }

    /**
     * Same cell and badge rule as InstantUnitItem, but with a red background selector and no text
     * colour set here.
     */
    class RedUnitItem(data: GNumber) : BetItemFactory.BaseNumberItem(data) {

        override fun bind(holder: ItemHolder) {
            super.bind(holder)

            with(holder.binding<ItemInstantDigitBinding>()) {
                boxNumber.setBackgroundResource(R.drawable.selector_red_unit_number_bg)

                if (number.hitCount > 0 && number.missCount > 0) {
                    trackStatus.visibility = View.VISIBLE
                    orderStatus.visibility = View.VISIBLE
                    trackStatus.setBackgroundResource(BallBackgrounds.trackStatusBackground(number.missCount))
                    orderStatus.setBackgroundResource(BallBackgrounds.orderStatusBackground(number.hitCount))
                } else if (number.hitCount > 0) {
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(BallBackgrounds.orderStatusBackground(number.hitCount))
                } else if (number.missCount > 0) {
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(BallBackgrounds.trackStatusBackground(number.missCount))
                }
            }

        }

        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) = with(holder.binding<ItemInstantDigitBinding>()) {
            boxNumber.isChecked = visible
        }
    }

}
