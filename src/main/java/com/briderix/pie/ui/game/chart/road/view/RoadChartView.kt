/*
 * Draws a road chart from a RoadStats straight onto this FrameLayout's canvas, and places one
 * small inflated marker view on top of it. setData stores the stats and computes each cell's pixel
 * position on a background scheduler. It then posts back to the UI thread to set the view width
 * from the column count, adjust the shared fill paint for the road type, show the view and request
 * a redraw. onDraw draws grid lines, then each point, coloured by cell kind, road type and the
 * fragment's current display mode. showFuture centres the marker on the start or end cell, sets
 * its background by kind and type, and animates it. hideFuture hides the marker again.
 */
package com.briderix.pie.ui.game.chart.road.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.scheduleSingle
import com.briderix.pie.R
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.road.RoadPictureFragment
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.payout.BetUtil

class RoadChartView : FrameLayout {

    /**
     * Pixel side of one square grid cell, set once in initView; setData passes it to
     * computePosition, so cell centres and grid lines share the same scale.
     */
    private var cellSize: Int = 0
    private var strokeWidth: Float = 0f
    private var halfStrokeWidth: Float = 0f
    private var circleRadius: Float = 0f
    /**
     * Current view size from onSizeChanged, used as grid line lengths; both stay 0 until the first
     * layout, so lines drawn before then have no length.
     */
    private var viewHeight: Float = 0f
    private var viewWidth: Float = 0f
    private lateinit var mContext: Context
    /**
     * Set to the latest accepted stats before their positions are computed, which lets the posted
     * UI block detect a newer or cleared road.
     */
    var road: RoadStats? = null
        private set
    private var positiveColor: Int = 0
    private var negativeColor: Int = 0
    private var middleColor: Int = 0
    private val strokePaint = Paint()
    private val textPaint = TextPaint()
    /**
     * Shared by every point and changed per road in setData (style, stroke width) and per point in
     * drawRoad (colour).
     */
    private val fillPaint = Paint()
    private val textBounds = Rect()

    private lateinit var futureView: View
    private lateinit var futureTextView: TextView
    /**
     * Set only for type 2 roads, from whether the first point's text passes isBetText.
     */
    private var futureVisible = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    /**
     * All four constructors run this, so paints, sizes and the marker child exist before any
     * setData or draw.
     */
    private fun initView(context: Context) {
        this.mContext = context

        // ViewGroups skip onDraw by default; without this, drawRoad would never run.
        setWillNotDraw(false)
        setDrawingCacheEnabled(true)

        // Adding 0.5 before toInt rounds to the nearest pixel, e.g. 128dp at 3x is 384px, 384 / 6
        // = 64.0, + 0.5 truncates to 64.
        cellSize = (ResourceUtils.getDimension(mContext, R.dimen.size_128dp) / 6 + 0.5).toInt()
        // cellSize / 3 is integer division, so a 64px cell gives 21 + 0.5 = 21.5px radius.
        circleRadius = ((cellSize / 3) + 0.5).toFloat()

        strokeWidth = ResourceUtils.getDimensionPixelSize(mContext, R.dimen.size_1dp).toFloat()
        halfStrokeWidth = strokeWidth / 2
        strokePaint.color = ResourceUtils.getColor(mContext, R.color.chart_road_chart_toolbar)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = strokeWidth

        textPaint.isAntiAlias = true
        textPaint.textSize = ResourceUtils.getDimension(context, R.dimen.font_10sp).toFloat()
        textPaint.color = Color.WHITE

        positiveColor = ResourceUtils.getColor(context, R.color.chart_road_positive)
        negativeColor = ResourceUtils.getColor(context, R.color.chart_road_negative)
        middleColor = ResourceUtils.getColor(context, R.color.path_middle)

        val futureWidth = ResourceUtils.getDimensionPixelSize(context, R.dimen.size_16dp)
        // Inflated without a parent, so its layout params are set by hand before addView.
        futureView = LayoutInflater.from(context).inflate(R.layout.item_road_future, null)
        futureTextView = futureView.findViewById(R.id.txt_future)

        futureView.x = 0f
        futureView.y = 0f
        futureView.layoutParams = LayoutParams(futureWidth, futureWidth)
        addView(futureView)
    }

    /**
     * Never intercepts, so any touch still reaches the marker child first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Touches are not consumed here and pass on to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Releases the drawing caches enabled in initView for this view and the marker.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyDrawingCache()

        futureView.destroyDrawingCache()
        futureTextView.destroyDrawingCache()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Any exception from a point stops the rest of that frame without crashing. Points already
        // drawn stay, e.g. non-numeric text under display mode 1 makes toInt throw.
        try {
            drawRoad(canvas)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Draws nothing when no road is set.
     */
    private fun drawRoad(canvas: Canvas) {
        val road = this.road ?: return
        val half = strokeWidth / 2
        // vertical column lines
        if (road.columnCount >= 0) {
            (0..road.columnCount).forEach {
                // 每一列的竖线的 x 坐标
                val lineX = (cellSize * it) - half
                // Lines sit at cellSize * i minus half the stroke, e.g. 64px cells with a 2px
                // stroke give x = -1, 63, 127 ..., so columnCount + 1 lines bound columnCount
                // columns.
                canvas.drawLine(lineX, 0f, lineX, viewHeight, strokePaint)
            }
        }
        // horizontal row lines
        (1..5).forEach {
            // 每一行的横线的 y 坐标
            val lineY = (cellSize * it) - half
            // Only the five inner row lines are drawn, splitting the height into six rows.
            canvas.drawLine(0f, lineY, viewWidth, lineY, strokePaint)
        }

        run {
            // points
            val size = road.points.size
            (0 until size).forEach { index ->
                val cell = road.points[index]
                // Pixel centre filled in by computePosition(cellSize) during setData.
                val centerX = cell.x
                val centerY = cell.y

                // Base colour from kind; for types 3, 4 and 5 it is final, while other types may
                // override it by display mode.
                when (cell.kind) {
                    -100 -> fillPaint.color = positiveColor
                    -102 -> fillPaint.color = negativeColor
                    else -> fillPaint.color = middleColor
                }

                when (road.type) {
                    3, 4 -> {
                        // For type 3 the fill paint was switched to stroke in setData, so these
                        // come out as rings.
                        canvas.drawCircle(centerX, centerY, circleRadius, fillPaint)
                    }
                    5 -> {
                        val xy = circleRadius
                        // Slash from lower left to upper right across a square of side 2 ×
                        // circleRadius, using the stroke width set for type 5.
                        canvas.drawLine(centerX - xy, centerY + xy, centerX + xy, centerY - xy, fillPaint)
                    }
                    else -> {
                        // fill color depends on the current display mode
                        when (RoadPictureFragment.currentDisplayMode()) {
                            // Mode 1 colours by the parity of the text read as an integer. Display
                            // modes not listed here keep the kind-based colour.
                            1 -> if (ChartTextUtils.isOdd(cell.text.toInt())) fillPaint.color = positiveColor else fillPaint.color = negativeColor
                            // Two specific texts count as positive; every other text is negative.
                            2 -> if (cell.text == "火" || cell.text == "木") fillPaint.color = positiveColor else fillPaint.color = negativeColor
                            3, 5 -> {
                                fillPaint.color = when (cell.text) {
                                    "红" -> positiveColor
                                    "蓝" -> negativeColor
                                    else -> middleColor
                                }
                            }
                            // Mode 4 ignores the text and asks BetUtil whether the cell kind is
                            // positive.
                            4 -> if (BetUtil.isPositiveKind(cell.kind)) fillPaint.color = positiveColor else fillPaint.color = negativeColor
                        }
                        canvas.drawCircle(centerX, centerY, circleRadius, fillPaint)

                        if (cell.text.isNullOrEmpty()) {
                            // The placeholder is written back into the cell, so it stays for later
                            // frames.
                            cell.text = "金" //补偿一个错误状态
                        }
                        textPaint.getTextBounds(cell.text, 0, cell.text.length, textBounds)
                        // Centres the text on the point, e.g. 12×10 bounds at centre (32, 32) with
                        // a 2px stroke give x = 32 - 6 - 1 = 25 and baseline y = 32 + 5 = 37.
                        canvas.drawText(cell.text, centerX - textBounds.width() / 2 - halfStrokeWidth, centerY + textBounds.height() / 2, textPaint)
                    }
                }

            }
        }

    }

    /**
     * Checks for substrings in order, so the first match decides. An animal text is false only for
     * the lotteries named by isTwentyOrSixteen; otherwise it falls through, and one that also
     * appears in a later string returns true.
     */
    private fun isBetText(cell: RoadCell): Boolean {
        return when {
            "鼠牛虎兔龙蛇马羊猴鸡狗猪".contains(cell.text) && LotteryHelper.isTwentyOrSixteen(LotteryChartViewModel.stateHolder.lotteryId()) -> false
            "大小和".contains(cell.text) -> true
            "单双".contains(cell.text) -> true
            "合单合双".contains(cell.text) -> true
            "尾大尾小和".contains(cell.text) -> true
            "家禽野兽和".contains(cell.text) -> true
            "龙虎和".contains(cell.text) -> true
            "红蓝绿".contains(cell.text) -> true
            else -> false
        }
    }

    /**
     * Stores the size that drawRoad uses for grid line lengths.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    fun setData(stats: RoadStats?) {
        // An equal, non-null road is already shown or pending, so no work is repeated.
        if (this.road == stats && road != null) {
            return
        }
        // Null or flagged stats clear the road and hide the view. Any posted block from an earlier
        // setData then sees road !== stats and does nothing.
        if (stats == null || stats.isFlagged) {
            road = null
            this.visibility = View.GONE
            return
        }
        this.road = stats

        // Cell positions are computed off the UI thread, while paint settings, visibility, layout
        // and invalidation are posted back to it.
        Runnable {
            // Mutates the cells in place, using the cellSize fixed in initView.
            stats.points.forEach { pos ->
                pos.computePosition(cellSize)
            }

            stats.startPoint?.computePosition(cellSize)

            stats.endPoint?.computePosition(cellSize)

            // Paint, layout and visibility changes must happen on the UI thread.
            post {
                // A road replaced or cleared meanwhile is not shown.
                if (road !== stats) return@post
                // Width grows with the column count, e.g. 64px cells × 20 columns = 1280px;
                // requestLayout below applies it.
                layoutParams.width = cellSize * stats.columnCount

                fillPaint.style = Paint.Style.FILL
                when (stats.type) {
                    // Type 3 switches the shared fill paint to stroke mode, so its circles are drawn
                    // as rings. The style is reset to fill above, so a later non-type-3 road on this
                    // view draws filled circles again.
                    3 -> {
                        fillPaint.style = Paint.Style.STROKE
                        fillPaint.strokeWidth = 4f
                    }
                    5 -> {
                        fillPaint.strokeWidth = 6f
                    }
                    2 -> {
                        // Guards an empty point list before reading the first point.
                        if(stats.points.size > 0) {
                            futureVisible = isBetText(stats.points[0])
                        }
                    }
                }
                this.visibility = View.VISIBLE
                requestLayout()
                invalidate()
            }
        }.scheduleSingle()
    }

    /**
     * INVISIBLE keeps the marker's layout slot; clearAnimation stops the animation started in
     * showFuture.
     */
    fun hideFuture() {
        futureView.visibility = View.INVISIBLE
        futureTextView.clearAnimation()
    }

    /**
     * The flag picks startPoint when true and endPoint otherwise. The call does nothing when there
     * is no road, the road is flagged, or the chosen cell is null.
     */
    fun showFuture(anim: Animation, futureVisible: Boolean) {
        val stats = this.road
        stats ?: return
        if(stats.isFlagged) return

        val cell = if (futureVisible) stats.startPoint else stats.endPoint
        cell ?: return

        val type = stats.type

        // Kind -100 uses positive backgrounds and any other kind uses negative ones. Only type 1
        // also sets text, and a type outside 1 to 5 keeps the previous background.
        if (cell.kind == -100) {
            when (type) {
                1 -> {
                    futureTextView.text = cell.text
                    futureTextView.setBackgroundResource(R.drawable.chart_road_positive)
                }
                2 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_positive)
                }
                3 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_positive_big_eye)
                }
                4 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_positive)
                }
                5 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_positive_bug)
                }
            }
        } else {
            when (type) {
                1 -> {
                    futureTextView.text = cell.text
                    futureTextView.setBackgroundResource(R.drawable.chart_road_negative)
                }
                2 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_negative)
                }
                3 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_negative_big_eye)
                }
                4 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_negative)
                }
                5 -> {
                    futureTextView.setBackgroundResource(R.drawable.chart_road_negative_bug)
                }
            }
        }

        // Centres the marker on the cell, e.g. cell (96, 32) with a 40px marker gives (76, 12);
        // before the marker is measured its size is 0, so its corner sits on the centre.
        futureView.x = cell.x - (futureView.width / 2)
        futureView.y = cell.y - (futureView.height / 2)
        futureView.visibility = View.VISIBLE
        futureTextView.startAnimation(anim)
    }
}
