/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library as a centered, vertical
 * LinearLayout that inflates layout_refresh_header and adds its root as a child. Every constructor
 * funnels into initView, so binding and animation exist before any callback runs. The refresh
 * layout drives the header: onStateChanged swaps the status text and stamps the refresh time,
 * onStartAnimator starts the frame animation and onFinish stops it. The drag, release and
 * horizontal-drag callbacks are empty, so dragging does not change what is shown.
 */
package com.briderix.pie.utils.tools

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.arch.common.media.StringUtils
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.databinding.RefreshHeaderBinding

class AkRefreshHeaderView : LinearLayout, RefreshHeader {
    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {}
    /**
     * Only the first color is used, for the status text; an empty call changes nothing and any
     * further colors are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            binding.txtState.setTextColor(colors[0])
        }
    }

    /**
     * This constructor needs API 21, where the View constructor with a defStyleRes parameter first
     * exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    constructor(context: Context) : super(context) {initView(context)}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {initView(context)}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    lateinit var binding: RefreshHeaderBinding
        private set

    /**
     * Taken from the image's drawable in initView; the cast throws ClassCastException if that
     * drawable is not an AnimationDrawable.
     */
    lateinit  var animation: AnimationDrawable
        private set

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        binding = inflateBinding(LayoutInflater.from(context), R.layout.layout_refresh_header)
        animation = binding.imgAnimation.drawable as AnimationDrawable
        addView(binding.root)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animation.start()
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Stops the animation started in onStartAnimator; the returned 0 is the delay in milliseconds
     * the layout waits after finishing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, isSuccess: Boolean): Int {
        animation.stop()
        return 0;
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState, newState: RefreshState
    ) {
        // None and PullDownToRefresh share a branch, so both going back to idle and starting a
        // pull reset the prompt and restamp the time; every other state not listed falls to the
        // empty else and keeps the current text.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                binding.txtState.setText(R.string.refresh_pull_down)
                // Only the last five characters of this string are kept below, so it must be at
                // least five long or substring throws.
                val time = DateUtils.getFormatterYyyyMmDdHhMm().format(
                    org.threeten.bp.Instant.now().atZone(
                        org.threeten.bp.ZoneId.systemDefault()
                    )
                )
                // The trimmed time fills the placeholder named key in the refresh_time string.
                binding.txtTime.text = StringUtils.getResourceText(R.string.refresh_time)
                    .with(
                        "key", time.substring(
                            time.length - 5,
                            time.length
                        )
                    )
                    .format()
            }
            RefreshState.Refreshing -> {
                binding.txtState.setText(R.string.refresh_ing)
            }
            RefreshState.ReleaseToRefresh -> {
                binding.txtState.setText(R.string.refresh_release)
            }
            else -> {
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        extendHeight: Int
    ) {
    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

}
