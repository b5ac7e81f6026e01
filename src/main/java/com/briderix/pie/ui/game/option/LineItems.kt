/*
 * Binds the rows of a five-number draw list: a lottery row that shows a draw in progress or its
 * numbers as coloured ball backgrounds, a plain header row, and a result row that lists the five
 * numbers with labels derived from them. Both number rows read a GResult, split its gameId into
 * numbers, and mark the positions picked by the current bet code from GameConfigHolder and
 * GameHelper. While a status 1 draw has no numbers yet, the lottery row plays an SVGA animation
 * loaded from assets. On marked positions it posts a delayed rotating-ball blink and keeps the
 * pending runnable in each ball view's tag, so the next bind can cancel it before redrawing.
 */
package com.briderix.pie.ui.game.option

import android.os.Handler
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
import com.briderix.pie.databinding.LotteryItemBinding
import com.briderix.pie.databinding.ResultItemBinding
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.IssueNumberUtils.toIssueLabel
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameConfigHolder
import com.briderix.pie.ui.game.core.GameItemHelper

object LineItems {

    /**
     * Lottery row. Each bind builds three parallel five-view arrays: balls (the rotating overlay),
     * xballs (the marks left after a blink) and bgs (the drawn number as a background image).
     * Index i in each array belongs to the same draw position.
     */
    class LotteryItem(data: GResult) : com.briderix.pie.ui.game.core.ResultItem(data) {
        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<LotteryItemBinding>()
            val balls = arrayOf(binding.imgBall1, binding.imgBall2, binding.imgBall3, binding.imgBall4, binding.imgBall5)
            val xballs = arrayOf(binding.imgMark1, binding.imgMark2, binding.imgMark3, binding.imgMark4, binding.imgMark5)
            val bgs = arrayOf(binding.imgBg1, binding.imgBg2, binding.imgBg3, binding.imgBg4, binding.imgBg5)
            // Runs before any drawing, so a blink posted by an earlier bind of this recycled
            // holder cannot fire over the new state.
            cancelBlinks(balls)

            // Status 1 with no gameId is a draw in progress: backgrounds, balls and marks are
            // hidden and the SVGA balls play. Status 1 with numbers, or any status other than 1
            // and 2 with numbers, shows the result. Status 2, and other statuses without numbers,
            // show five neutral backgrounds from getDrawable(-1).
            when (result.status) {
                1 -> {
                    if (result.gameId.isNullOrEmpty()) {
                        for (v in bgs) {
                            v.visibility = View.INVISIBLE
                        }
                        updateBalls(0, balls, xballs, 110)
                        setSvgaBalls(binding, true)
                    } else {
                        setSvgaBalls(binding, false)
                        //是开奖号码
                        val ball = splitByString(result.gameId)
                        // gameId must split into at least five numeric parts, or the index or
                        // toInt throws here. Each position takes its background from the drawn
                        // number, and updateBalls with -1 decides from the bet code whether that
                        // position blinks.
                        for (i in bgs.indices) {
                            val iv = bgs[i]
                            iv.visibility = View.VISIBLE
                            bgs[i].setImageResource(BallBackgrounds.getDrawable(ball[i].toInt()))
                            updateBalls(i, balls, xballs, -1)
                        }
                    }
                }
                2 -> {
                    setSvgaBalls(binding, false)
                    updateBalls(0, balls, xballs, 110)
                    for (v in bgs) {
                        v.visibility = View.VISIBLE
                        for (v2 in bgs) {
                            v2.setImageResource(BallBackgrounds.getDrawable(-1))
                        }
                    }
                }

                else -> {
                    setSvgaBalls(binding, false)
                    if (result.gameId.isNullOrEmpty()) {
                        updateBalls(0, balls, xballs, 110)
                        for (v in bgs) {
                            v.visibility = View.VISIBLE
                            v.setImageResource(BallBackgrounds.getDrawable(-1))
                        }
                    } else {
                        //是开奖号码
                        val ball = splitByString(result.gameId)
                        for (i in bgs.indices) {
                            val iv = bgs[i]
                            iv.visibility = View.VISIBLE
                            bgs[i].setImageResource(BallBackgrounds.getDrawable(ball[i].toInt()))
                            updateBalls(i, balls, xballs, -1)
                        }
                    }
                }
            }
        }

        /**
         * Partial rebind. After the superclass bind, an empty payload list returns without
         * redrawing. Otherwise it draws the same states as bind(holder), except that the
         * in-progress backgrounds are GONE rather than INVISIBLE, and status 2 and other statuses
         * do not stop the SVGA balls.
         */
        override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
            super.bind(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            val binding = holder.binding<LotteryItemBinding>()
            val balls = arrayOf(binding.imgBall1, binding.imgBall2, binding.imgBall3, binding.imgBall4, binding.imgBall5)
            val xballs = arrayOf(binding.imgMark1, binding.imgMark2, binding.imgMark3, binding.imgMark4, binding.imgMark5)
            val bgs = arrayOf(binding.imgBg1, binding.imgBg2, binding.imgBg3, binding.imgBg4, binding.imgBg5)
            // Cancels pending blinks before redrawing, for the same reason as in the full bind.
            cancelBlinks(balls)

            when (result.status) {
                1 -> {
                    if (result.gameId.isNullOrEmpty()) {
                        for (v in bgs) {
                            v.visibility = View.GONE
                        }
                        updateBalls(0, balls, xballs, 110)
                        setSvgaBalls(binding, true)
                    } else {
                        setSvgaBalls(binding, false)
                        //是开奖号码
                        val ball = splitByString(result.gameId)
                        for (i in bgs.indices) {
                            val iv = bgs[i]
                            iv.visibility = View.VISIBLE
                            bgs[i].setImageResource(BallBackgrounds.getDrawable(ball[i].toInt()))
                            updateBalls(i, balls, xballs, -1)
                        }
                    }
                }
                2 -> {
                    updateBalls(0, balls, xballs, 110)
                    for (v in bgs) {
                        v.visibility = View.VISIBLE
                        for (v2 in bgs) {
                            v2.setImageResource(BallBackgrounds.getDrawable(-1))
                        }
                    }
                }

                else -> {
                    if (result.gameId.isNullOrEmpty()) {
                        updateBalls(0, balls, xballs, 110)
                        for (v in bgs) {
                            v.visibility = View.VISIBLE
                            v.setImageResource(BallBackgrounds.getDrawable(-1))
                        }
                    } else {
                        //是开奖号码
                        val ball = splitByString(result.gameId)
                        for (i in bgs.indices) {
                            val iv = bgs[i]
                            iv.visibility = View.VISIBLE
                            bgs[i].setImageResource(BallBackgrounds.getDrawable(ball[i].toInt()))
                            updateBalls(i, balls, xballs, -1)
                        }
                    }
                }
            }
        }

        override fun getLayout(): Int {
            return R.layout.item_line35_lottery
        }

        /**
         * With true, each call starts an asynchronous decode of ball.svga, and the five SVGA views
         * become visible only in the callback. With false, all five are stopped and hidden at
         * once.
         */
        private fun setSvgaBalls(binding: LotteryItemBinding, isPrizeing: Boolean) {
            val context = binding.svgaNumber1.context
            val balls = arrayOf(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3, binding.svgaNumber4, binding.svgaNumber5)
            if (isPrizeing) {
                SVGAParser(context).decodeFromAssets("ball.svga", BallVideoCallback(balls))
            } else {
                for (ball in balls) {
                    ball.stopAnimation()
                    ball.visibility = View.GONE
                }
            }
        }

        /**
         * Puts one decoded video on all five SVGA views. If decoding fails, the same views show a
         * static unknown-number image instead.
         */
        private class BallVideoCallback(
            private val views: Array<SVGAImageView>
        ) : SVGAParser.ParseCompletion {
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

        /**
         * selected 110 hides every ball and mark, whatever the index. Otherwise nothing changes
         * when the current code is -1 or has no bit for this index, so that position keeps its
         * earlier visibility. Example: with bits "10100" and selected -1, the calls for i 0 to 4
         * blink positions 0 and 2 and hide positions 1, 3 and 4. The special-code branch needs
         * selected to equal index, which the -1 passed in this class never does.
         */
        private fun updateBalls(index: Int, balls: Array<ImageView>, xballs: Array<ImageView>, selected: Int) {
            if (110 == selected) {
                for (ball in balls) {
                    ball.visibility = View.INVISIBLE
                }
                for (ball in xballs) {
                    ball.visibility = View.INVISIBLE
                }
            } else if (-1 != GameConfigHolder.currentCode()) {
                if (GameHelper.getBetCodeBits(GameConfigHolder.currentCode()).length > index) {
                    if ("1" == GameHelper.getBetCodeBits(GameConfigHolder.currentCode())[index].toString() && -1 == selected ||
                        GameHelper.isSpecialCode(GameConfigHolder.currentCode()) && index == selected)
                    {
                        // The blink starts 300 ms later, posted on the ball view, after the
                        // backgrounds have been set. A rebind within that time cancels it.
                        val blink = RotatingBallBlink(balls, index, xballs)
                        balls[index].tag = blink
                        balls[index].postDelayed(blink, 300)
                    } else {
                        balls[index].visibility = View.INVISIBLE
                        xballs[index].visibility = View.INVISIBLE
                    }
                }
            }
        }

        /**
         * Removes only callbacks that are still pending; a rotation that has already started keeps
         * running. The tag is cleared even when it does not hold a Runnable.
         */
        private fun cancelBlinks(balls: Array<ImageView>) {
            for (ball in balls) {
                (ball.tag as? Runnable)?.let { ball.removeCallbacks(it) }
                ball.tag = null
            }
        }

        /**
         * One blink for one position. It shows the ball and hides its mark, rotates the ball with
         * R.anim.rotating_ball, then swaps back when the animation ends, so the mark is what stays
         * visible.
         */
        private class RotatingBallBlink(
            private val balls: Array<ImageView>,
            private val index: Int,
            private val xballs: Array<ImageView>
        ) : Runnable {
            override fun run() {
                balls[index].visibility = View.VISIBLE
                xballs[index].visibility = View.INVISIBLE
                val anim = AnimationUtils.loadAnimation(
                    MyApp.instance.applicationContext, R.anim.rotating_ball
                )
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        balls[index].visibility = View.INVISIBLE
                        xballs[index].visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                // Detaches any animation still on this view, so the new rotation starts from its
                // beginning.
                balls[index].clearAnimation()
                balls[index].startAnimation(anim)
            }
        }
    }


    /**
     * Header row with nothing to bind; only its layout is supplied.
     */
    class ResultHeaderItem : BindableItem() {
        override fun bind(holder: ItemHolder) {}

        override fun getLayout() = R.layout.item_line35_result_header
    }

    /**
     * Result row. Without a gameId it shows the waiting indicator and labels the issue from
     * simpleIssueNo. With a gameId it labels the issue from extra1 and fills the texts and marks.
     * GameItemHelper.bindHolder runs last in both cases.
     */
    class ResultItem(data: GResult) : com.briderix.pie.ui.game.core.ResultItem(data) {
        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ResultItemBinding>()
            if (result.gameId.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = toIssueLabel(result.simpleIssueNo)
            } else {
                binding.wait.visibility = View.GONE
                //是开奖号码
                binding.txtIssue.text = toIssueLabel(result.extra1)
                val ball = splitByString(result.gameId)
                // Positions 3 and 4 are labelled through buildSizeParity with 4 as its second
                // argument, and positions 0 to 2 through getTripleType. These reads run before the
                // guarded loop below, so they already need five numeric parts.
                binding.txt2.text = GameHelper.buildSizeParity(ball[3].toInt(), 4)
                binding.txt3.text = GameHelper.buildSizeParity(ball[4].toInt(), 4)
                binding.txt4.text = GameHelper.getTripleType(ball[0].toInt(), ball[1].toInt(), ball[2].toInt())
                val xballs = arrayOf(binding.imgMark1, binding.imgMark2, binding.imgMark3, binding.imgMark4, binding.imgMark5)
                val balls = arrayOf(binding.txtBall1, binding.txtBall2, binding.txtBall3, binding.txtBall4, binding.txtBall5)
                // The try only guards the text assignment; updateBallVisibility still runs for
                // every index.
                for ((i, iv) in balls.withIndex()) {
                    try {
                        iv.text = ball[i]
                    } catch (e: Exception) {
                        // a missing number leaves the text as it was
                    }
                    // Marks here are static: a position picked by the bet code gets a visible
                    // mark, with no blink as in the lottery row.
                    updateBallVisibility(i, xballs, -1)
                }
            }
            GameItemHelper.bindHolder(holder)
        }

        override fun getLayout(): Int {
            return R.layout.item_line35_result
        }

        /**
         * Runs the same bet-code test as updateBalls, but only toggles the given mark view. With
         * code -1, or a bit string shorter than index + 1, the view is left unchanged.
         */
        private fun updateBallVisibility(index: Int, balls: Array<ImageView>, selected: Int) {
            if (-1 != GameConfigHolder.currentCode()) {
                if (GameHelper.getBetCodeBits(GameConfigHolder.currentCode()).length > index) {
                    if ("1" == GameHelper.getBetCodeBits(GameConfigHolder.currentCode())[index].toString() && -1 == selected ||
                        GameHelper.isSpecialCode(GameConfigHolder.currentCode()) && index == selected)
                    {
                        balls[index].visibility = View.VISIBLE
                    } else {
                        balls[index].visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
