/*
 * Header view for a QMUIPullRefreshLayout that inflates a layout with an animated image, a status
 * label and a time label. The layout drives it through the IRefreshView callbacks. onPull switches
 * the status between the pull-down and release prompts as the pull distance crosses
 * refreshDistance. doRefresh starts the frame animation and shows the refreshing prompt, and stop
 * halts it, restores the pull-down prompt and stamps the current time. Whether the
 * AnimationDrawable is running is the shared state that keeps onPull from overwriting the
 * refreshing text.
 */
package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.arch.common.media.StringUtils
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.databinding.RefreshHeaderBinding
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class PieRefreshHeaderView : LinearLayout, QMUIPullRefreshLayout.IRefreshView {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    lateinit var binding: RefreshHeaderBinding
        private set
    lateinit var animation: AnimationDrawable
        private set

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        // Every constructor funnels here, so binding and animation are set before any callback can
        // use them. The cast requires the layout's image to hold an AnimationDrawable, or
        // construction throws ClassCastException.
        binding =
            inflateBinding<RefreshHeaderBinding>(LayoutInflater.from(context), R.layout.layout_refresh_header).also {
                animation =
                    (it.imgAnimation.drawable as AnimationDrawable)
                this@PieRefreshHeaderView.addView(it.root)
            }
        updateTime()
    }

    fun setTextColor(color: Int) {
        binding.txtTime.setTextColor(color)
        binding.txtStatus.setTextColor(color)
    }


    /**
     * 停止刷新
     */
    override fun stop() {
        animation.stop()
        binding.txtStatus.setText(R.string.refresh_pull_down)
        updateTime()
    }

    /**
     * 刷新中
     */
    override fun doRefresh() {
        animation.start()
        binding.txtStatus.setText(R.string.refresh_ing)
    }

    /**
     * 下拉中或释放头部回弹
     */
    override fun onPull(
        pullDistance: Int,
        refreshDistance: Int,
        maxDistance: Int
    ) {
        // While the animation runs, pull updates return early so the refreshing label set by doRefresh()
        // is not overwritten.
        animation.let {
            if (it.isRunning) {
                return
            }
        }

        // Equal distances already count as ready: with refreshDistance 200, a pull of 200 shows
        // the release prompt and 199 shows the pull-down one.
        if (pullDistance >= refreshDistance) {
            binding.txtStatus.setText(R.string.refresh_release)
        } else {
            binding.txtStatus.setText(R.string.refresh_pull_down)
        }
    }

    /**
     * 刷新提示时间
     */
    private fun updateTime() {

        val time =
            DateUtils.formatterYyyyMmDdHhMm.format(Instant.now().atZone(ZoneId.systemDefault()))
        val builder =
            StringUtils.getResourceText(
                R.string.refresh_time
            )
        // Only the trailing five characters of the formatted local time reach the label, passed
        // under the name key to the refresh_time text.
        val key = time.substring(time.length - 5, time.length)
        binding.txtTime.text = builder.put("key", key).format()
    }
}
