/*
 * Base for trend chart fragments that reads a variant number from its arguments, derives two
 * enable flags from the lottery type and id in StateHolder, and builds column header rows inside a
 * LinearLayout. The call order matters: onCreate stores the host activity and the variant, and
 * only then does onViewCreated compute firstEnabled, followed by secondEnabled. Header builders
 * take per-column widths and weights from the subclass's computeColumnLayout, inflate one view per
 * column and may recolour a header depending on lottery type and variant. Lazy loading is passed
 * on to the overridable onLazyLoad hook.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.lifecycle.Observer
import com.briderix.arch.common.dimensionPixelSize
import com.briderix.arch.common.toColor
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.game.chart.StateHolder
import com.briderix.pie.ui.game.chart.applyTextColor
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.TrendPictureActivity
import kotlin.jvm.JvmField

/**
 * Subclasses must supply computeColumnLayout and, through Observer, onChanged for lists of
 * TrendGrid.
 */
abstract class BaseTrendFragment : BaseFragment(), Observer<List<TrendGrid>> {

    protected val model by fragmentViewModel(TrendChartViewModel::class.java)

    protected lateinit var myTrendPictureActivity: TrendPictureActivity

    /**
     * Stays -1 when there are no arguments or no "01" entry; -1 matches no variant check, so
     * secondEnabled is false for types 1, 3 and 9 and no header is highlighted.
     */
    private var variant = -1

    /**
     * Public to read but set only in onViewCreated, so it reads false before the view exists.
     */
    var secondEnabled = false
        private set

    var firstEnabled = false
        private set

    protected var overrideFlag = false

    @JvmField
    protected val archResult = ArchResult()

    fun getVariant(): Int {
        return variant
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment is not attached, and the cast throws
        // unless the host is a TrendPictureActivity, which the header builders use as their
        // inflation context.
        myTrendPictureActivity = activity!! as TrendPictureActivity
        arguments?.let {
            variant = it.getInt("01", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firstEnabled must come first because computeSecondEnabled returns it for types 6 and 8.
        firstEnabled = computeFirstEnabled()
        secondEnabled = computeSecondEnabled()
    }

    /**
     * Subclasses get their lazy-load work through onLazyLoad, after the base class has done its
     * own.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        onLazyLoad()
    }

    // Relies on firstEnabled having been computed already
    private fun computeSecondEnabled(): Boolean {
        when (StateHolder.lotteryType()) {
            1 -> {
                if (StateHolder.lotteryId() == 101 || StateHolder.lotteryId() == 102 || StateHolder.lotteryId() == 103 || StateHolder.lotteryId() == 104 || StateHolder.lotteryId() == 138 || StateHolder.lotteryId() == 141) {
                    if (variant == 1) {
                        return true
                    }
                }
                return false
            }
            3 -> {
                if (StateHolder.lotteryId() == 2075) {
                    if (variant == 2) {
                        return true
                    }
                }
                return false
            }
            6 -> {
                return firstEnabled
            }
            8 -> {
                return firstEnabled
            }
            9 -> {
                if (StateHolder.lotteryId() == 6547 || StateHolder.lotteryId() == 6548 || StateHolder.lotteryId() == 6549 || StateHolder.lotteryId() == 6550 || StateHolder.lotteryId() == 6551) {
                    if (variant == 1) {
                        return true
                    }
                }
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Depends only on lottery type and id, never on the variant, e.g. type 8 with id 6066 gives
     * true while any type outside 1, 6, 8 and 9 gives false.
     */
    private fun computeFirstEnabled(): Boolean {
        when (StateHolder.lotteryType()) {
            1 -> {
                if (StateHolder.lotteryId() == 101 || StateHolder.lotteryId() == 102 || StateHolder.lotteryId() == 103 || StateHolder.lotteryId() == 104 || StateHolder.lotteryId() == 138 || StateHolder.lotteryId() == 141) {
                    return true
                }
                return false
            }
            6 -> {
                when (StateHolder.lotteryId()) {
                    5032, 5033, 5034, 5035, 5036, 5026 -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            8 -> {
                if (StateHolder.lotteryId() == 6047 || StateHolder.lotteryId() == 6048 || StateHolder.lotteryId() == 6066) {
                    return true
                }
                return false
            }
            9 -> {
                if (StateHolder.lotteryId() == 6547 || StateHolder.lotteryId() == 6548 || StateHolder.lotteryId() == 6549 || StateHolder.lotteryId() == 6550 || StateHolder.lotteryId() == 6551) {
                    return true
                }
                return false
            }
            else -> {
                return false
            }
        }
    }

    protected open fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns weights and widths for the given column count; null means no header views are added
     * at all.
     */
    protected abstract fun computeColumnLayout(columnCount: Int): Pair<FloatArray, IntArray>?

    @CallSuper
    protected open fun addColumnHeaders(columns: Array<String>,
                                        columnsHeaderLayout: LinearLayout) {
        // Headers are appended after any children already in the layout.
        computeColumnLayout(columns.size)?.let { (weights, widths) ->
            for (i in columns.indices) {
                val textHeader = LayoutInflater.from(myTrendPictureActivity)
                        .inflate(R.layout.item_trend_column_header, null) as TextView
                textHeader.setTextColor(headerTextColor)
                textHeader.text = columns[i]
                columnsHeaderLayout.addView(textHeader)
                // An empty array gives 0 for every column, a single entry applies to every column,
                // and otherwise entry i is used, so longer arrays need at least columns.size
                // entries, e.g. weights [1f] with three columns gives weight 1 each.
                val weight = if (weights.isEmpty()) 0F else if (weights.size == 1) weights[0] else weights[i]
                val width = if (widths.isEmpty()) 0 else if (widths.size == 1) widths[0] else widths[i]
                textHeader.layoutParams = LinearLayout.LayoutParams(width,
                        LinearLayout.LayoutParams.MATCH_PARENT, weight)
            }
            // For types 16 and 20, variants 0 and 1 recolour the second child while variants 4 to
            // 7 recolour the first, and the layout must already have those children.
            when (StateHolder.lotteryType()) {
                20,
                16 -> {
                    if (variant == 0 || variant == 1) {
                        val lotteryNumber = columnsHeaderLayout.getChildAt(1) as TextView
                        lotteryNumber.applyTextColor(R.color.primary)
                    } else if (variant == 4 || variant == 5 || variant == 6 || variant == 7) {
                        val lotteryNumber = columnsHeaderLayout.getChildAt(0) as TextView
                        lotteryNumber.applyTextColor(R.color.primary)
                    }
                }
                else -> {
                }
            }
        }
    }

    protected open fun addLargeColumnHeaders(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        val layoutParams = columnsHeaderLayout.layoutParams
        // The taller height is applied even when computeColumnLayout returns null or the type has
        // no large headers.
        layoutParams.height = myTrendPictureActivity.dimensionPixelSize(R.dimen.chart_trend_column_header_height_large)
        computeColumnLayout(columns.size)?.let { (weights, widths) ->
            when (StateHolder.lotteryType()) {
                1,
                6,
                8,
                9 -> {
                    // Only types 1, 6, 8 and 9 get large headers, and unlike addColumnHeaders
                    // these keep the XML text colour.
                    for (i in columns.indices) {
                        val textHeader = LayoutInflater.from(myTrendPictureActivity)
                                .inflate(R.layout.item_trend_column_header_d3_large, null)
                        val txtHeader = textHeader.findViewById<TextView>(R.id.txt_header)
                        txtHeader.text = columns[i]
                        columnsHeaderLayout.addView(textHeader)
                        val weight = if (weights.isEmpty()) 0F else if (weights.size == 1) weights[0] else weights[i]
                        val width = if (widths.isEmpty()) 0 else if (widths.size == 1) widths[0] else widths[i]
                        textHeader.layoutParams = LinearLayout.LayoutParams(width,
                                LinearLayout.LayoutParams.MATCH_PARENT, weight)
                    }
                    // With two or fewer columns the row stretches to the parent width; with more
                    // it wraps its content so the cells keep their widths.
                    if (columns.size <= 2) {
                        columnsHeaderLayout.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    } else {
                        columnsHeaderLayout.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Recomputed on every read from the current lottery type, with gray for types 3 and 31.
     */
    @get:ColorInt
    protected val headerTextColor: Int
        get() {
            return when (StateHolder.lotteryType()) {
                3, 31 -> toColor(android.R.color.darker_gray)
                else -> toColor(R.color.envelope_account)
            }
        }

    /**
     * Although declared nullable, every branch returns a resource, and for types 1 and 7 only
     * variant 0 gets the odd-row colour.
     */
    @get:ColorRes
    protected val headerColorRes: Int?
        get() {
            return when (StateHolder.lotteryType()) {
                1,
                7 -> if (variant == 0) R.color.chart_trend_d3_odd_row else R.color.chart_trend_d3_digits
                19 -> R.color.chart_trend_d3_digits
                else -> {
                    R.color.chart_trend_d3_odd_row
                }
            }
        }
}
