/*
 * Draws a RoadStats as a grid six rows high, with one coloured circle and text label per point,
 * plus a "?" in the cell just after the newest top-row point. setData is the entry point. It
 * ignores a road equal to the one shown and hides the view for null or flagged data. Otherwise it
 * computes point positions, the view width and the placeholder offset through scheduleSingle, then
 * posts them back so roadroad, width and offset change together on the UI thread. latestRoad links
 * the two steps so only the newest request is applied, and onDraw reads the result.
 */
package com.briderix.pie.ui.game.chart.figure.view

import android.annotation.TargetApi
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
 * Every constructor runs init, so sizes, paints and colours are ready before the first setData or
 * draw.
 */
class FigureChartView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * FrameLayout has a four-argument constructor only from API 21, which the annotation marks.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    private lateinit var context: Context
    /**
     * Side of one square cell in pixels; grid spacing, circle radius, point positions, view width
     * and offset all derive from it.
     */
    private var cellWidth: Int = 0
    private var halfCellWidth: Float = 0.toFloat()
    private var strokeWidth: Float = 0.toFloat()
    private var halfStrokeWidth: Float = 0.toFloat()
    private var circleRadius: Float = 0.toFloat()

    /**
     * Set only in onSizeChanged and used as the length of the grid lines.
     */
    private var viewHeight: Float = 0.toFloat()
    private var viewWidth: Float = 0.toFloat()

    /**
     * Road being drawn; only setData writes it, either null at once or a new road from the posted
     * update.
     */
    var roadroad: RoadStats? = null
        private set

    private var redColor: Int = 0
    private var negativeColor: Int = 0
    private var middleColor: Int = 0

    /**
     * Pixel x of the right edge of the cell that gets the placeholder text; setData computes it
     * and onDraw reads it as this.offset.
     */
    private var offset: Int = 0

    /**
     * Most recent argument to setData, null included; the posted update compares itself to this by
     * identity and drops any result a later call has superseded.
     */
    private var latestRoad: RoadStats? = null



    private var linePaint: Paint = Paint()
    private var textPaint: TextPaint = TextPaint()
    private var fillPaint = Paint()
    private var textBounds = Rect()

    private var placeholderText = "?"
    /**
     * Empty columns added after the road's own, both in the drawn grid and in the view width.
     */
    private var extraColumnCount = 8

    /**
     * onDraw matches point texts against these strings by substring to choose the fill colour.
     */
    private var zodiacNames = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
    private var elementNames = "火水土金木"
    private var colorNames = "红蓝绿"
    /**
     * @param           context         the context the view runs in
     */
    private fun init(context: Context) {
        this.context = context

        // FrameLayout skips onDraw by default; without this the chart would never paint.
        setWillNotDraw(false)
        setDrawingCacheEnabled(true)

        // One sixth of size_120dp, rounded to nearest: 360 px gives 60 + 0.5, truncated to 60.
        cellWidth = (ResourceUtils.getDimension(context, R.dimen.size_120dp) / 6 + 0.5).toInt()
        halfCellWidth = cellWidth / 2f
        // The division is integer, so a cellWidth of 60 gives 20, plus 0.5, a radius of 20.5.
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

        // Releases the drawing cache that init turns on.
        destroyDrawingCache()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val road = roadroad ?: return
        // Half the stroke, so each line ends exactly on the cell boundary; this local hides the
        // field offset, which is read later as this.offset.
        val offset = strokeWidth / 2

        // Draw columns
        val columnCount = road.columnCount + extraColumnCount
        // Lines only for i = 1 to columnCount - 1: 10 road columns make 18 columns and 17 lines,
        // with the outer edges left undrawn.
        for (i in 1 until columnCount) {
            val p = cellWidth * i - offset
            canvas.drawLine(p, 0f, p, viewHeight, linePaint)
        }

        // Draw rows
        for (i in 1 until 6) {
            // Five lines, for i = 1 to 5, split the height into six rows of cellWidth each.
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
            // The checks run in a fixed order: element names first (火 or 木 red, the rest
            // negativeColor), then colour names, then zodiac names, but only when the lottery id
            // passes isTwentyOrSixteen. Anything else falls to the kind rule: -100 red, -102
            // negativeColor, otherwise middleColor.
            if (elementNames.contains(p.text)){
                fillPaint.color = if (p.text == "火"  || p.text == "木") redColor else negativeColor
            }else if (colorNames.contains(p.text)){
                fillPaint.color = when(p.text){
                    "红" -> redColor
                    "蓝" -> negativeColor
                    else -> middleColor
                }
            }else if (zodiacNames.contains(p.text) && LotteryHelper.isTwentyOrSixteen(LotteryChartViewModel.stateHolder.lotteryId())){
                //瓶色
                fillPaint.color = if (BetUtil.isRed(p.kind)) redColor else negativeColor
            }else{
                //实心列显示为红色或蓝色
                fillPaint.color = when(p.kind){
                    -100 -> redColor
                    -102 -> negativeColor
                    else -> middleColor
                }
            }

            canvas.drawCircle(x, y, circleRadius, fillPaint)
            // A null or empty label is replaced with 金 and written back into the point, so it is
            // measured and shown, and later draws see the same text.
            if(p.text.isNullOrEmpty()){
                p.text = "金"
            }
            textPaint.getTextBounds(p.text, 0, p.text.length, textBounds)
            // Centres the text on the circle: shifted left by half its measured width and half the
            // stroke, with the baseline dropped by half its height.
            canvas.drawText(
                p.text,
                x - textBounds.width() / 2 - halfStrokeWidth,
                y + textBounds.height() / 2, textPaint
            )
        }


            // Drawn once per frame after all circles, in row 0, centred in the cell whose right
            // edge is this.offset.
            textPaint.getTextBounds(placeholderText, 0, placeholderText.length, textBounds)
            canvas.drawText(
                placeholderText,
                this.offset.toFloat() - halfCellWidth - textBounds.width() / 2 - halfStrokeWidth,
                halfCellWidth + textBounds.height() / 2, textPaint
            )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // onDraw runs row lines across this full width and column lines down this full height.
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    fun setData(newRoad: RoadStats?) {
        latestRoad = newRoad
        val currentRoad = roadroad
        // An equal road keeps the current drawing. latestRoad has already been updated, so a
        // pending post for an older road is still dropped.
        if (currentRoad != null && currentRoad == newRoad) {
            return
        }

        // Null or flagged data hides the view at once, without waiting for any scheduled work.
        if (newRoad == null || newRoad.isFlagged) {
            roadroad = null
            visibility = View.GONE
            return
        }

        (object : Runnable {
            override fun run() {
                // Each point, and the start and end point when present, gets
                // computePosition(cellWidth) before the road is handed to onDraw.
                for (point in newRoad.points) {
                    point.computePosition(cellWidth)
                }

                // Compute positions
                newRoad.startPoint?.computePosition(cellWidth)
                newRoad.endPoint?.computePosition(cellWidth)

                // Road columns plus extraColumnCount: 10 columns at a cellWidth of 60 give 1080
                // px.
                val width = cellWidth * (newRoad.columnCount + extraColumnCount)

                var offsetColumn = 0
                val lastColumn = newRoad.columnCount - 1
                // Scans backwards for the newest point in row 0. offsetColumn is how many columns
                // it lies before the last one, and stays 0 if no point is in row 0.
                for (i in newRoad.points.indices.reversed()) {
                    val point = newRoad.points[i]
                    if (point.row == 0) {
                        offsetColumn = lastColumn - point.column
                        break
                    }
                }
                // Example: 10 columns with the last row-0 point in column 7 give offsetColumn 2
                // and an offset of cellWidth * 9, so the placeholder is centred in column 8, right
                // after that point.
                val newOffset = cellWidth * (newRoad.columnCount - offsetColumn+1)

                // The road, width, offset, visibility, layout and redraw are applied on the UI
                // thread, unless newer data has been set since.
                post(object :Runnable{
                    override fun run() {
                        if (latestRoad !== newRoad) return
                        this@FigureChartView.roadroad = newRoad
                        layoutParams.width = width
                        offset = newOffset
                        visibility = View.VISIBLE
                        // requestLayout applies the new width; invalidate redraws with the new
                        // road and offset.
                        requestLayout()

                        invalidate()
                    }

                })

            }
        }).scheduleSingle()
    }

    /**
     * Never intercepts, so children still receive every touch event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Never consumes a touch, so the events pass on to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
