/*
 * A RelativeLayout whose background is built from shape attributes in XML and which can draw
 * colored lines along its top and bottom edges. Construction reads every attribute into fields,
 * recycles the TypedArray and then calls applyBackground. That method either uses the
 * android:background drawable as it is or passes the fields to createDrawable. dispatchDraw later
 * paints the edge lines over the children with one shared Paint.
 */
package com.briderix.pie.widget2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.briderix.pie.R

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds android:background when it is set; when non-null it wins over every shape attribute
     * below.
     */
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

    private var orientation = Orientation.LEFT_RIGHT
    private var startColor: Int = 0
    private var centerColor: Int = 0
    private var endColor: Int = 0
    private var gradientCenterX: Int? = null
    private var radius: Int? = null
    /**
     * Edge line colors; 0, the default, means no line is drawn on that edge.
     */
    private var topLineColor: Int = 0
    private var bottomLineColor: Int = 0
    /**
     * The default thickness is 1dp converted to pixels; the line thickness attribute overrides it.
     */
    private var lineThickness = SizeUtils.dp2px(1f)

    /**
     * Each read falls back to the field's current value, so an omitted attribute keeps the initial
     * value declared above.
     */
    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.ShapeRelativeLayout)

        solidColor = obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_solid_color, solidColor)
        strokeColor = obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_stroke_color, strokeColor)
        strokeWidth =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_shape_stroke_width, strokeWidth)
        cornerRadius =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_shape_corner_radius, cornerRadius)

        topLeftRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.ShapeRelativeLayout_shape_top_left_radius,
            topLeftRadius
        )
        topRightRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.ShapeRelativeLayout_shape_top_right_radius,
            topRightRadius
        )
        bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.ShapeRelativeLayout_shape_bottom_right_radius,
            bottomRightRadius
        )
        bottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.ShapeRelativeLayout_shape_bottom_left_radius,
            bottomLeftRadius
        )

        topLineColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_top_line_color, topLineColor)
        bottomLineColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_bottom_line_color, bottomLineColor)
        lineThickness =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_shape_line_thickness, lineThickness)

        rippleEnabled =
            obtainStyledAttributes.getBoolean(R.styleable.ShapeRelativeLayout_shape_ripple_enabled, rippleEnabled)
        rippleColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_ripple_color, rippleColor)


        startColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_solid_gradient_start_color, startColor)
        centerColor =
            obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_solid_gradient_center_color, centerColor)
        endColor = obtainStyledAttributes.getColor(
            R.styleable.ShapeRelativeLayout_shape_solid_gradient_end_color,
            endColor
        )
        // The integer attribute is mapped in the same order as the Orientation enum's ordinals.
        // The default LEFT_RIGHT.ordinal (6) therefore resolves to LEFT_RIGHT, and any value
        // outside 0 to 6 resolves to TL_BR.
        orientation = when (obtainStyledAttributes.getInt(
            R.styleable.ShapeRelativeLayout_shape_solid_gradient_orientation,
            Orientation.LEFT_RIGHT.ordinal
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
        gradientCenterX = obtainStyledAttributes.getColor(R.styleable.ShapeRelativeLayout_shape_solid_gradient_center_x, 0)
        radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_shape_solid_gradient_radius, 0)

        backgroundDrawable = obtainStyledAttributes.getDrawable(R.styleable.ShapeRelativeLayout_android_background)


        // Recycling must follow the last read; the TypedArray may not be used afterwards.
        obtainStyledAttributes.recycle()

        applyBackground()
    }

    fun applyBackground() {
        // With clipChildren at its ViewGroup default of true, children are clipped to the
        // background's outline, so content follows rounded corners.
        setClipToOutline(clipChildren)
        if (backgroundDrawable != null) {
            background = backgroundDrawable
        } else {
            val arrayOfFloat = when {

                // Per-corner radii are used only if at least one is positive. For example, topLeft
                // 8px with the rest 0 gives corners 8, 0, 0, 0, and cornerRadius is superseded.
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
            setBackgroundDrawable(createDrawable)
        }

    }

    /**
     * Reused on every draw; its color is switched to each line's color just before that line is
     * drawn.
     */
    val paint = Paint()

    /**
     * Lines are drawn after super.dispatchDraw so they sit on top of the children. The bottom rect
     * spans measuredHeight - lineThickness to measuredHeight, so a height of 120 px and a
     * thickness of 3 px fill rows 117 to 119.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (topLineColor != 0) {
            paint.color = topLineColor
            canvas.drawRect(Rect(0, 0, measuredWidth, lineThickness), paint)
        }
        if (bottomLineColor != 0) {
            paint.color = bottomLineColor
            canvas.drawRect(Rect(0, measuredHeight - lineThickness, measuredWidth, measuredHeight), paint)
        }
    }

}
