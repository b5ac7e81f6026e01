/*
 * Shows a lottery trend table, one wide item scrolled sideways by recyclerTable, with a vertical
 * recycler of cells inside it. A row-header list and a TrendChartView follow each vertical scroll
 * of that inner recycler. Results come from the view model's trendItems LiveData, which is
 * observed only after lazy loading has run and the TableHolder has been bound, because the update
 * path reads the holder's lateinit views. Each update takes the entry for this fragment's variant,
 * adds column headers once and fills both adapters. Once the column header is laid out, its size
 * is passed to the chart. Updates that arrive while the page is hidden are held back through
 * overrideFlag and replayed when the page becomes visible.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.unsupportedOrNull
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTrendTableBinding
import com.briderix.pie.databinding.TrendFragmentBinding
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayout
import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayoutManager
import com.briderix.pie.ui.game.chart.trend.view.TrendChartView

class TrendFragment : BaseTrendFragment(), HackyLinearLayout.TouchListener, Observer<List<TrendGrid>>,
    View.OnClickListener {
    /**
     * Every LiveData update goes through mModelObserve, so hidden-page deferral applies to all of
     * them.
     */
    override fun onChanged(t: List<TrendGrid>?) {
        mModelObserve(t)
    }

    /**
     * Touches caught by binding.hackyLayout are handed to the inner cell recycler, whose scrolls
     * then move the row headers and chart through mSyncListener.
     */
    override fun onTouch(event: MotionEvent?) {
        mHolder.recycler.dispatchTouchEvent(event)
    }

    /**
     * Adapter of the horizontal recyclerTable; onCreate gives it mHolder as its only item, so the
     * whole table moves sideways as one.
     */
    private val mTableAdapter = ArchResult()
    private val mRowHeaderAdapter = ArchResult()

    private val mHolder = TableHolder()

    // Keeps the row headers and the chart in step with the table's vertical scroll
    private val mSyncListener = object : RecyclerView.OnScrollListener() {
        // Only dy is forwarded, because sideways movement belongs to the outer recyclerTable. All
        // three views must start at the same offset, which is why computeFirstEnabled resets them
        // together.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.recyclerRowHeader.scrollBy(0, dy)
            mHolder.trendChartView.scrollBy(0, dy)
        }
    }
    /**
     * Built in onCreate before any view exists, because the column-header methods may call
     * setScrollDisabled on it.
     */
    private lateinit var mLayoutManager: HackyLinearLayoutManager

    /**
     * Keeps the trendItems observer from being registered more than once.
     */
    private var mFragmentObserved = false

    /**
     * With firstEnabled the corner cell takes the large column-header height; with secondEnabled
     * the corner numbers text becomes visible.
     */
    override fun onLazyLoad() {
        if (firstEnabled) {
            binding.layoutCorner.let { it.layoutParams.height = ResourceUtils.getDimensionPixelSize(myTrendPictureActivity, R.dimen.chart_trend_column_header_height_large)
            }
        }
        if(secondEnabled) {
            binding.txtCornerNumbers.let {it.visibility = View.VISIBLE}
        }
    }

    override fun addColumnHeaders(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        super.addColumnHeaders(columns, columnsHeaderLayout)
        val roadVision = LotteryChartViewModel.getLotteryType() == 20 || LotteryChartViewModel.getLotteryType() == 16
        // The table may grow past the screen when there are more than 11 columns, for types 4 and
        // 15, or for types 16/20 on variant 0; otherwise horizontal scrolling is turned off. For
        // example, 12 columns of type 3 widens the table, and 8 columns of type 3 disables
        // scrolling.
        if (columns.size > 11 || LotteryChartViewModel.getLotteryType() == 4 || LotteryChartViewModel.getLotteryType() == 15 || (roadVision && getVariant() == 0)) {
            computeSecondEnabled()
        } else {
            mLayoutManager.setScrollDisabled(true)
        }
    }

    override fun addLargeColumnHeaders(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        super.addLargeColumnHeaders(columns, columnsHeaderLayout)
        val lotteryType = LotteryChartViewModel.getLotteryType()
        val highFive = lotteryType == 1 || lotteryType == 6 || lotteryType == 8 || lotteryType == 9
        // This applies only with the large header and types 1, 6, 8 or 9; any other case leaves
        // width and scrolling untouched. More than two columns widens the table, and two or fewer
        // disables horizontal scroll.
        if (firstEnabled && highFive) {
            if (columns.size > 2) {
                computeSecondEnabled()
            } else {
                mLayoutManager.setScrollDisabled(true)
            }
        }
    }

    /**
     * Returns the column widths and flags for the current lottery type. Types 32 and 2 share a
     * layout, as do 4 and 15, and 16 and 20. Any unlisted type gets no layout (null).
     */
    override fun computeColumnLayout(specFlags: Int): Pair<FloatArray, IntArray>? {
        return when (LotteryChartViewModel.getLotteryType()) {
            1 -> {
                // For types 1, 6, 8 and 9 the large layout is picked when firstEnabled, and only
                // those branches pass specFlags on.
                if (firstEnabled) {
                    TrendStyles.columnSizesForType1Large(specFlags)
                } else {
                    TrendStyles.columnSizesForType1()
                }
            }
            2 -> {
                TrendStyles.columnSizesForType2()
            }
            3 -> {
                // Types 3, 4/15, 16/20 and 33 are sized by this fragment's variant instead of
                // specFlags.
                TrendStyles.columnSizesForType3(getVariant())
            }
            4, 15 -> {
                TrendStyles.columnSizesForType4(getVariant())
            }
            6 -> {
                if (firstEnabled) {
                    TrendStyles.columnSizesForType6Large(specFlags)
                } else {
                    TrendStyles.columnSizesForType6()
                }
            }
            7 -> {
                TrendStyles.columnSizesForType7()
            }
            8 -> {
                if (firstEnabled) {
                    TrendStyles.columnSizesForType8Large(specFlags)
                } else {
                    TrendStyles.columnSizesForType8()
                }
            }
            9 -> {
                if (firstEnabled) {
                    TrendStyles.columnSizesForType9Large(specFlags)
                } else {
                    TrendStyles.columnSizesForType9()
                }
            }
            16, 20 -> {
                TrendStyles.columnSizesForType16(getVariant())
            }
            19 -> {
                TrendStyles.columnSizesForType19()
            }
            31 -> {
                TrendStyles.columnSizesForType31()
            }
            32 -> {
                TrendStyles.columnSizesForType2()
            }
            33 -> {
                TrendStyles.columnSizesForType33(getVariant())
            }
            34 -> {
                TrendStyles.columnSizesForType34()
            }
            else -> {
                unsupportedOrNull()
            }
        }
    }

    /**
     * Switching to WRAP_CONTENT lets the table item grow wider than recyclerTable, so it can be
     * scrolled. Before the holder is bound, itemView is null and nothing happens.
     */
    private fun computeSecondEnabled() {
        mHolder.itemView?.let {
            it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.requestLayout()
        }
    }

    /**
     * Scrolls row headers, cells and chart back to the top, but only when
     * TrendSettingDialogFragment.shouldResetScroll() is true. Resetting all three keeps the
     * offsets that mSyncListener moves in step equal.
     */
    private fun computeFirstEnabled() {
        if (!TrendSettingDialogFragment.shouldResetScroll()) {
            return
        }

        val recyclerLayoutManager = binding.recyclerRowHeader.layoutManager as LinearLayoutManager
        recyclerLayoutManager.scrollToPosition(0)

        val tableLayoutManager = mHolder.recycler.layoutManager as LinearLayoutManager
        tableLayoutManager.scrollToPosition(0)

        mHolder.trendChartView.scrollTo(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is added here, once per instance, because onCreateView may run again and
        // reuse the same view.
        mTableAdapter.add(mHolder)
        mLayoutManager = HackyLinearLayoutManager(myTrendPictureActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    private lateinit var binding: TrendFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and wired only the first time; later calls return the kept root, so
        // adapters and listeners are not attached twice.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_trend, container)
            binding.recyclerTable.adapter = mTableAdapter
            binding.recyclerTable.layoutManager = mLayoutManager

            binding.recyclerRowHeader.adapter = mRowHeaderAdapter
            binding.recyclerRowHeader.layoutManager = LinearLayoutManager(myTrendPictureActivity)

            binding.hackyLayout.hackyOnTouchEvent = this
            headerColorRes?.let(binding.layoutCorner::setBackgroundResource)
            binding.txtCornerTitle.setTextColor(headerTextColor)
            binding.txtCornerNumbers.setTextColor(headerTextColor)

            // Stops a settling fling of the horizontal table on touch-down without consuming the
            // event.
            binding.recyclerTable.addOnItemTouchListener(mListener)

            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * Property initializers run at construction, so this exists before onCreateView uses it, even
     * though it is declared further down.
     */
    private val mListener = ScrollStopTouchListener()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Replays the latest results only when an update arrived while the page was hidden
        // (overrideFlag) and the observer is already registered.
        if (!isLazyDone() || !mFragmentObserved || !overrideFlag) {
            return
        }
        mModelObserve(model.trendItems.value)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Registration waits until the holder is bound, because mModelObserve uses its lateinit
        // views. If lazy loading finishes first, TableHolder.bind calls this again once the views
        // exist.
        if (!mFragmentObserved && mHolder.itemView != null) {
            mFragmentObserved = true
            model.trendItems.observe(this, this)
        }
    }


    private fun mModelObserve(model: List<TrendGrid>?) {
        // While the page is hidden, the update is only recorded in overrideFlag;
        // setUserVisibleHint replays the current value later.
        if (!userVisibleHint) {
            overrideFlag = true
            return
        }
        overrideFlag = false

        // Null or empty results change nothing, so the previous table stays on screen.
        if (model == null || model.isEmpty()) return
        if (TrendChartViewModel.config.showLine == 1) {
            mHolder.trendChartView.visibility = View.VISIBLE
        } else {
            mHolder.trendChartView.visibility = View.INVISIBLE
        }

        // The list holds entries indexed by variant and this fragment shows only its own, so the
        // list must have more than getVariant() entries.
        val firstModel = model[getVariant()]
        // Headers are added only while the layout is empty, so the width and scroll decisions in
        // the add methods run once per bound holder.
        if (mHolder.columnHeaderLayout.childCount == 0) {

            if (firstEnabled) {
                addLargeColumnHeaders(firstModel.columnHeaders, mHolder.columnHeaderLayout)
            } else {
                addColumnHeaders(firstModel.columnHeaders, mHolder.columnHeaderLayout)
            }
        }
        if (this.model.shouldShowCounter(firstModel.cells)) {
            computeFirstEnabled()
            // When the counter is shown, the last four cells are dropped and row headers are cut
            // to that same count, which is computed from cells.size. For example, 34 cells become
            // 30 cells plus the first 30 row headers, so rowHeaders needs at least cells.size - 4
            // entries.
            mRowHeaderAdapter.setItems(firstModel.rowHeaders.subList(0, firstModel.cells.size - 4))
            archResult.setItems(firstModel.cells.subList(0, firstModel.cells.size - 4))
        } else {
            mRowHeaderAdapter.setItems(firstModel.rowHeaders)
            archResult.setItems(firstModel.cells)
        }


        val columnHeaderLayout = mHolder.columnHeaderLayout

        // Sizes are read now only if the header has a current layout; otherwise its width and
        // height may still be 0 or stale, so the listener below waits for layout.
        if (ViewCompat.isLaidOut(columnHeaderLayout) && !columnHeaderLayout.isLayoutRequested) {
            firstModel.totalWidth = columnHeaderLayout.width
            // With the large header, rows are half the header height; for example, a 120px header
            // gives 60px rows.
            if (firstEnabled) {
                firstModel.rowHeight = columnHeaderLayout.height / 2
            } else {
                firstModel.rowHeight = columnHeaderLayout.height
            }

            val roadVision = LotteryHelper.isSixteenOrTwenty(LotteryChartViewModel.getLotteryType())
            // updateTrend takes an extra argument by type and variant: 10 for types 4/15 variant
            // 0, 7 for 16/20 variant 1, 1 for 16/20 variants 4 to 7, and 5 for type 33 variant 0.
            // Every other case uses the one-argument call.
            if (LotteryHelper.isFourOrFifteen(LotteryChartViewModel.getLotteryType()) && getVariant() == 0) {

                mHolder.trendChartView.updateTrend(firstModel, 10)
            } else if (roadVision) {
                when (getVariant()) {
                    1 -> {
                        mHolder.trendChartView.updateTrend(firstModel, 7)
                    }
                    4 -> {
                        mHolder.trendChartView.updateTrend(firstModel, 1)
                    }
                    5 -> {
                        mHolder.trendChartView.updateTrend(firstModel, 1)
                    }
                    6 -> {
                        mHolder.trendChartView.updateTrend(firstModel, 1)
                    }
                    7 -> {
                        mHolder.trendChartView.updateTrend(firstModel, 1)
                    }
                    else -> {
                        mHolder.trendChartView.updateTrend(firstModel)
                    }
                }

            } else if (LotteryChartViewModel.getLotteryType() == 33 && getVariant() == 0) {
                mHolder.trendChartView.updateTrend(firstModel, 5)
            } else {
                mHolder.trendChartView.updateTrend(firstModel)
            }
            // The loading indicator is dismissed only after the chart has received its data.
            myTrendPictureActivity.dismissLoading()
        } else {
            columnHeaderLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire once, on the next layout only. The
                    // steps below match the immediate path, using v's measured size.
                    v.removeOnLayoutChangeListener(this)
                    firstModel.totalWidth = v.width
                    if (firstEnabled) {
                        firstModel.rowHeight = v.height / 2
                    } else {
                        firstModel.rowHeight = v.height
                    }


                    val roadVision =
                        LotteryHelper.isSixteenOrTwenty(LotteryChartViewModel.getLotteryType())

                    if (LotteryHelper.isFourOrFifteen(LotteryChartViewModel.getLotteryType()) && getVariant() == 0) {

                        mHolder.trendChartView.updateTrend(firstModel, 10)
                    } else if (roadVision) {
                        when (getVariant()) {
                            1 -> {
                                mHolder.trendChartView.updateTrend(firstModel, 7)
                            }
                            4 -> {
                                mHolder.trendChartView.updateTrend(firstModel, 1)
                            }
                            5 -> {
                                mHolder.trendChartView.updateTrend(firstModel, 1)
                            }
                            6 -> {
                                mHolder.trendChartView.updateTrend(firstModel, 1)
                            }
                            7 -> {
                                mHolder.trendChartView.updateTrend(firstModel, 1)
                            }
                            else -> {
                                mHolder.trendChartView.updateTrend(firstModel)
                            }
                        }
                    } else if (LotteryChartViewModel.getLotteryType() == 33 && getVariant() == 0) {
                        mHolder.trendChartView.updateTrend(firstModel, 5)
                    } else {
                        mHolder.trendChartView.updateTrend(firstModel)
                    }

                    myTrendPictureActivity.dismissLoading()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {}

    /**
     * Holds the single table item's inner recycler, chart and column header. itemView stays null
     * until bind runs, and other methods check it to tell whether these views exist yet.
     */
    inner class TableHolder : BindableItem() {
        var itemView: View? = null
        lateinit var recycler: RecyclerView
        lateinit var trendChartView: TrendChartView
        lateinit var columnHeaderLayout: LinearLayout

        override fun bind(vh: ItemHolder) {
            val binding: ItemTrendTableBinding = vh.binding()
            columnHeaderLayout = binding.layoutColumnHeader
            recycler = binding.recycler
            trendChartView = binding.chart
            itemView = vh.itemView

            // The inner recycler is vertical and shows archResult's cells; its scrolls drive the
            // row headers and chart through mSyncListener.
            binding.recycler.layoutManager = LinearLayoutManager(myTrendPictureActivity)
            binding.recycler.addOnScrollListener(mSyncListener)
            binding.recycler.adapter = archResult

            headerColorRes?.let(binding.layoutColumnHeader::setBackgroundResource)

            // Covers lazy loading that finished before this item was bound, so the observer still
            // gets registered.
            if (isLazyDone()) {
                actualLazyLoad()
            }
        }

        override fun getLayout() = R.layout.item_trend_table
    }


    companion object TrendFragmentFactory {

        @JvmStatic
        fun newInstance(variant: Int) = TrendFragment().also {
            it.arguments = Bundle().also { args ->
                args.putInt("01", variant)
            }
        }


    }


}
