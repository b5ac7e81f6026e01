/*
 * Shows one red envelope as a Groupie row: its amount, how many remain, a seconds countdown and a
 * status label and style. A full bind runs bindEnvelope, which works out the seconds left, moves
 * data.status to 4 (all snatched) or 5 (expired) when needed, and starts a per-item CountdownTimer
 * for live envelopes. Partial binds carry Payload objects to applyPayloads, which patches only the
 * remaining count or the status label. The timer's onComplete sets data.status to 5 and posts a
 * Status payload, so the item re-binds itself. boundHolder is set on bind and cleared on unbind,
 * and the timer's ticks write through it.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.briderix.arch.rx.CountdownTimer
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelopeDragon
import com.briderix.pie.utils.loadGlideImage
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.widget.AkSVGAImageView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration

open class RedEnvelopeItem(
    open val data: RedEnvelopeDragon,
    open val hbChatRecord: HbChatRecord,
    open val createdTime: Long,
    open val loadedTime : Long,
    open val clickCallback: ((RedEnvelopeItem) -> Unit)?
) : Item() {
    /**
     * There is one timer per item. bindEnvelope cancels it before it may start a new one, and
     * applyPayloads cancels it when data.status is 4 or 5.
     */
    private var countdownTimer: CountdownTimer? = null

    /**
     * Holds the view the item is currently bound to. onTick goes through this reference, so a tick
     * that fires after releaseHolder clears it changes no view.
     */
    var boundHolder: GroupieViewHolder? = null
        private set
    override fun getLayout(): Int {
        return R.layout.item_mine_envelope
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindEnvelope(viewHolder,position)
    }

    /**
     * Groupie uses this overload for payload-based partial updates, such as the Status payload
     * posted when the timer completes.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        applyPayloads(viewHolder,position, payloads)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        releaseHolder(viewHolder)
    }

    open fun applyPayloads(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        // Groupie's default payload bind falls through to the two-argument bind, so bindEnvelope
        // runs in full first and the payload changes are then laid over it.
        super.bind(viewHolder, position, payloads)

        if (payloads.isNotEmpty()) {

            // A Snatch payload takes precedence over Status when both are queued, and only the
            // last payload of each kind counts. Its count is taken as the number snatched:
            // totalCount 10 with count 3 shows 7/10.
            if (payloads.any { it is Payload.Snatch }) {
                val payLoad = payloads.last { it is Payload.Snatch } as Payload.Snatch
                viewHolder.containerView.findViewById<TextView>(R.id.left_num).text ="剩余：${data.totalCount-payLoad.count}/${data.totalCount}"
            } else if (payloads.any { it is Payload.Status }) {
                val payLoad = payloads.last { it is Payload.Status } as Payload.Status
                // Status codes 1 to 5 each map to a label, and any other value clears the text.
                viewHolder.containerView.findViewById<TextView>(R.id.bomb_status).text = when (payLoad.status) {
                    1 -> "未中雷"
                    2 -> "已中雷"
                    3 -> "预中雷"
                    4 -> "已领完"
                    5 -> "已过期"
                    else -> ""
                }
                viewHolder.containerView.findViewById<TextView>(R.id.bomb_status)
                    .setTextColor(Color.parseColor("#ffffff"))

                // The style comes from data.status, not from the payload's status. 0 gives style
                // 1, 1 to 3 give style 2, and 4 and 5 give style 3 with the timer stopped and the
                // time reset to 0.
                when (data.status) {
                    0 -> {
                        applyStatusStyle(viewHolder, 1)
                    }
                    1 -> {
                        applyStatusStyle(viewHolder, 2)
                    }
                    2 -> {
                        applyStatusStyle(viewHolder, 2)
                    }
                    3 -> {
                        applyStatusStyle(viewHolder, 2)
                    }
                    4 -> {
                        applyStatusStyle(viewHolder, 3)
                        countdownTimer?.cancel()
                        viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
                    }
                    5 -> {
                        applyStatusStyle(viewHolder, 3)
                        countdownTimer?.cancel()
                        viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
                    }
                }

            }

        }


    }

    /**
     * Example: createdTime 1,000,000 ms and hbExpiredTime 1,060,000 ms give 60 s. If loadedTime
     * was 25,500 ms ago, integer division removes 25 s, which leaves 35 s.
     */
    open fun bindEnvelope(viewHolder: GroupieViewHolder, position: Int) {

        // seconds left until expiry, less the time passed since the list was loaded
        var countDown = Duration.between(
            org.threeten.bp.Instant.ofEpochMilli(createdTime),
            org.threeten.bp.Instant.ofEpochMilli(data.hbExpiredTime)
        ).seconds-(System.currentTimeMillis()-loadedTime)/1000
        // The old timer is cancelled before a new one can start, so a re-bound row never runs two
        // timers.
        countdownTimer?.cancel()
        boundHolder = viewHolder
        // The fully-snatched check runs before the expiry check, so an envelope that is both full
        // and out of time ends as 4, not 5.
        if (data.snatchCount == data.totalCount) {
            data.status = 4
        }

        if (countDown.toInt() <= 0 && data.status != 4) {
            data.status = 5
        }


        // Only envelopes with time left that are neither finished nor expired get a live timer.
        if (countDown.toInt() > 0 &&
            data.status != 4 &&
            data.status != 5) {
            startCountdown(countDown)
        }

        // Only the integer part of a decimal amount is shown: "12.50" becomes 12.
        viewHolder.containerView.findViewById<TextView>(R.id.envelope_num_tv).text = if(data.amount.contains(".")){
            "红包："+ data.amount.split(".")[0].toInt()
        }else{
            "红包："+data.amount
        }



        viewHolder.containerView.findViewById<TextView>(R.id.left_num).text =
            "剩余：${data.totalCount - data.snatchCount}/${data.totalCount}"
        // A negative countdown is shown as 0 seconds.
        viewHolder.containerView.findViewById<TextView>(R.id.time).text = "${if(countDown.toInt()<=0){
            0}else{countDown }}秒"
        viewHolder.containerView.findViewById<RoundedImageView>(R.id.img_header).loadGlideImage(
            hbChatRecord.headUrl ?: "",
            R.drawable.profile_header_default
        )
        viewHolder.containerView.findViewById<TextView>(R.id.name_tv).text = hbChatRecord.nickName
        // At full bind only statuses 4 and 5 get a label. The labels for codes 1 to 3 appear only
        // through Status payloads.
        viewHolder.containerView.findViewById<TextView>(R.id.bomb_status).text = when (data.status) {
            4 -> "已领完"
            5 -> "已过期"
            else -> ""
        }


        viewHolder.containerView.findViewById<TextView>(R.id.bomb_status)
            .setTextColor(Color.parseColor("#ffffff"))

        // Statuses 1 to 3 get no style change at full bind.
        when (data.status) {
            0 -> {
                applyStatusStyle(viewHolder, 1)
            }
            4 -> {
                applyStatusStyle(viewHolder, 3)
                viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
            }
            5 -> {
                applyStatusStyle(viewHolder, 3)
                viewHolder.containerView.findViewById<TextView>(R.id.time).text = "0秒"
            }
        }

        // The callback receives this item, so a handler can read data and boundHolder.
        viewHolder.containerView.findViewById<LinearLayout>(R.id.red_envelope_box).setOnClickListener{
            clickCallback?.invoke(this)
        }
    }

    /**
     * Stops the SVGA animation and clears boundHolder, so timer ticks after unbind update nothing.
     */
    open fun releaseHolder(viewHolder: GroupieViewHolder) {

        super.unbind(viewHolder)
        viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).stopAnimation()
        boundHolder = null
    }

    // style 1: selected envelope look; styles 2 and 3: finished envelope look
    private fun applyStatusStyle(viewHolder: GroupieViewHolder, status: Int) {
        // Styles 2 and 3 set the same drawable, selection and tint. Every style shows the static
        // img_icon and hides the SVGA view, and only style 1 marks the envelope selected.
        when (status) {
            1 -> {
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected = true
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).loadGlideImage(
                    R.drawable.im_envelope_msg_dragon
                )
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE

                viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility =
                    View.INVISIBLE

                viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                    .setColorFilter(Color.parseColor("#fb9b44"))
            }
            2 -> {
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).loadGlideImage(
                    R.drawable.im_envelope_dragon_finish
                )
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected = false
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility =
                    View.INVISIBLE
                viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                    .setColorFilter(Color.parseColor("#fde1c3"))
            }
            3 -> {
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).loadGlideImage(
                    R.drawable.im_envelope_dragon_finish
                )
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.envelope).isSelected = false
                viewHolder.containerView.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<AkSVGAImageView>(R.id.img_envelope_icon).visibility =
                    View.INVISIBLE
                viewHolder.containerView.findViewById<ImageView>(R.id.triangle)
                    .setColorFilter(Color.parseColor("#fde1c3"))
            }
        }
    }

    /**
     * CountdownTimer ticks once per second for countDown ticks. Each tick writes its value in
     * seconds into the bound row, and any error goes to ErrorConsumer.
     */
    private fun startCountdown(countDown: Long) {
        countdownTimer = CountdownTimer.builder()
            .totalCount(countDown)
            .period(1)                            // 每 1 秒执行一次
            .unit(TimeUnit.SECONDS)
            .onError(ErrorConsumer)                       // 错误处理
            .onComplete {
                // data.status is set before notifying, so applyPayloads, which styles by
                // data.status, picks the expired look.
                data.status = 5

                notifyChanged(Payload.Status(5))
                // 倒计时完成
            }
            .onTick {
                // 每秒执行一次
                boundHolder?.containerView?.findViewById<TextView>(R.id.time)?.text = "${it.toInt()}秒"

            }
            .build()
            .start()
    }

    /**
     * A single shared object that forwards any timer error to ErrorReporter.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)

        }

        private fun logError(t: Throwable) {
            ErrorReporter.report(t)
        }
    }

}
