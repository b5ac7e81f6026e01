/*
 * Renders a RoadStats on a six-row grid: each point is a circle coloured by its text or kind, with
 * the text drawn inside, and a "?" marks the cell after the last point in the top row. setData
 * drops a road equal to the current one and hides the view for null or flagged roads. Otherwise it
 * computes positions and the placeholder offset in a Runnable run by scheduleSingle, then posts to
 * the UI thread to set road, width and offset together. pendingRoad ensures a stale computation
 * never overwrites newer data, and onDraw paints from road, the init sizes and the size from
 * onSizeChanged.
 */
package com.briderix.pie.ui.game.chart.figure.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.scheduleSingle
import com.briderix.pie.R
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.payout.BetUtil

/**
 * Both constructors call init before any data or drawing. There is no single-argument constructor,
 * so any creator must pass an AttributeSet, which may be null.
 */
class FigureChartViewNew : FrameLayout {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private lateinit var context: Context
    /**
     * Cell side in pixels; line spacing, radius, computed point positions, width and offset all
     * scale with it.
     */
    private var cellWidth: Int = 0
    private var halfCellWidth: Float = 0.toFloat()
    private var strokeWidth: Float = 0.toFloat()
    private var halfStrokeWidth: Float = 0.toFloat()
    private var circleRadius: Float = 0.toFloat()

    /**
     * Written in onSizeChanged; onDraw uses them as the extent of the grid lines.
     */
    private var viewHeight: Float = 0.toFloat()
    private var viewWidth: Float = 0.toFloat()

    /**
     * Road on screen; setData sets it to null at once for null or flagged input, and otherwise
     * only the posted update assigns it.
     */
    var road: RoadStats? = null
        private set

    private var redColor: Int = 0
    private var negativeColor: Int = 0
    private var middleColor: Int = 0

    /**
     * x in pixels of the right edge of the placeholder cell, read in onDraw as this.offset.
     */
    private var offset: Int = 0

    /**
     * Latest value handed to setData; a posted update applies only while it is still this same
     * object.
     */
    private var pendingRoad: RoadStats? = null



    private val linePaint: Paint = Paint()
    private val textPaint: TextPaint = TextPaint()
    private val fillPaint = Paint()
    private val textBounds = Rect()

    private val placeholderText = "?"
    /**
     * Blank columns appended to the road's columns, both in the grid lines and in the view width.
     */
    private val extraColumnCount = 8

    /**
     * onDraw tests each point text against these by substring containment to choose its colour.
     */
    private val zodiacNames = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
    private val elementNames = "火水土金木"
    private val colorNames = "红蓝绿"
    private fun init(context: Context) {
        this.context = context

        // Without this, FrameLayout would skip onDraw and nothing would be painted.
        setWillNotDraw(false)
        setDrawingCacheEnabled(true)

        // size_120dp split into six cells, rounded: 360 px gives 60.
        cellWidth = (ResourceUtils.getDimension(context, R.dimen.size_120dp) / 6 + 0.5).toInt()
        halfCellWidth = cellWidth / 2f
        // Integer division before adding 0.5, so a cellWidth of 60 gives a radius of 20.5.
        circleRadius = (cellWidth / 3 + 0.5).toFloat()
        strokeWidth = ResourceUtils.getDimensionFloat(context, R.dimen.size_04dp)
        halfStrokeWidth = strokeWidth / 2

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = strokeWidth
        linePaint.color = ResourceUtils.getColor(context, R.color.gray)

        textPaint.isAntiAlias = true
        textPaint.textSize = ResourceUtils.getDimension(context, R.dimen.font_8sp)
        textPaint.color = Color.WHITE


        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = strokeWidth
        redColor = ResourceUtils.getColor(context, R.color.red)
        negativeColor = ResourceUtils.getColor(context, R.color.chart_road_negative)
        middleColor = ResourceUtils.getColor(context, R.color.path_middle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        destroyDrawingCache()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val road = road ?: return
        // Shifts each line left or up by half its stroke so it ends on the boundary; it hides the
        // field of the same name.
        val offset = strokeWidth / 2

        // Draw columns
        val columnCount = road.columnCount + extraColumnCount
        // i runs from 1 to columnCount - 1, so there is no line at the left edge or after the last
        // column.
        for (i in 1 until columnCount) {
            val x = cellWidth * i - offset
            canvas.drawLine(x, 0f, x, viewHeight, linePaint)
        }

        // Draw rows
        for (i in 1 until 6) {
            // Five horizontal lines make six rows.
            val y = cellWidth * i - offset
            canvas.drawLine(0f, y, viewWidth, y, linePaint)
        }

        // Draw circles
        for (i in 0 until road.points.size) {
            val p = road.points[i]
            val x = p.x//当列
            val y = p.y//当行
            when(p.kind){
                -100 -> fillPaint.color = redColor
                -102 -> fillPaint.color = negativeColor
                else -> fillPaint.color = middleColor
            }
            when{
                // The first match wins. 火 and 木 are red and other element names negativeColor; 红
                // is red, 蓝 negativeColor and any other colour name middleColor.
                elementNames.contains(p.text) -> {
                    fillPaint.color = if (p.text == "火"  || p.text == "木") redColor else negativeColor
                }

                colorNames.contains(p.text) -> {
                    fillPaint.color = when(p.text){
                        "红" -> redColor
                        "蓝" -> negativeColor
                        else -> middleColor
                    }
                }
                // Zodiac texts get a colour from BetUtil.isRed(p.kind) only when the current
                // lottery id passes isTwentyOrSixteen; otherwise they go to the kind rule below.
                zodiacNames.contains(p.text) && LotteryHelper.isTwentyOrSixteen(LotteryChartViewModel.stateHolder.lotteryId()) -> {
                    //瓶色
                    fillPaint.color = if (BetUtil.isRed(p.kind)) redColor else negativeColor
                }
                else -> {
                    //实心列显示为红色或蓝色
                    fillPaint.color = when(p.kind){
                        -100 -> redColor
                        -102 -> negativeColor
                        else -> middleColor
                    }
                }
            }


            canvas.drawCircle(x, y, circleRadius, fillPaint)
            // Centres the label on the circle using its measured bounds, shifted left by half the
            // stroke as well.
            textPaint.getTextBounds(p.text, 0, p.text.length, textBounds)
            canvas.drawText(
                p.text,
                x - textBounds.width() / 2 - halfStrokeWidth,
                y + textBounds.height() / 2, textPaint
            )
        }


        // One "?" per frame, centred vertically in row 0 and horizontally in the cell that ends at
        // this.offset.
        textPaint.getTextBounds(placeholderText, 0, placeholderText.length, textBounds)
        canvas.drawText(
            placeholderText,
            this.offset.toFloat() - halfCellWidth - textBounds.width() / 2 - halfStrokeWidth,
            halfCellWidth + textBounds.height() / 2, textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Used by onDraw as the full length of the row and column lines.
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    fun setData(newRoad: RoadStats?) {
        pendingRoad = newRoad
        val currentRoad = road
        // A road equal to the current one is not recomputed, but pendingRoad now points to it, so
        // an older pending update will be dropped.
        if (currentRoad != null && currentRoad == newRoad) {
            return
        }

        // The view is hidden straight away here; nothing is scheduled.
        if (newRoad == null || newRoad.isFlagged) {
            road = null
            visibility = View.GONE
            return
        }


        (object : Runnable {
            override fun run() {
                // Each point, and the start and end point if any, gets computePosition(cellWidth)
                // before the road becomes visible to onDraw.
                for (point in newRoad.points) {
                    point.computePosition(cellWidth)
                }

                // Compute positions
                newRoad.startPoint?.computePosition(cellWidth)
                newRoad.endPoint?.computePosition(cellWidth)

                var offsetColumn = 0
                val lastColumn = newRoad.columnCount - 1
                // Walks from the end to find the newest row-0 point; offsetColumn is its distance
                // from the last column, or 0 if there is none.
                for (i in newRoad.points.indices.reversed()) {
                    val point = newRoad.points[i]
                    if (point.row == 0) {
                        offsetColumn = lastColumn - point.column
                        break
                    }
                }
                // Example: 12 columns, last row-0 point in column 11: offsetColumn 0, offset
                // cellWidth * 13, placeholder in column 12, just past the road.
                val newOffset = cellWidth * (newRoad.columnCount - offsetColumn+1)

                // Back on the UI thread, the identity check drops this result if setData was
                // called again meanwhile.
                post(object :Runnable{
                    override fun run() {
                        if (pendingRoad !== newRoad) return
                        road = newRoad
                        // Road columns plus extraColumnCount: 10 + 8 at a cellWidth of 60 gives
                        // 1080 px.
                        layoutParams.width = cellWidth * (newRoad.columnCount + extraColumnCount)
                        offset = newOffset
                        visibility = View.VISIBLE
                        // requestLayout applies the new width and invalidate repaints with the new
                        // road and offset.
                        requestLayout()

                        invalidate()
                    }

                })

            }
        }).scheduleSingle()
    }

    /**
     * Returns false, so touches reach the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returns false, so touches are left to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
