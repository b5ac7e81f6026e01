/*
 * Defines the list items for a five-ball lottery screen: result rows, spacers, headers, play
 * titles, odds options and number cells. Result rows split gameId into digit strings and mark
 * which positions count. The marking reads GameModel.currentIndex() and that play's bet code bits
 * from GameHelper. The animated row picks digits, question marks or an SVGA placeholder from
 * result.status. Each marked ball gets a delayed spin, kept in the overlay's tag so a later bind
 * can remove it. Partial rebinds through payloads redraw these same views without the full bind.
 */
package com.briderix.pie.ui.game.calc

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.databinding.ItemFive11LotteryBinding
import com.briderix.pie.databinding.ItemFive11UnitsWithHeaderBinding
import com.briderix.pie.databinding.ItemInstantNumberBinding
import com.briderix.pie.databinding.ResultItemBinding
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.bet3.BetItemFactory
import com.briderix.pie.ui.game.bet3.item.BallItem
import com.briderix.pie.ui.game.bet3.item.OddsItem
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.instant.InstantB

/**
 * Only holds the nested item classes and keeps no state of its own.
 */
object LotteryItems {
    /**
     * Static title row. Its layout supplies all content, so bind sets nothing.
     */
    class ResultTitleItem : BindableItem() {

        override fun getLayout(): Int = R.layout.item_five11_result_title

        override fun bind(holder: ItemHolder) {
        }
    }

    /**
     * Blank spacer cell. It is open so subclasses can set how many grid columns it takes.
     */
    open class EmptyItem : CommonBase() {
        override fun getLayout(): Int = R.layout.item_instant_b_number_text_empty

        override fun bind(holder: ItemHolder) {
        }
    }

    /**
     * Always takes 6 columns, whatever spanCount the grid passes.
     */
    class SixSpanEmptyItem : EmptyItem() {
        override fun getSpanSize(position: Int, spanCount: Int): Int {
            return 6
        }
    }

    /**
     * Always takes 4 columns, whatever spanCount the grid passes.
     */
    class FourSpanEmptyItem : EmptyItem() {
        override fun getSpanSize(position: Int, spanCount: Int): Int {
            return 4
        }
    }

    /**
     * Result row for one draw. Only the first of the optional last results is read, as the
     * previous draw for counting matches.
     */
    class LineResultItem(data: GResult, vararg last: GResult) : ResultItem(data) {

        /**
         * The vararg arrives as an array, and only index 0 is read.
         */
        private val lastResults = last
        override fun getLayout(): Int = R.layout.item_line35_result

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ResultItemBinding>()
            // A null or empty gameId means the draw has no result yet. The wait view shows, and
            // the issue label comes from simpleIssueNo instead of extra1.
            if (result.gameId.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
            } else {
                binding.wait.visibility = View.GONE

                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.extra1)
                // The split list feeds the spread and the five number views. The digit sum is
                // computed from the raw gameId string.
                val list = result.gameId.splitByString()
                binding.txt2.text = GameHelper.sumDigits(result.gameId).toString()
                binding.txt3.text = GameHelper.calcSpread(list)
                // With a previous draw, txt4 shows GameHelper.countMatches between the two split
                // results. Without one it shows 0.
                if (lastResults.isNotEmpty()) {
                    binding.txt4.text =
                        GameHelper.countMatches(
                            result.gameId.splitByString(),
                            lastResults[0].gameId.splitByString()
                        ).toString()
                } else {
                    binding.txt4.text = "0"
                }

                // Both arrays line up by position: position i of the draw uses imgHighlight(i+1)
                // and txtNumber(i+1).
                val units = arrayOf(
                    binding.imgHighlight1,
                    binding.imgHighlight2,
                    binding.imgHighlight3,
                    binding.imgHighlight4,
                    binding.imgHighlight5
                )

                val views = arrayOf(
                    binding.txtNumber1,
                    binding.txtNumber2,
                    binding.txtNumber3,
                    binding.txtNumber4,
                    binding.txtNumber5
                )
                // If the list has fewer than five parts, the out-of-range read throws and is
                // caught. That view keeps its old text, but its highlight is still updated.
                for (index in views.indices) {
                    try {
                        views[index].text = list[index]
                    } catch (e: Exception) {

                    }
                    // A clickedIndex of -1 means no clicked position, so only the bet code bits
                    // decide the highlight.
                    updateLineBall(index, units, -1)
                }
            }
            // Runs for both waiting and drawn rows.
            GameItemHelper.bindHolder(holder)
        }

        /**
         * Partial refresh. The first payload is cast to Int and used as the clicked position for
         * every ball's highlight.
         */
        override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
            super.bind(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            if (payloads.isNotEmpty()) {
                val status = payloads[0] as Int
                val binding = holder.binding<ResultItemBinding>()

                val units = arrayOf(
                    binding.imgHighlight1,
                    binding.imgHighlight2,
                    binding.imgHighlight3,
                    binding.imgHighlight4,
                    binding.imgHighlight5
                )

                val views = arrayOf(
                    binding.txtNumber1,
                    binding.txtNumber2,
                    binding.txtNumber3,
                    binding.txtNumber4,
                    binding.txtNumber5
                )

                // With no result, all five views show ? and the highlights are left as they were.
                if (result.gameId.isNullOrEmpty()) {
                    views.forEach { it.text = "?" }
                } else {
                    val list = result.gameId.splitByString()
                    for (index in views.indices) {
                        try {
                            views[index].text = list[index]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        updateLineBall(index, units, status)
                    }
                }
            }
        }


        /**
         * Acts only when a play is selected and its bit string has a character at ballIndex;
         * otherwise the view is untouched. A position shows if its bit is 1 and no click is given,
         * or if the play is a special code and it is the clicked position. Example: bits 10100 and
         * clickedIndex -1 show positions 0 and 2 and hide 1, 3 and 4.
         */
        private fun updateLineBall(ballIndex: Int, units: Array<ImageView>, clickedIndex: Int) {

            if (-1 != GameModel.currentIndex() && GameHelper.getBetCodeBits(GameModel.currentIndex()).length > ballIndex) {
                if (("1" == GameHelper.getBetCodeBits(GameModel.currentIndex())[ballIndex].toString() && -1 == clickedIndex) || (GameHelper.isSpecialCode(
                        GameModel.currentIndex()
                    ) && ballIndex == clickedIndex)
                ) {
                    units[ballIndex].visibility = View.VISIBLE
                } else {

                    units[ballIndex].visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Animated result row. Each ball has a static image (units) and a rotating overlay (tens), and
     * five SVGA views cover a pending draw.
     */
    class FiveBallLotteryItem(data: GResult) : ResultItem(data) {

        override fun bind(holder: ItemHolder) {

            val binding = holder.binding<ItemFive11LotteryBinding>()

            // units, tens and texts all line up by ball position.
            val units = arrayOf(
                binding.imgBall1,
                binding.imgBall2,
                binding.imgBall3,
                binding.imgBall4,
                binding.imgBall5
            )

            val tens = arrayOf(
                binding.imgRotate1,
                binding.imgRotate2,
                binding.imgRotate3,
                binding.imgRotate4,
                binding.imgRotate5
            )
            // A spin still pending from this view's earlier row is cancelled.
            tens.forEach { view -> (view.tag as? Runnable)?.let { view.removeCallbacks(it) } }



            val texts = arrayOf(
                binding.txtNumber1,
                binding.txtNumber2,
                binding.txtNumber3,
                binding.txtNumber4,
                binding.txtNumber5
            )


            // Status 1 with no result hides the digits and plays the SVGA placeholder. Status 2
            // always shows ?. Any other status shows ? until gameId is set, and after that shows
            // the digits like status 1 with a result.
            when (result.status) {
                1 -> {
                    if (result.gameId.isNullOrEmpty()) {
                        texts.forEach {
                            it.visibility = View.INVISIBLE
                        }
                        // Passing 110 hides every ball and overlay; the index 0 is not used in
                        // that case.
                        updateBallViews(0, tens, units, 110)
                        updateSvgaBalls(binding, true)
                    } else {
                        // A result is in, so the SVGA placeholders are stopped and removed before
                        // the digits show.
                        updateSvgaBalls(binding, false)
                        val list = result.gameId.splitByString()
                        for (index in texts.indices) {
                            try {
                                texts[index].visibility = View.VISIBLE
                                texts[index].text = list[index]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Each marked position posts its own delayed spin on its own overlay
                            // view.
                            updateBallViews(index, tens, units, -1)
                        }
                    }
                }
                // Status 2 shows ? even when gameId is already set.
                2 -> {
                    updateSvgaBalls(binding, false)
                    updateBallViews(0, tens, units, 110)
                    texts.forEach {
                        it.visibility = View.VISIBLE
                        it.text = "?"
                    }
                }
                else -> {
                    updateSvgaBalls(binding, false)
                    // Any status other than 1 or 2 stays on ? while gameId is null or empty.
                    if (result.gameId.isNullOrEmpty()) {
                        updateBallViews(0, tens, units, 110)
                        texts.forEach {
                            it.visibility = View.VISIBLE
                            it.text = "?"
                        }
                    } else {
                        val list = result.gameId.splitByString()
                        for (index in texts.indices) {
                            try {
                                texts[index].visibility = View.VISIBLE
                                texts[index].text = list[index]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            updateBallViews(index, tens, units, -1)
                        }
                    }
                }
            }

        }

        /**
         * When flag is true, ball.svga is decoded from assets, and the callback shows all five
         * views when decoding finishes or fails. When flag is false, the views are stopped and set
         * to GONE at once.
         */
        private fun updateSvgaBalls(binding: ItemFive11LotteryBinding, flag: Boolean) {

            val views = arrayOf(
                binding.svgaNumber1,
                binding.svgaNumber2,
                binding.svgaNumber3,
                binding.svgaNumber4,
                binding.svgaNumber5
            )
            // The first SVGA view's context serves the parser for all five.
            val context = binding.svgaNumber1.context

            if (flag) {
                SVGAParser(context).decodeFromAssets(
                    "ball.svga",
                    SvgaBallCallback(
                        views
                    )
                )
            } else {
                views.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }

        /**
         * Redraws with the same status logic as bind, but the payload's value is not read. Unlike
         * bind, status 2 and other statuses leave the SVGA views as they are. Status 1 with no
         * result hides the digits with GONE instead of INVISIBLE.
         */
        override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
            super.bind(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            if (payloads.isNotEmpty()) {
                val binding = holder.binding<ItemFive11LotteryBinding>()

                val units = arrayOf(
                    binding.imgBall1,
                    binding.imgBall2,
                    binding.imgBall3,
                    binding.imgBall4,
                    binding.imgBall5
                )

                val tens = arrayOf(
                    binding.imgRotate1,
                    binding.imgRotate2,
                    binding.imgRotate3,
                    binding.imgRotate4,
                    binding.imgRotate5
                )



                val texts = arrayOf(
                    binding.txtNumber1,
                    binding.txtNumber2,
                    binding.txtNumber3,
                    binding.txtNumber4,
                    binding.txtNumber5
                )


                when (result.status) {
                    1 -> {
                        if (result.gameId.isNullOrEmpty()) {
                            texts.forEach {
                                it.visibility = View.GONE
                            }
                            updateBallViews(0, tens, units, 110)
                            // The SVGA decode starts here only after every ball and overlay has
                            // been hidden.
                            updateSvgaBalls(binding, true)
                        } else {
                            updateSvgaBalls(binding, false)
                            val list = result.gameId.splitByString()
                            for (index in texts.indices) {
                                texts[index].visibility = View.VISIBLE

                                try {
                                    texts[index].text = list[index]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                updateBallViews(index, tens, units, -1)
                            }
                        }
                    }
                    2 -> {
                        updateBallViews(0, tens, units, 110)
                        texts.forEach {

                            it.visibility = View.VISIBLE
                            it.text = "?"
                        }
                    }
                    else -> {
                        if (result.gameId.isNullOrEmpty()) {
                            updateBallViews(0, tens, units, 110)
                            texts.forEach {
                                it.text = "?"
                                it.visibility = View.VISIBLE
                            }
                        } else {
                            // The same caught index error as in bind leaves a missing digit's text
                            // unchanged.
                            val list = result.gameId.splitByString()
                            for (index in texts.indices) {
                                texts[index].visibility = View.VISIBLE

                                try {
                                    texts[index].text = list[index]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                updateBallViews(index, tens, units, -1)
                            }
                        }
                    }
                }
            }

        }


        /**
         * Uses the same marking rule as updateLineBall, but a marked ball is shown through a spin
         * posted for later, not right away. Example: bits 01 with ballIndex 1 and clickedIndex -1
         * post a spin on tens[1].
         */
        private fun updateBallViews(
            ballIndex: Int,
            tens: Array<ImageView>,
            units: Array<ImageView>,
            clickedIndex: Int
        ) {

            // 110 hides every ball
            if (110 == clickedIndex) {
                tens.forEach { it.visibility = View.INVISIBLE }
                units.forEach { it.visibility = View.INVISIBLE }
                return
            }
            // With no selected play, or a bit string no longer than ballIndex, both views for this
            // ball are left unchanged.
            if (-1 != GameModel.currentIndex() && GameHelper.getBetCodeBits(GameModel.currentIndex()).length > ballIndex) {
                if (("1" == GameHelper.getBetCodeBits(GameModel.currentIndex())[ballIndex].toString() && -1 == clickedIndex) || (GameHelper.isSpecialCode(
                        GameModel.currentIndex()
                    ) && ballIndex == clickedIndex)
                ) {

                    // The spin starts 300 ms after the call, posted on the ball view; a rebind
                    // within that time cancels it.
                    val spin = DelayedBallAnimation(
                        tens,
                        ballIndex,
                        units
                    )
                    // The tag stores this ball's latest spin, which is what the next bind looks up
                    // to remove.
                    tens[ballIndex].tag = spin
                    tens[ballIndex].postDelayed(spin, 300)
                } else {

                    // An unmarked position hides both the overlay and the ball image.
                    tens[ballIndex].visibility = View.INVISIBLE
                    units[ballIndex].visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Swaps the ball for its rotating overlay, plays R.anim.rotating_ball, and swaps back to
         * the ball image when the animation ends.
         */
        class DelayedBallAnimation(private val tens: Array<ImageView>, private val ballIndex: Int, private val units: Array<ImageView>) : Runnable {
            override fun run() {
                tens[ballIndex].visibility = View.VISIBLE
                units[ballIndex].visibility = View.INVISIBLE
                // Loads from the application context, so the runnable holds no context of its own
                // beyond the views it was given.
                val rotatingAnimation = AnimationUtils.loadAnimation(
                    MyApp.instance.applicationContext,
                    R.anim.rotating_ball
                )
                rotatingAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        tens[ballIndex].visibility = View.INVISIBLE
                        units[ballIndex].visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animation: Animation) {}
                })
                // Clears any animation still on the overlay before the new one starts.
                tens[ballIndex].clearAnimation()

                tens[ballIndex].startAnimation(rotatingAnimation)
            }
        }

        /**
         * Applies one decoded entity to all five views and starts each one. If decoding fails,
         * each view shows a static unknown-number image instead, so the slots become visible
         * either way.
         */
        class SvgaBallCallback(val views: Array<SVGAImageView>) : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                views.forEach {
                    it.visibility = View.VISIBLE
                    it.setVideoItem(videoItem)
                    it.startAnimation()
                }
            }

            override fun onError() {
                views.forEach {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.star7_number_unknown)
                }
            }
        }

        override fun getLayout(): Int = R.layout.item_five11_lottery
    }

    /**
     * Header row that shows the given string as its text.
     */
    class UnitHeaderItem(private val data: String) : BindableItem() {
        override fun getLayout(): Int = R.layout.item_five11_units_with_header

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemFive11UnitsWithHeaderBinding>()
            binding.txtUnitTitle.text = data
        }
    }

    /**
     * Bet group whose child list gets a rule header and numbers2 added on first bind. The value 2
     * is passed to BetItem as given.
     */
    class NumberGroupItem(group: GNumber, numbers: List<NumberItem>, val numbers2: List<NumberItem>) : BetItemFactory.BetItem(group, numbers, 2) {
        private val header = UnitHeaderItem(group.rule)

        override fun bind(holder: ItemHolder) {
            super.bind(holder)
            // The contains check on this instance's own header means the header and numbers2 are
            // added only once, so later rebinds don't duplicate them.
            if (!items().contains(header)) {
                items().add(header)
                items().addAll(numbers2)
                // Children are rebound only when the list has just grown.
                bindChildren(holder)
            }
        }
    }

    /** 玩法标题行，占满一整行 */
    open class PlayTitle(play: QueryPlayByLotteryId.Play) : InstantB.PlayItem(play) {
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
    }

    /**
     * Concrete play title that changes nothing in PlayTitle.
     */
    class PlayTitleItem(play: QueryPlayByLotteryId.Play) : PlayTitle(play)

    /** 号码球与赔率 */
    class Lottery(data: GNumber) : BallItem(data)

    /** 文字选项（大小单双、和值等）与赔率 */
    class SumFooter(data: GNumber) : OddsItem(data)

    /** 两面等文字选项与赔率 */
    class PrimaryOddsItem(data: GNumber) : OddsItem(data)

    /**
     * Adds nothing to OddsItem; only the type sets it apart from the other odds items.
     */
    class SecondaryOddsItem(data: GNumber) : OddsItem(data)

    /**
     * Adds nothing to OddsItem.
     */
    class ExtraOddsItem(data: GNumber) : OddsItem(data)

    /**
     * 号码格：号码、赔率与冷热遗漏，整格点击切换选中；号码底色由子类按号码设置。
     */
    open class BaseGameItem(data: GNumber) : NumberItem(data) {

        override fun getLayout(): Int = R.layout.item_instant_number

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemInstantNumberBinding>()
            binding.txtNumber.text = data.code
            binding.txtOdds.text = data.payout.toString()
            // The selected look follows the item's visible flag.
            binding.numberView.isSelected = visible
            bindHotMiss(binding.txtHotMiss)
            holder.bindClickTarget(R.id.number_view)
        }

        // 局部刷新：1024 冷热/遗漏，200 赔率，其余刷新选中状态
        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            val binding = holder.binding<ItemInstantNumberBinding>()
            // Only the first payload is read. An empty list gives null, which falls to else and
            // refreshes the selection.
            when (payloads.firstOrNull()) {
                1024 -> bindHotMiss(binding.txtHotMiss)
                200 -> binding.txtOdds.text = data.payout.toString()
                else -> binding.numberView.isSelected = visible
            }
        }

        /**
         * Each number cell takes one column, whatever spanCount is.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }
}
