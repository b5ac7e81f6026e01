/*
 * A text view that builds its background from shape attributes, can resize its compound drawables
 * to one size, can load a typeface from assets and can draw lines along its top and bottom edges.
 * The init block reads all attributes into fields. applyBackground then applies sizing, font and
 * background in that order. onMeasure stores the edge line rectangles from the measured size, so
 * onDraw only fills them after the text is drawn.
 */
package com.briderix.pie.widget2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.briderix.pie.R

class ShapeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    /**
     * Target size in pixels for the compound drawables; 0 in either one means the drawables keep
     * their own bounds.
     */
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0
    /**
     * Asset-relative path of a font file; null or empty leaves the typeface unchanged.
     */
    private var fontPath: String? = null
    private var backgroundDrawable: Drawable? = null

    private var solidColor: Int = 0
    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0
    private var cornerRadius: Int = 0
    private var topLeftRadius: Int = 0
    private var topRightRadius: Int = 0
    private var bottomLeftRadius: Int = 0
    private var bottomRightRadius: Int = 0

    private var rippleEnabled: Boolean = false
    private var rippleColor: Int = Color.parseColor("#88999999")

    private var topLineColor: Int = 0
    private var bottomLineColor: Int = 0
    /**
     * The default edge line thickness is 0.6dp in pixels, thinner than the layout's 1dp default.
     */
    private var lineThickness = SizeUtils.dp2px(0.6f)

    private var orientation = Orientation.LEFT_RIGHT
    private var startColor: Int = 0
    private var centerColor: Int = 0
    private var endColor: Int = 0
    private var gradientCenterX: Int? = null
    private var radius: Int? = null

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.ShapeTextView)

        drawableWidth =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_drawable_width, drawableWidth)
        drawableHeight =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_drawable_height, drawableHeight)
        // a shared size overrides both width and height
        var sameWandH =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_drawable_width_height, 0)
        // 0 means the shared attribute is absent, so the separate width and height stay. For
        // example, width 20px, height 30px and shared 24px give 24 by 24.
        if (sameWandH != 0) {
            drawableWidth = sameWandH
            drawableHeight = sameWandH
        }

        solidColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_solid_color, solidColor)
        strokeColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_stroke_color, strokeColor)
        strokeWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_stroke_width, strokeWidth)
        cornerRadius =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_corner_radius, cornerRadius)

        topLeftRadius =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_top_left_radius, topLeftRadius)
        topRightRadius =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_top_right_radius, topRightRadius)
        bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.ShapeTextView_shape_bottom_right_radius,
            bottomRightRadius
        )
        bottomLeftRadius =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_bottom_left_radius, bottomLeftRadius)

        rippleEnabled = obtainStyledAttributes.getBoolean(R.styleable.ShapeTextView_shape_ripple_enabled, rippleEnabled)
        rippleColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_ripple_color, rippleColor)

        topLineColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_top_line_color, topLineColor)
        bottomLineColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_bottom_line_color, bottomLineColor)
        lineThickness =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_line_thickness, lineThickness)

        startColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_solid_gradient_start_color, startColor)
        centerColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_solid_gradient_center_color, centerColor)
        endColor = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_solid_gradient_end_color, endColor)
        // This uses the enum's ordinal order: an absent attribute gives 6, which is LEFT_RIGHT,
        // and out-of-range values give TL_BR.
        orientation = when (obtainStyledAttributes.getInt(
            R.styleable.ShapeTextView_shape_solid_gradient_orientation, Orientation.LEFT_RIGHT.ordinal
        )) {
            0 -> Orientation.TOP_BOTTOM
            1 -> Orientation.TR_BL
            2 -> Orientation.RIGHT_LEFT
            3 -> Orientation.BR_TL
            4 -> Orientation.BOTTOM_TOP
            5 -> Orientation.BL_TR
            6 -> Orientation.LEFT_RIGHT
            else -> Orientation.TL_BR
        }
        fontPath = obtainStyledAttributes.getString(R.styleable.ShapeTextView_shape_font_path)

        backgroundDrawable = obtainStyledAttributes.getDrawable(R.styleable.ShapeTextView_android_background)

        gradientCenterX = obtainStyledAttributes.getColor(R.styleable.ShapeTextView_shape_solid_gradient_center_x, 0)
        radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeTextView_shape_solid_gradient_radius, 0)

        obtainStyledAttributes.recycle()

        // Runs after the superclass constructor has set any compound drawables from XML, so
        // sizeDrawable finds them.
        applyBackground()
    }


    fun applyBackground() {
        // Sizing needs both dimensions. With the ids left at 0 it reuses the current relative
        // compound drawables and gives each the same bounds starting at 0,0.
        if (drawableWidth != 0 && drawableHeight != 0) {
            sizeDrawable(drawableWidth, drawableHeight)
        }
        if (!fontPath.isNullOrEmpty()) {
            // createFromAsset resolves the path inside the app's assets, and a missing file makes
            // it throw during construction.
            typeface = Typeface.createFromAsset(context.assets, fontPath)
        }
        // An explicit android:background replaces the whole shape. Otherwise per-corner radii are
        // passed only when one is positive, and the uniform cornerRadius applies.
        if (backgroundDrawable != null) {
            background = backgroundDrawable
        } else {
            val arrayOfFloat = when {
                topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0 -> arrayOf(
                    topLeftRadius.toFloat(), topRightRadius.toFloat(), bottomRightRadius.toFloat(), bottomLeftRadius.toFloat()
                )
                else -> null
            }
            val createDrawable = createDrawable(
                solidColor,
                cornerRadius.toFloat(),
                arrayOfFloat,
                strokeColor,
                strokeWidth,
                rippleEnabled,
                rippleColor,
                startColor,
                centerColor,
                endColor,
                orientation,
                gradientCenterX,
                radius?.toFloat()
            )
            background = createDrawable
        }
    }

    /**
     * The left and top of the top rect, and the left of the bottom rect, stay 0; onMeasure fills
     * in the rest.
     */
    private val topLineRect = Rect(0, 0, 0, 0)
    private val bottomLineRect = Rect(0, 0, 0, 0)
    /**
     * The rects are refreshed on every measure so onDraw allocates nothing. For example, a
     * measured size of 300 by 90 px with a thickness of 2 px gives a top rect of 0..2 and a bottom
     * rect of 88..90.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        topLineRect.right = measuredWidth
        topLineRect.bottom = lineThickness
        bottomLineRect.top = measuredHeight - lineThickness
        bottomLineRect.right = measuredWidth
        bottomLineRect.bottom = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        // Lines are painted after the text, so they lie over it where they overlap.
        super.onDraw(canvas)
        if (topLineColor != 0) {
            paint.color = topLineColor
            canvas.drawRect(topLineRect, paint)
        }
        if (bottomLineColor != 0) {
            paint.color = bottomLineColor
            canvas.drawRect(bottomLineRect, paint)
        }
    }

}
