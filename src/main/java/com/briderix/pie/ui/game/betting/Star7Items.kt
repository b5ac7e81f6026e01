/*
 * Supplies the list rows for a four-ball lottery screen: a static header, a live draw row, a
 * past-result row, a single checkable digit and a unit group that holds a grid of digits with
 * shortcut buttons. The draw and result rows split result.gameId with splitByString into ball
 * images through BallBackgrounds. They then highlight each position that GameHelper.getBetCodeBits
 * marks with "1" for GameModel.currentIndex(). The unit group keeps GameModel in step with its
 * adapter: it removes the checked numbers, changes the checked flags, refreshes the adapter with a
 * payload, adds the checked numbers back, then clicks a hidden view so the holder's click listener
 * sees the change. Digit rows use NumberItem.visible as their checked state in both full and
 * payload binds.
 */
package com.briderix.pie.ui.game.betting

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemGameUnitWrapcontentBinding
import com.briderix.pie.databinding.ItemInstantDigitBinding
import com.briderix.pie.databinding.ItemStar7LotteryBinding
import com.briderix.pie.databinding.ItemStar7ResultBinding
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem

/**
 * Holds only nested item classes and keeps no state of its own.
 */
object Star7Items {
    /**
     * The header layout is fixed, so bind has nothing to fill in.
     */
    class Star7HeaderItem : BindableItem() {
        override fun getLayout(): Int = R.layout.item_star7_result_header

        override fun bind(holder: ItemHolder) {

        }
    }

    /**
     * The status picks the look: status 1 with no gameId plays four SVGA balls, status 2 shows
     * unknown balls, and any other status shows the drawn numbers once gameId is present.
     */
    class Star7LotteryItem(data: GResult) : ResultItem(data) {
        override fun getLayout(): Int = R.layout.item_star7_lottery

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemStar7LotteryBinding>()
            // The three arrays line up by position, so index i in flashBalls, flashMasks and
            // numberBalls is the same ball.
            val flashBalls = arrayOf(binding.flashBall1, binding.flashBall2, binding.flashBall3, binding.flashBall4)
            // A spin still pending from this view's earlier row is cancelled.
            flashBalls.forEach { view -> (view.tag as? Runnable)?.let { view.removeCallbacks(it) } }
            val flashMasks = arrayOf(binding.flashMask1, binding.flashMask2, binding.flashMask3, binding.flashMask4)
            val numberBalls = arrayOf(binding.numberBall1, binding.numberBall2, binding.numberBall3, binding.numberBall4)
            when (result.status) {
                1 -> {
                    // With status 1 and no numbers yet, the static balls are removed from layout
                    // (GONE) so the SVGA animations take their place.
                    if (result.gameId.isNullOrEmpty()) {
                        for (ballView in numberBalls) {
                            ballView.visibility = View.GONE
                            ballView.setImageResource(R.drawable.star7_number_unknown)
                        }
                        // With state 110 the index is ignored and every flash ball and mask is
                        // hidden.
                        updateNumberViews(0, flashBalls, flashMasks, state = 110)
                        showSvgaNumbers(binding, true)
                    } else {
                        showSvgaNumbers(binding, false)
                        // numbers[i] is read for i from 0 to 3, so gameId must split into at least
                        // four numeric parts. Fewer parts throw IndexOutOfBoundsException, and a
                        // non-numeric part makes toInt throw NumberFormatException.
                        val numbers = result.gameId.splitByString()
                        for (i in numberBalls.indices) {
                            numberBalls[i].visibility = View.VISIBLE
                            numberBalls[i].setImageResource(BallBackgrounds.numberBallImage(numbers[i].toInt()))
                            // state keeps its default of -1 here, so the bet-code bit for position
                            // i decides whether this ball spins.
                            updateNumberViews(i, flashBalls, flashMasks)
                        }
                    }
                }

                // Status 2 always shows four unknown balls and hides every flash, whatever gameId
                // holds.
                2 -> {
                    showSvgaNumbers(binding, false)
                    updateNumberViews(0, flashBalls, flashMasks, state = 110)
                    for (ballView in numberBalls) {
                        ballView.visibility = View.VISIBLE
                        ballView.setImageResource(R.drawable.star7_number_unknown)
                    }
                }

                else -> {
                    // Any status other than 1 and 2 stops the SVGA animation first, then falls
                    // back to unknown balls while gameId is empty.
                    showSvgaNumbers(binding, false)
                    if (result.gameId.isNullOrEmpty()) {
                        updateNumberViews(0, flashBalls, flashMasks, state = 110)
                        for (ballView in numberBalls) {
                            ballView.visibility = View.VISIBLE
                            ballView.setImageResource(R.drawable.star7_number_unknown)
                        }
                    } else {
                        val numbers = result.gameId.splitByString()
                        for (i in numberBalls.indices) {
                            numberBalls[i].visibility = View.VISIBLE
                            numberBalls[i].setImageResource(BallBackgrounds.numberBallImage(numbers[i].toInt()))
                            updateNumberViews(i, flashBalls, flashMasks)
                        }
                    }
                }
            }
        }

        /**
         * The first payload must be an Int and is passed to updateNumberViews as the state. A
         * value other than -1 or 110 can only spin the ball whose index equals it, and only when
         * the current bet is a special code. Unlike bind, this path leaves ball visibility and the
         * SVGA views as they are.
         */
        override fun bindWithPayloads(holder: ItemHolder, payloads: List<Any>) {
            super.bindWithPayloads(holder, payloads)
            // With no payload, super has already done the whole rebind.
            if (payloads.isEmpty()) return
            val binding = holder.binding<ItemStar7LotteryBinding>()
            val status = payloads[0] as Int
            val flashBalls = arrayOf(binding.flashBall1, binding.flashBall2, binding.flashBall3, binding.flashBall4)
            val flashMasks = arrayOf(binding.flashMask1, binding.flashMask2, binding.flashMask3, binding.flashMask4)
            val numberBalls = arrayOf(binding.numberBall1, binding.numberBall2, binding.numberBall3, binding.numberBall4)
            // Without numbers the balls only switch to the unknown image, and the flash views keep
            // their last state.
            if (result.gameId.isNullOrEmpty()) {
                for (ballView in numberBalls) ballView.setImageResource(R.drawable.star7_number_unknown)
                return
            }
            val numbers = result.gameId.splitByString()
            for (i in numberBalls.indices) {
                numberBalls[i].setImageResource(BallBackgrounds.numberBallImage(numbers[i].toInt()))
                updateNumberViews(i, flashBalls, flashMasks, status)
            }
        }

        /**
         * Parsing is asynchronous, so the four views only appear in onComplete or onError. The
         * hide path stops them and removes them from layout at once.
         */
        private fun showSvgaNumbers(binding: ItemStar7LotteryBinding, isShow: Boolean) {
            val svgas = arrayOf<SVGAImageView>(
                    binding.svgaNumber1,
                    binding.svgaNumber2,
                    binding.svgaNumber3,
                    binding.svgaNumber4)
            val context = svgas[0].context
            if (isShow) {
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        for (svga in svgas) {
                            svga.isVisible = true
                            svga.setVideoItem(videoItem)
                            svga.startAnimation()
                        }
                    }

                    // If the asset fails to parse, the same views show the static unknown-ball
                    // image instead.
                    override fun onError() {
                        for (svga in svgas) {
                            svga.isVisible = true
                            svga.setImageResource(R.drawable.star7_number_unknown)
                        }
                    }
                })
            } else {
                for (svga in svgas) {
                    svga.stopAnimation()
                    svga.visibility = View.GONE
                }
            }
        }

        /**
         * State 110 hides every flash view. Otherwise it acts only when a bet is selected. For
         * example, with bits "1010" and state -1, index 2 reads '1' and a spin is posted, while
         * index 1 reads '0' and its flash ball and mask are hidden.
         */
        private fun updateNumberViews(index: Int, flashBalls: Array<ImageView>, flashMasks: Array<ImageView>, state: Int = -1) {
            if (state == 110) {
                for (flashBall in flashBalls) {
                    flashBall.visibility = View.INVISIBLE
                }
                for (flashMask in flashMasks) {
                    flashMask.visibility = View.INVISIBLE
                }
            } else {
                // When currentIndex() is -1 nothing is touched, and the views keep whatever an
                // earlier bind left.
                if (-1 != GameModel.currentIndex()) {
                    // A bit string shorter than index + 1 returns early and leaves this ball's
                    // views unchanged.
                    if (GameHelper.getBetCodeBits(GameModel.currentIndex()).length <= index) return
                    // && binds tighter than ||, so this reads as (bit is "1" and state is -1) or
                    // (special code and index equals state).
                    if (("1" == GameHelper.getBetCodeBits(GameModel.currentIndex())[index].toString() && -1 == state) || GameHelper.isSpecialCode(GameModel.currentIndex()) && index == state) {
                        // The spin starts after 300 ms, posted on the ball view, so a rebind within that
                        // time cancels it. Once it ends, the flash ball hides and the
                        // mask shows, so the mask is what stays visible.
                        val spin = Runnable {
                            flashBalls[index].isVisible = true
                            flashMasks[index].visibility = View.INVISIBLE
                            // The animation is loaded from the application context, so it does not
                            // depend on the holder's activity.
                            val anim = AnimationUtils.loadAnimation(MyApp.instance.applicationContext, R.anim.rotating_ball)
                            anim.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(animation: Animation) {
                                    flashBalls[index].visibility = View.INVISIBLE
                                    flashMasks[index].isVisible = true
                                }

                                override fun onAnimationRepeat(animation: Animation) {
                                }

                                override fun onAnimationStart(animation: Animation) {
                                }
                            })
                            // Any rotation still running on this ball is cleared before the new
                            // one starts.
                            flashBalls[index].clearAnimation()
                            flashBalls[index].startAnimation(anim)
                        }
                        // Storing the runnable in the tag is what lets the next bind find it and
                        // remove it.
                        flashBalls[index].tag = spin
                        flashBalls[index].postDelayed(spin, 300L)
                    } else {
                        flashBalls[index].visibility = View.INVISIBLE
                        flashMasks[index].visibility = View.INVISIBLE
                    }

                }
            }
        }
    }

    /**
     * The issue label comes from simpleIssueNo while waiting for numbers, and from extra1 once
     * gameId is filled.
     */
    class Star7ResultItem(data: GResult) : ResultItem(data) {
        override fun getLayout(): Int = R.layout.item_star7_result

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemStar7ResultBinding>()
            if (result.gameId.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                // While waiting, only the wait view and the issue label are shown.
                binding.itemStar7Lottery.visibility = View.GONE
            } else {
                binding.wait.visibility = View.GONE
                binding.itemStar7Lottery.visibility = View.VISIBLE
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.extra1)
                val flashBalls = arrayOf(binding.flashBall1, binding.flashBall2, binding.flashBall3, binding.flashBall4)
                val numberBalls = arrayOf(binding.numberBall1, binding.numberBall2, binding.numberBall3, binding.numberBall4)
                // The same precondition holds as in the draw row: gameId must give at least four
                // numeric parts.
                val numbers = result.gameId.splitByString()
                for (i in numberBalls.indices) {
                    numberBalls[i].setImageResource(BallBackgrounds.numberBallImage(numbers[i].toInt()))
                    updateResultViews(i, flashBalls)
                }
            }
            // The helper runs on both branches, after the row's own views are set.
            GameItemHelper.bindHolder(holder)
        }

        /**
         * Uses the same selection rule as updateNumberViews but with no animation or mask. The
         * only caller passes no state, so just the bet-code bit decides whether each flash ball is
         * shown.
         */
        private fun updateResultViews(index: Int, flashBalls: Array<ImageView>, state: Int = -1) {
            if (-1 != GameModel.currentIndex()) {
                if (GameHelper.getBetCodeBits(GameModel.currentIndex()).length <= index) return
                if (("1" == GameHelper.getBetCodeBits(GameModel.currentIndex())[index].toString() && -1 == state) || GameHelper.isSpecialCode(GameModel.currentIndex()) && index == state) {
                    flashBalls[index].visibility = View.VISIBLE
                } else {
                    flashBalls[index].visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The checkbox shows the number's code, and its checked state mirrors the item's visible flag.
     */
    open class InstantDigitItem(data: GNumber) : NumberItem(data) {
        override fun getLayout(): Int = R.layout.item_instant_a_digit

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemInstantDigitBinding>()
            binding.boxNumber.text = data.code
            // A positive hotMissState shows hotText; zero and negative values hide it but keep its
            // space.
            if (GameModel.hotMissState() > 0) {
                binding.txtHotMiss.visibility = View.VISIBLE
                binding.txtHotMiss.text = data.hotText
            } else if (GameModel.hotMissState() < 0) {
                binding.txtHotMiss.visibility = View.INVISIBLE
            } else {
                binding.txtHotMiss.visibility = View.INVISIBLE
            }
            binding.boxNumber.isChecked = visible
            holder.addOnClickListener(R.id.box_number)

            // Both badges are reset first because holders are reused and may carry an earlier
            // row's badges.
            binding.orderStatus.visibility = View.GONE
            binding.trackStatus.visibility = View.GONE
            // With both counts, trackStatus shows the miss badge and orderStatus the hit badge.
            // With only one count, orderStatus alone carries it. For example, hitCount 3 and
            // missCount 0 gives the hit background on orderStatus and leaves trackStatus GONE.
            if (data.hitCount > 0 && data.missCount > 0) {
                binding.trackStatus.visibility = View.VISIBLE
                binding.orderStatus.visibility = View.VISIBLE
                binding.trackStatus.setBackgroundResource(BallBackgrounds.missBackground(data.missCount))
                binding.orderStatus.setBackgroundResource(BallBackgrounds.hitBackground(data.hitCount))
            } else if (data.hitCount > 0) {
                binding.orderStatus.visibility = View.VISIBLE
                binding.orderStatus.setBackgroundResource(BallBackgrounds.hitBackground(data.hitCount))
            } else if (data.missCount > 0) {
                binding.orderStatus.visibility = View.VISIBLE
                binding.orderStatus.setBackgroundResource(BallBackgrounds.missBackground(data.missCount))
            }
        }

        /**
         * A payload rebind only refreshes the check state, and it does not call super. Hot text
         * and badges keep what the last full bind set.
         */
        override fun bindWithPayloads(holder: ItemHolder, payloads: List<Any>) {
            val binding = holder.binding<ItemInstantDigitBinding>()
            binding.boxNumber.isChecked = visible
        }
    }

    /**
     * The group's header number is a fresh GNumber whose code is the title. isShow becomes
     * showMode, which picks which shortcut buttons appear.
     */
    open class UnitItem(
        private val index: Int,
        private val title: String,
        numbers: List<NumberItem>,
        isShow: Int) : NumberGroupItem(GNumber.create().apply { this.code = title }, numbers), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_game_unit_wrapcontent

        // The digit grid always has seven columns.
        val spanCount: Int
            get() = 7
        // 0 means no shortcut is active; 1 to 5 match rb1 to rb5.
        private var selectedKind: Int = 0
        private val showMode: Int = isShow
        // Both are assigned only in bind, and onNumberSelected and applySelection read them. Using
        // them before any bind throws UninitializedPropertyAccessException.
        lateinit var radioGroup: RadioGroup
        lateinit var txtForClick: TextView


        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemGameUnitWrapcontentBinding>()
            // The group is set up on every bind, so each holder gets the adapter and listeners,
            // and the active shortcut is shown again from the item's own selection.
            visible = true
            binding.rb1.text = "全"
            binding.rb2.text = "大"
            binding.rb3.text = "小"
            binding.rb4.text = "单"
            binding.rb5.text = "双"
            binding.rb6.text = "清"
            binding.txtUnitTitle.text = title
            binding.recycler.setItemViewCacheSize(20)
            binding.recycler.layoutManager = GridLayoutManager(holder.itemView.context, spanCount)
            binding.recycler.adapter = adapter
            binding.rb1.setOnClickListener(this)
            binding.rb2.setOnClickListener(this)
            binding.rb3.setOnClickListener(this)
            binding.rb4.setOnClickListener(this)
            binding.rb5.setOnClickListener(this)
            binding.rb6.setOnClickListener(this)
            radioGroup = binding.rgTab
            binding.rgTab.clearCheck()
            (arrayOf(binding.rb1, binding.rb2, binding.rb3, binding.rb4, binding.rb5).getOrNull(selectedKind - 1) as? RadioButton)?.isChecked = true
            txtForClick = binding.txtForClick
            bind2(holder)
            holder.addOnClickListener(R.id.item_star7_units)
            holder.addOnClickListener(R.id.txt_for_click)
            // Mode 1 hides the whole group but keeps its space, mode 2 shows only rb1 and rb6, and
            // any other value shows all six.
            when (showMode) {
                1 -> binding.rgTab.visibility = View.INVISIBLE
                2 -> {
                    binding.rgTab.visibility = View.VISIBLE
                    binding.rb1.visibility = View.VISIBLE
                    binding.rb2.visibility = View.GONE
                    binding.rb3.visibility = View.GONE
                    binding.rb4.visibility = View.GONE
                    binding.rb5.visibility = View.GONE
                    binding.rb6.visibility = View.VISIBLE
                }
                else -> {
                    binding.rb1.visibility = View.VISIBLE
                    binding.rb2.visibility = View.VISIBLE
                    binding.rb3.visibility = View.VISIBLE
                    binding.rb4.visibility = View.VISIBLE
                    binding.rb5.visibility = View.VISIBLE
                    binding.rb6.visibility = View.VISIBLE
                    binding.rgTab.visibility = View.VISIBLE
                }
            }
        }

        // v!! throws on a null view. rb1 to rb5 select a shortcut kind, rb6 clears, and any other
        // view is treated as a digit checkbox inside this group's adapter.
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.rb1 -> onNumberSelected(v as RadioButton, 1)
                R.id.rb2 -> onNumberSelected(v as RadioButton, 2)
                R.id.rb3 -> onNumberSelected(v as RadioButton, 3)
                R.id.rb4 -> onNumberSelected(v as RadioButton, 4)
                R.id.rb5 -> onNumberSelected(v as RadioButton, 5)
                // rb6 never stays checked: it resets the kind and unchecks all numbers.
                R.id.rb6 -> {
                    selectedKind = 0
                    (v as RadioButton).isChecked = false
                    applySelection(false, GameHelper.getGameActivity(v).model)
                }

                else -> {
                    // The holder behind the clicked view must hold a NumberItem, and the view must
                    // be a CheckBox, or the cast throws.
                    val number = AdapterUtils.getHolder(v).getItem<NumberItem>()
                    number.visible = (v as CheckBox).isChecked
                }
            }
        }

        // Pressing the active shortcut again turns it off. For example, with selectedKind 2,
        // pressing rb2 clears everything and sets it to 0, while pressing rb3 sets it to 3 and
        // applies.
        private fun onNumberSelected(button: RadioButton, kind: Int) {
            if (selectedKind == kind) {
                selectedKind = 0
                applySelection(false, GameHelper.getGameActivity(button).model)
                button.isChecked = false
                radioGroup.clearCheck()
            } else {
                selectedKind = kind
                applySelection(true, GameHelper.getGameActivity(button).model)
            }
        }

        // The order keeps the model matched to the grid. Checked numbers are removed first, flags
        // are changed, the adapter is refreshed, and then every number still checked is added
        // back.
        private fun applySelection(select: Boolean, aModel: GameModel) {
            // Removing before the flags change drops numbers that the new shortcut unchecks;
            // otherwise they would stay in the model.
            val items = adapter.all
            for (aItem in items) {
                if (aItem is NumberItem) {
                    if (aItem.visible) {
                        aModel.removeNumber(aItem.data)
                    }
                }
            }
            if (select) {
                // Kinds filter by data.period. With periods 0 to 9, kind 2 checks 5 to 9, kind 3
                // checks 0 to 4, kind 4 checks 1, 3, 5, 7 and 9, and kind 5 checks 0, 2, 4, 6 and
                // 8.
                when (selectedKind) {
                    1 -> for (numberItem in numbers) {
                        numberItem.visible = true
                    }
                    2 -> for (numberItem in numbers) {
                        numberItem.visible = numberItem.data.period >= 5
                    }
                    3 -> for (numberItem in numbers) {
                        numberItem.visible = numberItem.data.period < 5
                    }
                    4 -> for (numberItem in numbers) {
                        numberItem.visible = numberItem.data.period % 2 != 0
                    }
                    5 -> for (numberItem in numbers) {
                        numberItem.visible = numberItem.data.period % 2 == 0
                    }
                }
            } else {
                for (numberItem in numbers) {
                    numberItem.visible = false
                }
            }
            // Passing select as a payload makes the rebind go through bindWithPayloads, so item
            // types that handle payloads can update only their check state.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, select)
            val updatedItems = adapter.all
            // Reads the adapter again after the flags change, so the model gains exactly the
            // numbers now checked.
            for (aItem in updatedItems) {
                if (aItem is NumberItem) {
                    if (aItem.visible) {
                        aModel.addNumber(aItem.data)
                    }
                }
            }
            // routes the change through the click listener registered for txt_for_click
            txtForClick.performClick()
        }
    }
}
