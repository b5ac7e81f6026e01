/*
 * Binds race draw results into list rows: a lottery row that shows ten digit images or a draw
 * animation depending on the result status, a result row with the issue label, coloured digits and
 * joined extra text, and a header row that binds nothing. The colour of each digit comes from
 * NumberResults.digitDrawable. The lottery row reads and writes the global canRandom flag on each
 * bind, so the order in which status 1 results are bound decides whether the animation plays.
 */
package com.briderix.pie.ui.game.bet4

import android.os.Handler
import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.databinding.RaceLotteryBinding
import com.briderix.pie.databinding.RaceResultBinding
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.numbers.NumberResults

/** Race result list items: the lottery item, the result item and the header. */

internal class RaceViews {

    /** Shows the drawn digits, or the draw animation while no result is shown. */
    internal class RaceLotteryItem(
        data: GResult,
    ) : ResultItem(data) {

        override fun getLayout(): Int = R.layout.item_race_lottery

        private var handler = Handler()

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding() as RaceLotteryBinding
            // The ten views are listed in display order, so the index of a parsed number selects
            // the view that shows it.
            val digits = arrayOf(
                binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5,
                binding.imgNumber6, binding.imgNumber7, binding.imgNumber8, binding.imgNumber9, binding.imgNumber10
            )
            // Branches that show static digits first call applyNumberVisibility(binding, false),
            // which stops any running animation and hides the views; the loops that follow make
            // them visible again with fixed images.
            when (result.status) {
                // Status 2 shows the placeholder on all ten views and sets canRandom back to true,
                // whatever gameId holds.
                2 -> {
                    applyNumberVisibility(binding, false)
                    AppGlobals.globe.canRandom = true
                    for (d in digits) d.apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.race_number_unknown)
                    }
                }
                // Status 1 alternates on the shared flag. With canRandom true, the bind clears it
                // and plays the animation when gameId is empty; the next status 1 bind finds it
                // false, sets it back and shows placeholders instead. When numbers are present,
                // both paths draw the same digits.
                1 -> {
                    if (AppGlobals.globe.canRandom) {
                        AppGlobals.globe.canRandom = false
                        if (result.gameId.isNullOrEmpty()) {
                            // The views stay hidden until the animation file is parsed; the
                            // completion callback makes them visible.
                            for (d in digits) d.visibility = View.INVISIBLE
                            applyNumberVisibility(binding, true)
                        } else {
                            applyNumberVisibility(binding, false)
                            val nums = result.gameId.splitByRegex()
                            for (idx in digits.indices) {
                                digits[idx].visibility = View.VISIBLE
                                // The size check leaves views beyond the parsed count untouched;
                                // for example, four parsed numbers fill only the first four views.
                                if (idx < nums.size)
                                    digits[idx].setImageResource(
                                        NumberResults.digitDrawable(nums[idx].toInt())
                                    )
                            }
                        }
                    } else {
                        AppGlobals.globe.canRandom = true
                        applyNumberVisibility(binding, false)
                        if (result.gameId.isNullOrEmpty()) {
                            for (d in digits) d.apply {
                                visibility = View.VISIBLE
                                setImageResource(R.drawable.race_number_unknown)
                            }
                        } else {
                            val nums = result.gameId.splitByRegex()
                            for (idx in digits.indices) {
                                digits[idx].visibility = View.VISIBLE
                                if (idx < nums.size)
                                    digits[idx].setImageResource(
                                        NumberResults.digitDrawable(nums[idx].toInt())
                                    )
                            }
                        }
                    }
                }
                -100 -> {
                    // Status -100 hides the digits and starts the animation without touching
                    // canRandom.
                    for (d in digits) d.visibility = View.INVISIBLE
                    applyNumberVisibility(binding, true)
                }
                else -> {
                    // Any other status behaves like status 2 when gameId is empty; otherwise it
                    // draws every view from the parsed numbers.
                    applyNumberVisibility(binding, false)
                    AppGlobals.globe.canRandom = true
                    if (result.gameId.isNullOrEmpty()) {
                        for (d in digits) d.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.race_number_unknown)
                        }
                    } else {
                        val nums = result.gameId.splitByRegex()
                        for (idx in digits.indices) {
                            digits[idx].apply {
                                visibility = View.VISIBLE
                                setImageResource(NumberResults.digitDrawable(nums[idx].toInt()))
                            }
                        }
                    }
                }
            }
        }

        /**
         * With playAnimation true, the method parses race.svga asynchronously and, on success,
         * gives each digit view the same parsed entity and starts it; if parsing fails, each view
         * shows the placeholder instead. With false, it stops and hides all ten views, so callers
         * must make them visible again afterwards.
         */
        private fun applyNumberVisibility(binding: RaceLotteryBinding, playAnimation: Boolean) {
            val ctx = binding.imgNumber1.context
            val digits = arrayOf(
                binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5,
                binding.imgNumber6, binding.imgNumber7, binding.imgNumber8, binding.imgNumber9, binding.imgNumber10
            )
            if (playAnimation) {
                SVGAParser(ctx).parse("race.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        for (d in digits) {
                            d.visibility = View.VISIBLE
                            d.videoItem = videoItem
                            d.startAnimation()
                        }
                    }

                    override fun onError() {
                        for (d in digits) d.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.race_number_unknown)
                        }
                    }
                })
            } else {
                for (d in digits) {
                    d.stopAnimation()
                    d.visibility = View.INVISIBLE
                }
            }
        }
    }

    /** Race result item with issue number and digits. */
    internal class RaceResultItem(
        data: GResult,
    ) : ResultItem(data) {

        override fun getLayout(): Int = R.layout.item_race_result

        /**
         * Every row gets the issue label. It then shows either the waiting view alone, when gameId
         * is empty, or the state text and the digit row, when numbers are present.
         */
        override fun bind(holder: ItemHolder) {
            val binding = holder.binding() as RaceResultBinding
            binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
            if (result.gameId.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtState.visibility = View.INVISIBLE
                binding.layoutNumber.visibility = View.INVISIBLE
            } else {
                binding.wait.visibility = View.GONE
                binding.txtState.visibility = View.VISIBLE
                binding.layoutNumber.visibility = View.VISIBLE

                val digits = arrayOf(
                    binding.imgNumber1, binding.imgNumber2, binding.imgNumber3,
                    binding.imgNumber4, binding.imgNumber5, binding.imgNumber6,
                    binding.imgNumber7, binding.imgNumber8, binding.imgNumber9, binding.imgNumber10
                )
                if (result.gameId.isNullOrEmpty()) {
                    for (idx in digits.indices)
                        digits[idx].setImageResource(R.drawable.race_number_unknown)
                } else {
                    val nums = result.gameId.splitByRegex()
                    for (idx in digits.indices) {
                        // Numbers are coloured through digitDrawable, so 13 or 14 show the grey
                        // image and 3 shows the red one.
                        if (idx < nums.size)
                            digits[idx].setImageResource(
                                NumberResults.digitDrawable(nums[idx].toInt())
                            )
                    }
                }

                // Extra contents are joined with U+2000, an en quad space. When additionalInfo or
                // its contents are null, the state text keeps its previous value.
                result.additionalInfo?.contents?.let { contents ->
                    binding.txtState.text = contents
                        .joinToString(separator = "\u2000")
                }
            }
            // Runs on both branches, after all views are set.
            GameItemHelper.afterBind(holder)
        }
    }

    /** Header item of the result list. */
    internal class RaceResultHeader : BindableItem() {
        /**
         * Reuses the item_star7_result_header layout; binding has nothing to fill.
         */
        override fun getLayout(): Int = R.layout.item_star7_result_header

        override fun bind(holder: ItemHolder) { /*no op*/
        }
    }
}
