/*
 * Renders draw results and number cells for this game. LotteryItem and ResultItem both split the
 * result string in gameId into single digits. They write up to four digits into four text views
 * and then overwrite the fourth view with the digit sum, which is computed lazily once per item
 * and is -1 when gameId is empty. LotteryItem picks its layout from data.status and can play an
 * SVGA ball animation while no result exists yet. ResultItem adds the issue label and extra info.
 * NumberItem colours a selectable number cell from its code.
 */
package com.briderix.pie.ui.game.numbers

import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemInstantNumberBinding
import com.briderix.pie.databinding.ItemPk28LotteryBinding
import com.briderix.pie.databinding.ItemPk28ResultFullBinding
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.common.toIntOrZero
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.calc.LotteryItems
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import kotlin.math.min

class Pk28ItemViews {
    class LotteryItem(val data: GResult) : com.briderix.pie.ui.game.core.ResultItem(data) {
        /**
         * Computed once per item on first access. If gameId splits into "3", "5", "9", the sum is
         * 17; parts that toIntOrZero cannot read count as 0.
         */
        private val digitSum by lazy {
            if (data.gameId.isNotEmpty()) {
                data.gameId.splitByString().map { it.toIntOrZero() }.sum()
            } else -1
        }

        override fun getLayout() = R.layout.item_pk28_lottery

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemPk28LotteryBinding>()
            val digitViews = arrayOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4)
            // Status 2 and any status other than 1 with no result both show four blank placeholder
            // digits. Only status 1 with no result starts the animation.
            when (data.status) {
                2 -> {
                    binding.setSvgaState(false)
                    digitViews.forEach {
                        it.visibility = View.VISIBLE
                        it.setBackgroundResource(R.drawable.star7_number_unknown)
                        it.text = ""
                    }
                }
                1 -> {
                    if (data.gameId.isNullOrEmpty()) {
                        // INVISIBLE keeps the digit views' space in the layout while the animated
                        // balls are shown in their place.
                        digitViews.forEach { it.visibility = View.INVISIBLE }
                        binding.setSvgaState(true)

                    } else {
                        binding.setSvgaState(false)
                        val digits = data.gameId.splitByString()
                        // Clamping to the view count avoids an index error when the result has
                        // more than four parts. Fewer parts leave the remaining views untouched
                        // until the sum is written.
                        val length = min(digitViews.size, digits.size)
                        for (i in 0 until length) {
                            digitViews[i].visibility = View.VISIBLE
                            digitViews[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                            digitViews[i].text = digits[i]
                        }
                        // The fourth view always ends up showing the sum, even when a fourth digit
                        // was written into it just above.
                        binding.txtNumber4.visibility = View.VISIBLE
                        binding.txtNumber4.text = digitSum.toString()
                        binding.txtNumber4.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                    }
                }
                else -> {
                    binding.setSvgaState(false)
                    if (data.gameId.isNullOrEmpty()) {
                        digitViews.forEach {
                            it.visibility = View.VISIBLE
                            it.setBackgroundResource(R.drawable.star7_number_unknown)
                            it.text = ""
                        }
                    } else {
                        val digits = data.gameId.splitByString()
                        val length = min(digitViews.size, digits.size)
                        for (i in 0 until length) {
                            digitViews[i].visibility = View.VISIBLE
                            digitViews[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                            digitViews[i].text = digits[i]
                        }
                        binding.txtNumber4.visibility = View.VISIBLE
                        binding.txtNumber4.text = digitSum.toString()
                        binding.txtNumber4.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                    }
                }
            }
        }

        /**
         * Start and stop are applied to all four ball views together. Stopping also sets them to
         * GONE, so each non-animating branch of bind calls this with false first to clear any
         * animation left on a reused holder.
         */
        private fun ItemPk28LotteryBinding.setSvgaState(start: Boolean) {
            val context = svgaNumber1.context
            val ballViews = arrayOf(svgaNumber1, svgaNumber2, svgaNumber3, svgaNumber4)
            if (start) {
                // A new parser is created per call, and the asset is loaded asynchronously; the
                // views change only when a callback fires.
                SVGAParser(context)
                    .parse("ball.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            ballViews.forEach {
                                it.visibility = View.VISIBLE
                                it.setVideoItem(videoItem)
                                it.startAnimation()
                            }
                        }

                        // If parsing fails, the balls stay visible and show the same
                        // unknown-number drawable used for blank digits.
                        override fun onError() {
                            ballViews.forEach {
                                it.visibility = View.VISIBLE
                                it.setImageResource(R.drawable.star7_number_unknown)
                            }
                        }
                    })
            } else {
                ballViews.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }


    }

    class ResultItem(val data: GResult) : com.briderix.pie.ui.game.core.ResultItem(data) {
        private val digitSum by lazy {
            if (data.gameId.isNotEmpty()) {
                data.gameId.splitByString().map { it.toIntOrZero() }.sum()
            } else -1
        }
        /**
         * Lazily derived from the cached digit sum, so a missing result passes -1 to
         * digitDrawable.
         */
        private val digitColor by lazy { NumberResults.digitDrawable(digitSum) }

        override fun getLayout() = R.layout.item_pk28_result

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemPk28ResultFullBinding>()
            binding.txtIssue.text = IssueNumberUtils.toIssueLabel(data.simpleIssueNo)
            val digitViews = arrayOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4)
            // With no result, the digits and state text are cleared so a reused holder does not
            // show an earlier issue's values.
            if (data.gameId.isNullOrEmpty()) {
                digitViews.forEach {
                    it.setBackgroundResource(R.drawable.star7_number_unknown)
                    it.text = ""
                }
                binding.txtState.text = ""
            } else {
                val digits = data.gameId.splitByString()
                val length = min(digitViews.size, digits.size)
                for (i in 0 until length) {
                    digitViews[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                    digitViews[i].text = digits[i]
                }
                binding.txtNumber4.text = digitSum.toString()
                binding.txtNumber4.setBackgroundResource(digitColor)
                // The extra info strings are joined with a wide Unicode space; if additionalInfo
                // or contents is null, txtState is not written here.
                data.additionalInfo?.contents?.let { list ->
                    binding.txtState.text = list.joinToString(separator = "\u2000")
                }
            }
            // Called on both branches, after all fields are set.
            GameItemHelper.afterBind(holder)
        }
    }

    class NumberItem(data: GNumber) : LotteryItems.BaseGameItem(data) {
        /**
         * The code is parsed once; a code that toIntOrZero cannot read picks the colour for 0.
         */
        private val color by lazy { NumberResults.digitDrawable(data.code.toIntOrZero()) }

        /**
         * Each number cell takes four spans, which matches the four-span empty cells that
         * addBallItems appends.
         */
        override fun getSpanSize(spanCount: Int, position: Int) = 4

        override fun bind(holder: ItemHolder) {
            // The base binding runs first, so the colour set on the next lines overrides any
            // background it applied.
            super.bind(holder)
            val binding = holder.binding<ItemInstantNumberBinding>()
            binding.txtNumber.setBackgroundResource(color)
        }
    }
}
