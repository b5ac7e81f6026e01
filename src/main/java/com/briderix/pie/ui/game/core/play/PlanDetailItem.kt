/*
 * Binds one plan history record into a list row: the issue label, win rate, profit and status
 * badge, then the predicted numbers as ball images or as text, depending on the current game type.
 * bind writes every value first and then calls highlightWinningNumbers, which reads back the image
 * tags or texts bind just set and compares them with the drawn numbers, so the two must run in
 * that order. Both methods branch on planStatus and on the game type from GameConfigHolder.
 * planType only decides whether the sixth and seventh number rows are shown.
 */
package com.briderix.pie.ui.game.core.play

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEachIndexed
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.databinding.ItemPlanDetailBinding
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.core.GameConfigHolder
import java.text.DecimalFormat

/**
 * item is the record shown; planName picks which position in the drawn numbers counts when
 * highlighting a win.
 */
class PlanDetailItem(private val item: PlanHistory.Record,
                     private var planName: String) : BindableItem() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<ItemPlanDetailBinding>()
        // Issue numbers of ten or more characters keep only the part after the first eight, so
        // 1234567890 becomes 90; shorter ones are shown whole, and the suffix is appended either
        // way.
        binding.tvIssueNo.text = (if (item.issueNo.length >= 10) {
            item.issueNo.substring(8)
        } else {
            item.issueNo
        }) + "期"

        // Two fixed decimals, so a winRate of 12.5 shows as 12.50%.
        val decimalFormat = DecimalFormat("0.00")
        // These texts and colors are defaults that the status branches below may overwrite, so
        // they must be set before the when.
        binding.tvWinRate.text = decimalFormat.format(item.winRate) + "%"
        binding.tvWinRate.setTextColor(Color.parseColor("#ff9900"))
        binding.tvTotalProfitAmount.text = "￥" + item.totalProfitAmount
        binding.tvTotalProfitAmount.setTextColor(Color.parseColor("#df2939"))
        binding.tvPlanStatus.text = when (item.planStatus) {
            // Status 1 replaces rate and profit with dashes and switches both to the muted color.
            1 -> {
                binding.tvWinRate.text = "--"
                binding.tvWinRate.setTextColor(Color.parseColor("#999999"))
                binding.tvTotalProfitAmount.text = "--"
                binding.tvTotalProfitAmount.setTextColor(Color.parseColor("#999999"))
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_0099cc_2dp)
                "待开"
            }
            4 -> {
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_df2939_2dp)
                "中奖"
            }
            3 -> {
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_34b822_2dp)
                "未中"
            }
            else -> {
                // Any other status also shows dashes and the same badge as status 1, but keeps the
                // text colors set above.
                binding.tvWinRate.text = "--"
                binding.tvTotalProfitAmount.text = "--"
                binding.tvPlanStatus.setBackgroundResource(R.drawable.shape_0099cc_2dp)
                "待开"
            }
        }

        // Image mode shows the ball image rows and hides the text rows; the else branch does the
        // opposite.
        if (LotteryHelper.isFourOrFifteen(GameConfigHolder.currentGameType())) {
            binding.llPredictOpenNumberIV.visibility = View.VISIBLE
            binding.llPredictOpenNumberTV.visibility = View.GONE
            // Entries are comma-separated and trimmed before parsing; a non-numeric entry,
            // including the single empty entry an empty string splits into, makes toInt throw.
            val number = item.predictOpenNumber.split(",")
            // Row i shows the i-th predicted number; rows past the end of the list are not
            // touched.
            binding.llPredictOpenNumberIV.forEachIndexed { index, it ->
                if (it is LinearLayout) {
                    it.forEachIndexed { col, view ->
                        if (view is ImageView && index < number.size) {
                            view.setImageResource(BallNumbers.getBallImage(number[index].trim().toInt()))
                            // The trimmed text goes into the tag because highlightWinningNumbers
                            // compares against it later; every ImageView in one row gets the same
                            // image and tag.
                            view.tag = number[index].trim()
                        }
                    }
                }
            }
        } else {
            binding.llPredictOpenNumberIV.visibility = View.GONE
            binding.llPredictOpenNumberTV.visibility = View.VISIBLE
            val number = item.predictOpenNumber.split(",")
            binding.llPredictOpenNumberTV.forEachIndexed { index, it ->
                if (it is LinearLayout) {
                    it.forEachIndexed { col, view ->
                        if (view is TextView) {
                            // Parsing and printing again drops leading zeros, so 07 shows as 7;
                            // rows past the list get an empty text, which highlighting then skips.
                            view.text = if (index < number.size) {
                                number[index].trim().toInt().toString()
                            } else {
                                ""
                            }
                        }
                    }
                }
            }
        }

        // Type 7 shows both extra rows, 6 only the sixth, 5 neither; any other value leaves their
        // visibility as it was.
        when (item.planType) {
            7 -> {
                binding.llNum6.visibility = View.VISIBLE
                binding.llNum7.visibility = View.VISIBLE

                binding.llIvNum6.visibility = View.VISIBLE
                binding.llIvNum7.visibility = View.VISIBLE
            }

            6 -> {
                binding.llNum6.visibility = View.VISIBLE
                binding.llNum7.visibility = View.GONE

                binding.llIvNum6.visibility = View.VISIBLE
                binding.llIvNum7.visibility = View.GONE
            }

            5 -> {
                binding.llNum6.visibility = View.GONE
                binding.llNum7.visibility = View.GONE

                binding.llIvNum6.visibility = View.GONE
                binding.llIvNum7.visibility = View.GONE
            }
        }
        // Must run last, since it reads the tags and texts written above.
        highlightWinningNumbers(binding)
    }

    /**
     * Status 4 marks each row whose number equals the drawn number at the plan's position,
     * statuses 3 and 1 restyle every row, and any other status changes nothing.
     */
    private fun highlightWinningNumbers(binding: ItemPlanDetailBinding) {
        when (item.planStatus) {
            4 -> {
                // 中奖,高亮显示
                var winIndex = 0
                // Maps planName to a zero-based position in openNumber; a name not listed keeps
                // position 0.
                when (planName) {
                    "冠军", "第一球" -> winIndex = 0
                    "亚军", "第二球" -> winIndex = 1
                    "第三名", "第三球" -> winIndex = 2
                    "第四名", "第四球" -> winIndex = 3
                    "第五名", "第五球" -> winIndex = 4
                    "第六名" -> winIndex = 5
                    "第七名" -> winIndex = 6
                    "第八名" -> winIndex = 7
                    "第九名" -> winIndex = 8
                    "第十名" -> winIndex = 9
                }

                if (LotteryHelper.isFourOrFifteen(GameConfigHolder.currentGameType())) {
                    binding.llPredictOpenNumberIV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            // isWin is per row and is set while the row's children are walked in
                            // order, so a non-image child is shown only when a matching image
                            // comes before it in the same row.
                            var isWin = false
                            it.forEachIndexed { col, view ->
                                if (view is ImageView) {
                                    if (!TextUtils.isEmpty(view.tag?.toString())) {
                                        // Both sides go through toInt and back to String so 07 and
                                        // 7 compare equal: with openNumber 3,07,5 and position 1,
                                        // a row tagged 7 matches. openNumber needs more than
                                        // winIndex entries or the index throws.
                                        if (item.openNumber.split(",")[winIndex].toInt().toString() == view.tag?.toString()?.toInt().toString()) {
                                            isWin = true
                                        }
                                    }
                                } else {
                                    if (isWin) {
                                        view.visibility = View.VISIBLE
                                    } else {
                                        view.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }
                } else {
                    binding.llPredictOpenNumberTV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            // Same per-row flag as in image mode: a non-text child is shown only
                            // after a matching text view earlier in its row.
                            var isWin = false
                            it.forEachIndexed { col, view ->
                                if (view is TextView) {
                                    // Rows left empty by bind skip the comparison and fall through
                                    // to the plain style.
                                    if (!TextUtils.isEmpty(view.text)) {
                                        if (item.openNumber.split(",")[winIndex].toInt().toString() == view.text?.toString()?.toInt().toString()) {
                                            view.setBackgroundResource(R.drawable.plan_win_num)
                                            view.setTextColor(Color.parseColor("#d3556a"))
                                            isWin = true
                                            // Returns only from this child's lambda, acting as
                                            // continue, so the matched view keeps the win style
                                            // instead of being reset below.
                                            return@forEachIndexed
                                        }
                                    }
                                    // Every text view that did not match gets the plain style.
                                    view.setBackgroundResource(R.drawable.shape_d3556a_10dp)
                                    view.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    if (isWin) {
                                        view.visibility = View.VISIBLE
                                    } else {
                                        view.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // In image mode every non-image child is hidden; in text mode text views get the plain
            // style and the other children are hidden.
            3 -> {
                // 未中,直接拉红
                if (LotteryHelper.isFourOrFifteen(GameConfigHolder.currentGameType())) {
                    binding.llPredictOpenNumberIV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            it.forEachIndexed { col, view ->
                                if (view !is ImageView) {
                                    view.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                } else {
                    binding.llPredictOpenNumberTV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            it.forEachIndexed { col, view ->
                                if (view is TextView) {
                                    view.setBackgroundResource(R.drawable.shape_d3556a_10dp)
                                    view.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    view.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }

            // Works like status 3, but text views get the pending background instead.
            1 -> {
                // 待开,直接拉蓝
                if (LotteryHelper.isFourOrFifteen(GameConfigHolder.currentGameType())) {
                    binding.llPredictOpenNumberIV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            it.forEachIndexed { col, view ->
                                if (view !is ImageView) {
                                    view.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                } else {
                    binding.llPredictOpenNumberTV.forEachIndexed { index, it ->
                        if (it is LinearLayout) {
                            it.forEachIndexed { col, view ->
                                if (view is TextView) {
                                    view.setBackgroundResource(R.drawable.shape_0099cc_10dp)
                                    view.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    view.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout must hold the views the binding class names above.
     */
    override fun getLayout() = R.layout.item_plan_detail
}
