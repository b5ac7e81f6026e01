/*
 * Shows one red envelope as a row in a Groupie list, with a live countdown of its remaining
 * seconds. The full bind works out the seconds left from the creation, expiry and bind times,
 * settles data.status, starts a CountdownTimer for a live envelope, fills the text views and picks
 * an icon through updateIcon. The timer writes each tick into the view holder it saved, and when
 * it finishes it sets status 5 and calls notifyChanged with a status payload, which the payload
 * overload of bind handles. unbind stops the SVGA animation and clears the saved holder, so later
 * ticks no longer touch any views. countDownDisposable, viewHolder and the mutable data.status are
 * shared by all of these paths.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAParser
import com.briderix.arch.rx.CountdownTimer
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelope
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.widget.AkSVGAImageView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import io.reactivex.functions.Consumer
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

open class MineEnvelopeItem constructor(
    open val data: RedEnvelope,
    open val hbChatRecord: HbChatRecord,
    open val createTime: Long,
    open val bindTime: Long,
    open val clickAction: ((MineEnvelopeItem) -> Unit)?
) : Item() {

    /**
     * The running timer, if any. Each full bind cancels it before a new one may start, so
     * rebinding never leaves two timers counting.
     */
    var countDownDisposable: CountdownTimer? = null
        private set
    /**
     * Set on bind and nulled on unbind, so the timer's onTick only writes while the row is on
     * screen.
     */
    var viewHolder: ViewHolder? = null
        private set

    override fun getLayout(): Int {
        return R.layout.item_mine_envelope
    }

    override fun bind(viewHolder: ViewHolder, position: Int) {

        // The envelope's lifetime in milliseconds of epoch time. For example, createTime 1,000,000
        // and hbExpiredTime 1,060,000 give 60 seconds.
        val period = Duration.between(
            Instant.ofEpochMilli(createTime),
            Instant.ofEpochMilli(data.hbExpiredTime)
        )


        // The lifetime minus the whole seconds since bindTime. With 60 seconds of lifetime and
        // 15,500 ms gone since bindTime, 15 is subtracted and 45 are left. The result can be
        // negative once the envelope has expired.
        var remainSeconds = period.seconds - ((System.currentTimeMillis() - bindTime) / 1000)


        countDownDisposable?.cancel()
        this.viewHolder = viewHolder

        // Once every share is taken, status 4 replaces whatever status the data carried.
        if (data.snatchCount == data.totalCount) {
            data.status = 4
        }


        // Expiry only applies when the envelope is not already at status 4, so a fully taken
        // envelope keeps status 4 even after its time is up.
        if (remainSeconds.toInt() <= 0 && data.status != 4) {
            data.status = 5
        }
        // The countdown runs only for envelopes that still have time left and have not been
        // settled to status 4 or 5.
        if (remainSeconds.toInt() > 0
            && data.status != 4
            && data.status != 5
        ) {
            startCountDown(remainSeconds)
        }

        viewHolder.containerView.findViewById<TextView>(R.id.envelope_num_tv).run {
            // Only the part before the first dot is shown, so "12.50" becomes 12 and "8" stays 8.
            // That part must parse as an Int.
            text = if (data.amount.contains(".")) {
                "红包：" + data.amount.split(".")[0].toInt()
            } else {
                "红包：" + data.amount
            }
        }

        viewHolder.containerView.findViewById<TextView>(R.id.bomb_tv).run { text = "雷点：" + data.thunderPoints }

        viewHolder.containerView.findViewById<TextView>(R.id.left_num).run {
            text = "剩余：" + (data.totalCount - data.snatchCount) + "/" + (data.totalCount)
        }

        viewHolder.containerView.findViewById<TextView>(R.id.time).run {
            // A negative remainder is shown as 0 rather than as a negative number of seconds.
            text = "${if (remainSeconds.toInt() <= 0) 0 else remainSeconds}秒"
        }

        GlideImageUtils.loadGlideImage(
            viewHolder.containerView.findViewById(R.id.img_header),
            hbChatRecord.headUrl ?: "",
            R.drawable.profile_header_default
        )
        viewHolder.containerView.findViewById<TextView>(R.id.name_tv).run { text = hbChatRecord.nickName }

        viewHolder.containerView.findViewById<TextView>(R.id.bomb_status).run {
            text = when (data.status) {
                0 -> ""
                1 -> "未中雷"
                2 -> "已中雷"
                3 -> "预中雷"
                4 -> "已领完"
                5 -> "已过期"
                else -> ""
            }

        }

        viewHolder.containerView.findViewById<TextView>(R.id.bomb_status)
            .setTextColor(
                Color.parseColor(
                    when (data.status) {
                        0 -> "#ffffff"
                        1 -> "#ffffff"
                        2 -> "#ffffff"
                        3 -> "#ffffff"
                        4 -> "#ffffff"
                        5 -> "#ffffff"
                        else -> "#ffffff"
                    }
                )
            )

        // Maps status to one of updateIcon's three icon states. Statuses 4 and 5 also force the
        // time text to zero, which overrides the value written above.
        when (data.status) {
            0 -> {
                updateIcon(viewHolder, 1, data.playType)
            }
            1, 2, 3 -> {
                updateIcon(viewHolder, 2, data.playType)

            }

            4, 5 -> {
                viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
                updateIcon(viewHolder, 3, data.playType)

            }
        }

        // The listener passes this item itself, so the caller gets data and hbChatRecord without a
        // position lookup.
        viewHolder.containerView.findViewById<LinearLayout>(R.id.red_envelope_box).setOnClickListener {
            clickAction?.invoke(this)
        }


    }

    override fun unbind(viewHolder: ViewHolder) {
        super.unbind(viewHolder)
        viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).stopAnimation()
        this.viewHolder = null
    }

    /**
     * State 1 plays an SVGA animation. States 2 and 3 show the same static image and triangle
     * tint. In each state, playType 2 picks the multi asset and any other value picks the single
     * one.
     */
    private fun updateIcon(viewHolder: ViewHolder, iconState: Int, playType: Int) {
        when (iconState) {
            1 -> {
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected = true

                // The check stops a rebind from decoding again and restarting an animation that is
                // already playing.
                if (!viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).isAnimating()) {
                    //动画没有在播放
                    val bombName = if (playType == 2) {
                        "multiBomb.svga"
                    } else {
                        "singleBomb.svga"
                    }


                    // Decoding runs asynchronously, and the callback swaps visibility on this same
                    // holder when it finishes.
                    SVGAParser(viewHolder.containerView.context).decodeFromAssets(bombName, EnvelopeSvgaCallback(viewHolder))
                    viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                        .setColorFilter(Color.parseColor("#fb9b44"))

                }
            }
            2 -> {
                if (playType == 2) {
                    GlideImageUtils.loadGlideImage(
                        viewHolder.containerView.findViewById(R.id.img_icon),
                        R.drawable.im_envelope_multi_s3
                    )
                } else {
                    GlideImageUtils.loadGlideImage(
                        viewHolder.containerView.findViewById(R.id.img_icon),
                        R.drawable.im_envelope_single_s3
                    )
                }
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected =
                    false
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility =
                    View.INVISIBLE
                viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                    .setColorFilter(Color.parseColor("#fde1c3"))
            }
            3 -> {

                if (playType == 2) {
                    GlideImageUtils.loadGlideImage(
                        viewHolder.containerView.findViewById(R.id.img_icon),
                        R.drawable.im_envelope_multi_s3
                    )
                } else {
                    GlideImageUtils.loadGlideImage(
                        viewHolder.containerView.findViewById(R.id.img_icon),
                        R.drawable.im_envelope_single_s3
                    )
                }
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected =
                    false
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility =
                    View.INVISIBLE
                viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                    .setColorFilter(Color.parseColor("#fde1c3"))
            }
        }

    }


    /**
     * Holds the view holder it was created with and switches between the animated view and the
     * static img_icon. On a parse error it falls back to a static image.
     */
    class EnvelopeSvgaCallback(val viewHolder: ViewHolder) : SVGAParser.ParseCompletion {
        override fun onError() {
            GlideImageUtils.loadGlideImage(
                viewHolder.containerView.findViewById(R.id.img_icon),
                R.drawable.im_envelope_msg
            )
            viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
            viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility = View.INVISIBLE
        }

        override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
            viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).setVideoItem(videoItem)
            viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).startAnimation()
            viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.INVISIBLE
            viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility = View.VISIBLE

        }
    }

    /**
     * Counts remainSeconds ticks, one per second. Each tick writes the timer's value as the
     * seconds text. Completion sets data.status to 5 before notifyChanged, so the payload bind
     * sees status 5 in data as well as in the payload.
     */
    private fun startCountDown(remainSeconds: Long) {

        countDownDisposable = CountdownTimer.builder()
            .totalCount(
                remainSeconds
            ) //一共倒计时xx秒
            .period(1)         //更新进度的间隔
            .unit(TimeUnit.SECONDS)
            .onError(ErrorLogger())
            .onComplete {

                // 倒计时结束执行
                data.status = 5
                notifyChanged(Payload.Status(5))
            }
            .onTick { progress: Long ->

                viewHolder?.run {
                    // viewHolder is null after unbind, so ticks from a timer whose row has
                    // scrolled away change nothing.
                    containerView.findViewById<TextView>(R.id.time)?.run {
                        text = "${progress.toInt()}秒"
                    }
                }
            }
            .build()
            .start()
    }

    /**
     * Passes timer errors to ErrorReporter, casting each value to Throwable.
     */
    private class ErrorLogger<T> : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            logError(t)
        }

        fun logError(t: T) {
            ErrorReporter.report(t as Throwable)
        }
    }

    /**
     * In Groupie, the base implementation calls the full bind, so every field is rebuilt first and
     * the payload branches below then overwrite parts of it.
     */
    override fun bind(viewHolder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.bind(viewHolder, position, payloads)
        if (payloads.isNotEmpty()) {

            // A Snatch payload takes precedence over any Status payload in the same batch. Within
            // each kind, only the last payload is used.
            if (payloads.any { it is Payload.Snatch }) {
                val item = payloads.last { it is Payload.Snatch } as Payload.Snatch

                viewHolder.containerView.findViewById<TextView>(R.id.left_num).run {
                    // Uses the count carried by the payload instead of data.snatchCount. For
                    // example, totalCount 10 and count 3 show 7/10.
                    text =
                        "剩余：" + (data.totalCount - item.count) + "/" + (data.totalCount)

                }


            } else if (payloads.any { it is Payload.Status }) {
                // The label text and colour follow the payload's status, while the icon branch
                // below reads data.status.
                val item = payloads.last { it is Payload.Status } as Payload.Status


                viewHolder.containerView.findViewById<TextView>(R.id.bomb_status).run {
                    text = when (item.status) {
                        0 -> ""
                        1 -> "未中雷"
                        2 -> "已中雷"
                        3 -> "预中雷"
                        4 -> "已领完"
                        5 -> "已过期"
                        else -> ""
                    }

                }

                viewHolder.containerView.findViewById<TextView>(R.id.bomb_status)
                    .setTextColor(
                        Color.parseColor(
                            when (item.status) {
                                0 -> "#ffffff"
                                1 -> "#ffffff"
                                2 -> "#ffffff"
                                3 -> "#ffffff"
                                4 -> "#ffffff"
                                5 -> "#ffffff"
                                else -> "#ffffff"
                            }
                        )
                    )
                when (data.status) {
                    0 -> {
                        updateIcon(viewHolder, 1, data.playType)
                    }
                    1, 2, 3 -> {
                        updateIcon(viewHolder, 2, data.playType)

                    }

                    4, 5 -> {
                        // Settled states stop the timer so that no more ticks overwrite the zero
                        // time text.
                        countDownDisposable?.cancel()
                        viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
                        updateIcon(viewHolder, 3, data.playType)

                    }
                }


            }


        }
    }

}
