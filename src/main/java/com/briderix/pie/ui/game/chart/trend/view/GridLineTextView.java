/*
 * Draws one text cell of a trend chart grid. Besides the normal TextView text, it strokes any of
 * four border lines and can overlay a filled centre shape with its own text, plus a small
 * top-right circle with a second text. Attributes are read once at construction and geometry is
 * recomputed in onSizeChanged. Callers switch modes with setCheckedAndSubText, which blanks the
 * normal text, or setText2, which turns the overlays off.
 */
package com.briderix.pie.ui.game.chart.trend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.briderix.arch.common.ResourceUtils;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel;

public class GridLineTextView extends AppCompatTextView {

    public GridLineTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public GridLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GridLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reused for each text measurement in drawChecked and drawSub, so drawing allocates no bounds
     * object per frame.
     */
    private final Rect textBounds = new Rect();//文字的边框
    private final RectF shapeRect = new RectF();//绘制checked形状时的RectF

    @ColorInt
    private int lineColor = 0xff888888;

    @ColorInt
    private int checkedShapeColor = 0xff888888;//checked的上层形状的颜色

    @ColorInt
    private int subCheckedShapeColor = 0xff888888;

    private int shapeType = 1;//checked形状：1圆形，2矩形，其它为圆角矩形
    private boolean drawLines = true;//是否绘制网格线(如果设置false，四条边线的设置无效)
    private float lineWidth = 1;//画笔的宽度
    /**
     * Kept at half of lineWidth so each border line can be inset and its stroke falls fully inside
     * the view.
     */
    private float halfLineWidth = 0.5f;

    private float radius = 0;//半径
    private float halfShapeWidth = 0;//半边形的宽
    private float halfShapeHeight = 0;//半边形的高

    private boolean hasChecked = false;//是否有checked，如果有，设置了对应的文字，未设置对应文字为空的为赋初值，那么false
    private boolean hasSub = false;//是否有右上角的文字，如果赋值设置了，为true,没有设置为false
    private String subText = "";//右上角文字
    private String checkedText = "";//checked中间文字

    private float checkedTextSize = 0;//checked中间文字的大小
    private float subTextSize = 0;//shape的右上角的文字大小
    @ColorInt
    private int checkedTextColor = Color.WHITE;//checked中间文字颜色
    @ColorInt
    private int subTextColor = Color.WHITE;//右上角文字颜色

    private float textOffset = 0;//文字居中修正值

    private boolean showLeftLine = false;//最左侧的网格是否显示
    private boolean showRightLine = true;//右侧
    private boolean showTopLine = false;//上侧
    private boolean showBottomLine = false;//底侧

    private Paint strokePaint;//控制网格线的画笔
    private Paint fillPaint;//checked形状和右上角圆形的填充画笔
    private TextPaint textPaint;//文字颜色和大小画笔
    private PointF checkedCenter;//checked 中心坐标
    private PointF subCenter;//右上角中心坐标
    private RectF leftLineRect;//左侧网格线位置
    private RectF rightLineRect;//右侧
    private RectF topLineRect;
    private RectF bottomLineRect;


    /**
     * Reads XML attributes by position in R.styleable.GridLineTextView, so each numeric index must
     * match that attribute's place in the styleable; reordering the declaration silently swaps
     * values. Without attrs, as in the one-argument constructor, the field initialisers stay,
     * including a 1px line width and text sizes of 0.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setDrawingCacheEnabled(true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GridLineTextView);
            lineWidth = a.getDimension(10, ResourceUtils.getDimension(context, R.dimen.size_04dp));
            shapeType = a.getInt(0, 1);
            lineColor = a.getColor(9, 0xFF888888);
            checkedShapeColor = a.getColor(1, ResourceUtils.getColor(context, R.color.chart_trend_checked_shape2));
            subCheckedShapeColor = a.getColor(11, ResourceUtils.getColor(context, R.color.proxy_query_performance_tab_text_normal));

            showLeftLine = a.getBoolean(6, false);
            showRightLine = a.getBoolean(7, true);
            showTopLine = a.getBoolean(8, false);
            showBottomLine = a.getBoolean(4, false);

            drawLines = (a.getBoolean(5, true));

            checkedTextSize = (a.getDimension(3, ResourceUtils.getDimensionPixelSize(context, R.dimen.font_13sp)));
            subTextSize = (a.getDimension(13, ResourceUtils.getDimensionPixelSize(context, R.dimen.font_10sp)));
            checkedTextColor = (a.getColor(2, Color.WHITE));
            subTextColor = (a.getColor(12, Color.WHITE));
            a.recycle();
        }
        // Derived after the attributes are read so it follows an XML lineWidth; for example a 2px
        // width gives 1px.
        halfLineWidth = lineWidth / 2;
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(lineWidth);
        strokePaint.setColor(lineColor);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(lineWidth);
        textPaint = new TextPaint();
        // This stroke width never strokes any text; it only sets textOffset below to half of 1dp,
        // which nudges the centre text left.
        textPaint.setStrokeWidth(ResourceUtils.getDimensionPixelSize(context, R.dimen.size_1dp));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textOffset = textPaint.getStrokeWidth() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ties the centre shape to the view height: with h = 56px the radius is 20px, so the 40px
        // shape leaves 8px above and below.
        radius = h / 2.8f;
        // Rectangle shapes use the same half size, so they are squares with sides of 2 × radius.
        halfShapeWidth = halfShapeHeight = radius;
        checkedCenter = new PointF(((float) w) / 2, ((float) h) / 2);
        // The corner circle's centre sits 20 raw pixels in from the right and top edges, not
        // scaled for density, and pairs with the fixed 10px radius in drawSub.
        subCenter = new PointF(w - 20, 20);
        // Each line is a zero-width rect used only for its endpoints, inset by halfLineWidth; with
        // lineWidth 2 the right line runs at x = w − 1 and its stroke covers w − 2 to w.
        leftLineRect = new RectF(0 + halfLineWidth, 0, 0 + halfLineWidth, h);
        rightLineRect = new RectF(w - halfLineWidth, 0, w - halfLineWidth, h);
        topLineRect = new RectF(0, 0 + halfLineWidth, w, 0 + halfLineWidth);
        bottomLineRect = new RectF(0, h - halfLineWidth, w, h - halfLineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The normal TextView text is painted first, so lines, centre shape and corner circle all
        // draw over it.
        super.onDraw(canvas);
        drawGridLines(canvas);
        drawChecked(canvas);
        drawSub(canvas);
    }

    private void drawChecked(Canvas canvas) {
        // Both the flag and non-empty text are required, so setCheckedAndSubText with an empty
        // checked string still draws no shape.
        if (!TextUtils.isEmpty(checkedText) && hasChecked) {
            fillPaint.setColor(checkedShapeColor);
            if (shapeType == 1) {
                canvas.drawCircle(checkedCenter.x, checkedCenter.y, radius, fillPaint);
            } else {
                shapeRect.set(checkedCenter.x - halfShapeWidth, checkedCenter.y - halfShapeHeight, checkedCenter.x + halfShapeWidth, checkedCenter.y + halfShapeHeight);
                if (shapeType == 2) {
                    canvas.drawRect(shapeRect, fillPaint);
                } else {
                    // Any shapeType other than 1 or 2 gives a rounded rectangle with a fixed 8px
                    // corner radius.
                    canvas.drawRoundRect(shapeRect, 8, 8, fillPaint);
                }
            }
            textPaint.setColor(checkedTextColor);
            textPaint.setTextSize(checkedTextSize);
            textPaint.getTextBounds(checkedText, 0, checkedText.length(), textBounds);
            // Centres the text by its measured glyph bounds: the width is halved as an int, then
            // textOffset is subtracted, and the baseline goes half the bounds height below the
            // centre. For example, bounds of 30×14 at centre (50, 28) with textOffset 1.5 draw at
            // x 33.5 with the baseline at 35.
            canvas.drawText(checkedText, checkedCenter.x - textBounds.width() / 2 - textOffset, checkedCenter.y + textBounds.height() / 2, textPaint);
        }
    }

    private void drawSub(Canvas canvas) {
        if (!TextUtils.isEmpty(subText) && hasSub) {
            fillPaint.setColor(subCheckedShapeColor);
            // The circle radius is a fixed 10px whatever the view size or subTextSize.
            canvas.drawCircle(subCenter.x, subCenter.y, 10, fillPaint);
            textPaint.setColor(subTextColor);
            textPaint.setTextSize(subTextSize);
            textPaint.getTextBounds(subText, 0, subText.length(), textBounds);
            canvas.drawText(subText, subCenter.x - textBounds.width() / 2, subCenter.y + textBounds.height() / 2, textPaint);
        }
    }

    private void drawGridLines(Canvas canvas) {
        // This master switch overrides all four per-edge flags.
        if (!drawLines) {
            return;
        }
        if (showLeftLine) {
            canvas.drawLine(leftLineRect.left, leftLineRect.top, leftLineRect.right, leftLineRect.bottom, strokePaint);
        }
        if (showRightLine) {
            canvas.drawLine(rightLineRect.left, rightLineRect.top, rightLineRect.right, rightLineRect.bottom, strokePaint);
        }
        if (showTopLine) {
            canvas.drawLine(topLineRect.left, topLineRect.top, topLineRect.right, topLineRect.bottom, strokePaint);
        }
        if (showBottomLine) {
            canvas.drawLine(bottomLineRect.left, bottomLineRect.top, bottomLineRect.right, bottomLineRect.bottom, strokePaint);
        }
    }

    /**
     * Turns on the centre overlay, and turns on the corner circle only when subText is non-empty.
     */
    public void setCheckedAndSubText(@NonNull String checkedText, @NonNull String subText) {
        hasChecked = true;
        hasSub = !TextUtils.isEmpty(subText);
        this.checkedText = checkedText;
        this.subText = subText;
        setText("");//避免原来有的文本
    }

    /**
     * Switches to plain-text mode. Both overlays are turned off, and the text is shown only when
     * the shared trend chart config has getShowMissCount() equal to 1; otherwise the cell is
     * blank.
     */
    public void setText2(CharSequence text) {
        hasChecked = false;
        hasSub = false;
        if (TrendChartViewModel.Companion.getConfig().getShowMissCount() == 1) {
            setText(text);
        } else {
            setText("");//避免原来有的文本
        }
    }

    /**
     * Resolves the colour resource at once. Nothing here requests a redraw, so the new colour
     * appears on the next draw; the same holds for the two setters below.
     */
    public void setCheckedTextColor(@ColorRes int resId) {
        this.checkedTextColor = ResourceUtils.getColor(getContext(), resId);
    }

    public void setSubCheckedTextColor(@ColorRes int resId) {
        this.subTextColor = ResourceUtils.getColor(getContext(), resId);
    }

    public void setCheckedShapeColor(@ColorRes int resId) {
        this.checkedShapeColor = ResourceUtils.getColor(getContext(), resId);
    }
}
