/*
 * Draws the connecting lines of a trend chart on top of its grid. updateTrend works out the cell
 * size, point positions and view size on a new thread. It cuts each segment short by pointRadius
 * through separatePoints, then posts the results to the UI thread to resize the view, replace
 * zPoints and redraw. onDraw strokes the stored segments only while the view is visible and a grid
 * has been accepted.
 */
package com.briderix.pie.ui.game.chart.trend.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.briderix.arch.commaRegex
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.assertWorkThread
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import kotlin.math.abs
import kotlin.math.sqrt

class TrendChartView : View {

    private val linePaint = Paint()

    /**
     * The last grid accepted; an equal grid passed again is skipped.
     */
    private var trend: TrendGrid? = null
    private var offsetX = 0F
    private var offsetY = 0F
    private var pointRadius = 0F
    private var unitSize = 0
    private var cellWidth = 0
    private var cellHeight = 0
    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * Holds one point list per entry of cellLists; each pair of neighbouring points in a list
     * gives one segment.
     */
    private val zPoints = ArrayList<ArrayList<TrendPoint>>()

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initPaint()
    }

    /**
     * Every constructor calls this. The stroke is 2dp wide and its alpha of 168 out of 255 lets
     * the cells underneath show through.
     */
    private fun initPaint() {
        isDrawingCacheEnabled = true
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW
        linePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            val lineWidth = ResourceUtils.getDimension(context, R.dimen.size_2dp)
            strokeWidth = lineWidth
            color = ResourceUtils.getColor(context, R.color.chart_trend_checked_shape)
            alpha = 168
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val trend = this.trend
        if (visibility == View.VISIBLE && trend != null) {
            drawLines(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyDrawingCache()
    }

    /**
     * Each segment runs from the previous point's trimmed start (drawX, drawY) to the current
     * point's trimmed end (offsetX, offsetY). A list with fewer than two points draws nothing.
     */
    private fun drawLines(canvas: Canvas) {
        val lineCount = zPoints.size
        for (z in 0 until lineCount) {
            val points = zPoints[z]
            val pointCount = points.size
            for (j in 1 until pointCount) {
                val prePoint = points[j - 1]
                val point = points[j]
                canvas.drawLine(prePoint.drawX, prePoint.drawY, point.offsetX, point.offsetY, linePaint)
            }
        }
    }

    @JvmOverloads
    fun updateTrend(trend: TrendGrid, offset: Int = 0) {
        Runnable {
            assertWorkThread()
            // An empty grid also returns early, so the lines already shown stay.
            if (this.trend == trend || trend.cellLists.isEmpty()) return@Runnable
            this.trend = trend
            // Example: offset 0 and two groups of 10 and 11 columns give 21 units; a totalWidth of
            // 1050 then gives a cellWidth of 50.
            unitSize = countPoints(trend, offset)
            cellWidth = (trend.totalWidth.toFloat() / unitSize + 0.5F).toInt()
            cellHeight = trend.rowHeight

            // The radius is a third of the cell's shorter side.
            pointRadius = if (cellWidth > cellHeight) {
                cellHeight / 3F
            } else {
                cellWidth / 3F
            }

            offsetY = pointRadius
            offsetX = pointRadius

            contentWidth = paddingLeft + trend.totalWidth + paddingRight
            // The height comes from the row count of the first group only.
            contentHeight = paddingTop + trend.cellLists[0].size * cellHeight + paddingBottom

            // Each group is placed to the right of the one before it, because xOffset moves on by
            // that group's column count.
            var xOffset = offset
            // The lines are built apart and handed to zPoints on the UI thread, which onDraw reads.
            val points = ArrayList<ArrayList<TrendPoint>>()

            trend.cellLists.forEach {
                var list = ArrayList<TrendPoint>()
                points.add(list)

                var unitPerRow = 0

                it.forEachIndexed { rowIndex, cell ->
                    val rows = cell.first.splitByRegex(commaRegex)
                    val values = cell.second.splitByRegex(commaRegex)
                    // Only the first row sets the column count; later rows in the group reuse it.
                    if (rowIndex == 0) unitPerRow = rows.size
                    for (index in 0 until unitPerRow) {
                        // A row adds a point only when it holds exactly one value and that value
                        // is a column index. A row adds at most one point, so points in a list
                        // move strictly downward.
                        if (values.contains(index.toString())) {
                            if (values.size == 1) {
                                // This is the cell centre. For example, index 2 with xOffset 0 and
                                // cellWidth 50 gives x 125, and row 0 with cellHeight 40 gives y
                                // 20.
                                val drawX = ((index + xOffset) * cellWidth + cellWidth / 2).toFloat()
                                val drawY = ((rowIndex + 1) * cellHeight - cellHeight / 2).toFloat()
                                val point = TrendPoint(drawX, drawY)
                                list.add(point)
                                separatePoints(list.size - 1, point, list)
                            }
                        }
                    }
                }

                xOffset += unitPerRow
            }

            // The new size, the new lines and the redraw are posted to the view's message queue
            // 300 ms later.
            postDelayed(Runnable {
                layoutParams.width = contentWidth
                layoutParams.height = contentHeight
                requestLayout()
                zPoints.clear()
                zPoints.addAll(points)
                invalidate()
            }, 300)
        }.scheduleNewThread()
    }

    /**
     * Adds offset to the column count of each group's first cell; every group must contain at
     * least one cell.
     */
    private fun countPoints(trend: TrendGrid, offset: Int): Int {
        var result = offset
        val rowCount = trend.cellLists.size
        for (rowIndex in 0 until rowCount) {
            val row = trend.cellLists[rowIndex][0]
            val rows = row.first.splitByRegex(commaRegex)
            result += rows.size
        }
        return result
    }

    // Pulls both ends of the segment to the previous point in by pointRadius.
    private fun separatePoints(curIndex: Int, point: TrendPoint, points: ArrayList<TrendPoint>) {
        // The first point in a list has no earlier point to connect to.
        if (curIndex == 0) return
        val prePoint = points[curIndex - 1]
        val preX = prePoint.originX.toInt()
        val curX = point.originX.toInt()
        val deltaX = abs(prePoint.originX - point.originX)
        val deltaY = abs(prePoint.originY - point.originY)
        val len = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())

        when {
            // Same column: the segment is vertical, so the previous point's end moves down by the
            // radius and the current point's end moves up by it.
            preX == curX -> {
                prePoint.drawX = prePoint.originX
                prePoint.drawY = prePoint.originY + pointRadius

                point.offsetX = point.originX
                point.offsetY = point.originY - pointRadius
            }
            // The current point is to the right. Example: deltas of 30 and 40 give a length of 50;
            // with a radius of 10, sinX is 6 and cosY is 8.
            preX < curX -> {
                val sinX = (deltaX * pointRadius / len).toFloat()
                val cosY = (deltaY * pointRadius / len).toFloat()

                prePoint.drawX = prePoint.originX + sinX
                prePoint.drawY = prePoint.originY + cosY

                point.offsetX = point.originX - sinX
                point.offsetY = point.originY - cosY
            }
            else -> {
                val sinX = (deltaX * pointRadius / len).toFloat()
                val cosY = (deltaY * pointRadius / len).toFloat()

                prePoint.drawX = prePoint.originX - sinX
                prePoint.drawY = prePoint.originY + cosY

                point.offsetX = point.originX + sinX
                point.offsetY = point.originY - cosY
            }
        }
    }

    /**
     * origin is the cell centre; drawX/drawY is the start of the segment leaving this point, and
     * offsetX/offsetY is the end of the segment arriving at it.
     */
    class TrendPoint(val originX: Float, val originY: Float) {
        var drawX = 0F
        var drawY = 0F
        var offsetX = 0F
        var offsetY = 0F
    }
}
