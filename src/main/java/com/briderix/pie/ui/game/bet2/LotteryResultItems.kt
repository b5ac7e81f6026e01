/*
 * Builds the list rows for three-number lottery results: a static header, a history row, and an
 * animated draw row. Both data rows take a GResult whose gameId splits into at least three numeric
 * parts, each picking a ball image. LotteryItem3D picks its look from result.status and may show
 * spinning SVGA placeholder balls. It also schedules delayed rotating highlights chosen by
 * GameModel's current bet code. Each pending highlight Runnable is kept in its ball view's tag, so
 * a later bind of the same view can cancel it before it fires.
 */
package com.briderix.pie.ui.game.bet2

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
import com.briderix.pie.databinding.LotteryItem3DBinding
import com.briderix.pie.databinding.ResultItemBinding2
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.ResultItem as ResultBaseItem

class LotteryResultItems {

    /**
     * Header row; its layout is static, so bind sets nothing.
     */
    class TitleItem : BindableItem() {
        override fun bind(holder: ItemHolder) {

        }

        override fun getLayout(): Int = R.layout.item_d3_result_title
    }

    class ResultItem(data: GResult) : ResultBaseItem(data) {
        override fun bind(holder: ItemHolder) {
            val binding: ResultItemBinding2 = holder.binding()
            val gameId = result.gameId
            // An empty gameId means no draw yet: the label comes from simpleIssueNo and the wait
            // marker is shown; once drawn, the label comes from extra1 instead.
            if (gameId.isNullOrEmpty()) {
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                binding.wait.visibility = View.VISIBLE
            } else {
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.extra1)
                binding.wait.visibility = View.GONE
                // The first three parts must parse as Int, or indexing and toInt throw; parts 3,
                // 5, 7 give three ball images and the text getTripleType(3, 5, 7).
                val split = gameId.splitByString()

                arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3).forEachIndexed { index, textView ->
                    textView.setImageResource(BallBackgrounds.backgroundFor(split[index].toInt()))
                }
                binding.xingtai.text = GameHelper.getTripleType(split[0].toInt(), split[1].toInt(), split[2].toInt())

                binding.tryNumber.text = result.extra2
            }

            // Runs in both branches, after the row-specific views are set.
            GameItemHelper.bindCommon(holder)
        }

        override fun getLayout(): Int = R.layout.item_d3_result
    }

    class LotteryItem3D(data: GResult) : ResultBaseItem(data) {

        override fun bind(holder: ItemHolder) {
            val binding: LotteryItem3DBinding = holder.binding()

            val imgViews = arrayOf(binding.ballImage1, binding.ballImage2, binding.ballImage3)
            // A blink still pending from this view's earlier row is cancelled.
            imgViews.forEach { view -> (view.tag as? Runnable)?.let { view.removeCallbacks(it) } }
            val imgHighlightViews = arrayOf(binding.ballHighlight1, binding.ballHighlight2, binding.ballHighlight3)

            val numberViews = arrayOf(binding.numberImage1, binding.numberImage2, binding.numberImage3)

            // Status 2 shows three unknown-number images; status 1 with no gameId hides the
            // numbers and spins SVGA balls instead; any other status shows unknown images until a
            // gameId exists. Every branch with a gameId shows the drawn numbers.
            when (result.status) {
                2 -> {
                    showSvgaBalls(binding, false)
                    numberViews.forEach {
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.drawable.star7_number_unknown)
                    }
                }
                1 -> {
                    val gameId = result.gameId
                    if (gameId.isNullOrEmpty()) {
                        numberViews.forEach {
                            it.visibility = View.GONE
                        }
                        showSvgaBalls(binding, true)
                    } else {
                        showSvgaBalls(binding, false)
                        val split = gameId.splitByString()
                        numberViews.forEachIndexed { index, textView ->
                            textView.visibility = View.VISIBLE
                            textView.setImageResource(BallBackgrounds.backgroundFor(split[index].toInt()))

                            // A bone of -1 selects draw-time mode, where each position whose
                            // bet-code bit is "1" gets the highlight.
                            highlightBall(index, imgViews, imgHighlightViews, -1)
                        }
                    }
                }
                else -> {
                    showSvgaBalls(binding, false)
                    val gameId = result.gameId
                    if (gameId.isNullOrEmpty()) {
                        numberViews.forEach {
                            it.visibility = View.VISIBLE
                            it.setImageResource(R.drawable.star7_number_unknown)
                        }
                    } else {
                        val split = gameId.splitByString()
                        numberViews.forEachIndexed { index, textView ->
                            textView.visibility = View.VISIBLE
                            textView.setImageResource(BallBackgrounds.backgroundFor(split[index].toInt()))

                            highlightBall(index, imgViews, imgHighlightViews, -1)
                        }
                    }
                }
            }
        }

        /**
         * With show set, ball.svga is parsed again on each call and all three views start once
         * parsing completes; on a parse error they show the unknown-number image instead. With
         * show cleared, the animation stops and the views are removed from layout.
         */
        private fun showSvgaBalls(binding: LotteryItem3DBinding, show: Boolean) {
            val context = binding.svgaNumber1.context
            val views = arrayOf(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3)

            if (show) {
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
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
                })
            } else {
                views.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }

        /**
         * Partial rebind: super.bind runs first, and an empty payload list ends here. The first
         * payload must be an Int, or the cast throws; it is the ball index that special bet codes
         * highlight.
         */
        override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
            super.bind(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }

            val bone = payloads[0] as Int

            val binding: LotteryItem3DBinding = holder.binding()

            val imgViews = arrayOf(binding.ballImage1, binding.ballImage2, binding.ballImage3)
            val imgHighlightViews = arrayOf(binding.ballHighlight1, binding.ballHighlight2, binding.ballHighlight3)

            val numberViews = arrayOf(binding.numberImage1, binding.numberImage2, binding.numberImage3)

            val gameId = result.gameId
            // Only the number images are updated here; visibility set by the full bind is left as
            // it was.
            if (gameId.isNullOrEmpty()) {
                numberViews.forEach {
                    it.setImageResource(R.drawable.star7_number_unknown)
                }
            } else {
                val split = gameId.splitByString()
                numberViews.forEachIndexed { index, textView ->
                    textView.setImageResource(BallBackgrounds.backgroundFor(split[index].toInt()))

                    highlightBall(index, imgViews, imgHighlightViews, bone)
                }
            }
        }

        /**
         * Does nothing unless a bet code is set (not -1) and its bit string is longer than index.
         * Otherwise the ball animates when its bit is "1" and bone is -1, or when the code is
         * special and index equals bone. Each other ball has both images hidden. Example: bits
         * "101" with bone -1 animate balls 0 and 2 and hide ball 1. A special code with bone 1
         * animates ball 1.
         */
        private fun highlightBall(
            index: Int,
            imgViews: Array<ImageView>,
            imgHighlightViews: Array<ImageView>,
            bone: Int
        ) {
            //根据当前玩法决定开出号码的动画与背景
            if (-1 != GameModel.GameConfigHolder.currentBetCode()
                && GameHelper.getBetCodeBits(GameModel.GameConfigHolder.currentBetCode())
                    .length > index
            ) {
                //-1 针对开奖时候，直接播放动画
                if (("1" == GameHelper.getBetCodeBits(GameModel.GameConfigHolder.currentBetCode())[index].toString() && -1 == bone)
                    ||
                    (GameHelper.isSpecialCode(GameModel.GameConfigHolder.currentBetCode())) && index == bone
                ) {
                    // The 300 ms delay is posted on the ball view; a rebind within that time
                    // cancels it.
                    val blink = Runnable {
                        // During the rotation the plain ball is visible and the highlight hidden;
                        // onAnimationEnd swaps them, so the highlight stays visible afterwards.
                        imgViews[index].visibility = View.VISIBLE
                        imgHighlightViews[index].visibility = View.INVISIBLE
                        val animation = AnimationUtils.loadAnimation(
                            MyApp.instance.applicationContext,
                            R.anim.rotating_ball
                        )
                        animation!!.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                imgViews[index].visibility = View.INVISIBLE
                                imgHighlightViews[index].visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                        // Clearing first lets a repeated blink restart the rotation from its
                        // beginning.
                        imgViews[index].clearAnimation()
                        imgViews[index].startAnimation(animation);

                    }
                    // Stored in the tag so the full bind can remove this callback before it runs.
                    imgViews[index].tag = blink
                    imgViews[index].postDelayed(blink, 300)

                } else {
                    // This position is neither highlighted nor shown as a plain ball.
                    imgViews[index].visibility = View.INVISIBLE
                    imgHighlightViews[index].visibility = View.INVISIBLE
                }
            }
        }

        override fun getLayout(): Int = R.layout.item_open_lottery_3d
    }
}
