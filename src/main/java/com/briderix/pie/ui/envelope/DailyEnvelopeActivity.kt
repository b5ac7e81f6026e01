/*
 * On create, and again after every successful sign-in, load fires two independent queries. One
 * fills the sign-in summary, the rule text and one column per day; the other fills the log. Each
 * callback clears its own container before refilling it, so repeated loads never stack rows. A tap
 * on btn_sign signs today in and shows the amount got in a plain dialog.
 */
package com.briderix.pie.ui.envelope

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.databinding.DailyEnvelopeBinding
import com.briderix.pie.databinding.DailyEnvelopeGetDialogBinding
import com.briderix.pie.databinding.ItemDailyEnvelopeLogBinding
import com.briderix.pie.utils.tools.toast

/**
 * The daily envelope: the week's sign-in days from getSignProcess2, a button that signs today in
 * through addSignRecord2 and shows the amount got, and the member's past sign-ins from getSignRecords.
 */
class DailyEnvelopeActivity : BaseActivity() {

    /**
     * Lazily built from the activity's viewModelFactory, so the first click or load creates it.
     */
    private val sign by lazy { ViewModelProvider(this, viewModelFactory).get(SignRepository::class.java) }

    private lateinit var binding: DailyEnvelopeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_envelope)
        // The activity itself is the listener; onClick ignores every view except btn_sign.
        binding.root.findViewById<View>(R.id.btn_sign).setOnClickListener(this)
        load()
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.btn_sign) return
        // No day is sent: the server signs in today.
        sign.addSignRecord2(null).subscribe({
            val got = it.data()
            // A refused sign-in, or one with no data, shows the server's message; no dialog opens
            // and nothing is reloaded.
            if (!it.status() || got == null) return@subscribe showDefault(it.message())
            val dialog = DataBindingUtil.inflate<DailyEnvelopeGetDialogBinding>(layoutInflater,
                R.layout.fragment_daily_envelope_get_dialog, null, false)
            // For example, signAmount 0.5 and totalSignAmount 3.5 read "恭喜获得 0.5 元" on the first
            // line and "累计 3.5 元" on the second.
            dialog.root.findViewById<TextView>(R.id.txt_get_amount).text = "恭喜获得 ${got.signAmount} 元\n累计 ${got.totalSignAmount} 元"
            // A plain Dialog that a touch outside closes; it is not a DialogFragment, so it is not
            // kept across recreation.
            Dialog(this).apply { setContentView(dialog.root); setCanceledOnTouchOutside(true) }.show()
            // Reloads so that today's column turns to signed and the new record appears in the
            // log.
            load()
        }, { it.toast() }).addTo(onDestroyComposite)
    }

    /**
     * The two queries can complete in either order; each touches only its own views.
     */
    private fun load() {
        sign.getSignProcess2().subscribe({
            // A response without data leaves the summary and the day columns as they were.
            val process = it.data() ?: return@subscribe
            binding.root.findViewById<TextView>(R.id.txt_sign_total).text =
                "已签到 ${process.totalSignCount} 天，共领取 ${process.totalSignAmount} 元"
            binding.root.findViewById<TextView>(R.id.txt_sign_rule).text = process.description
            val days = binding.root.findViewById<LinearLayout>(R.id.ll_sign_days)
            // Cleared first so that a reload replaces the columns instead of adding a second set.
            days.removeAllViews()
            for (day in process.list) {
                // Width 0 with weight 1f gives every day an equal share of the row. isSign 1 shows
                // "已签"; any other value shows "未签".
                days.addView(TextView(this).apply {
                    gravity = Gravity.CENTER
                    text = "${day.weekDay}\n${day.signAmount}\n${if (day.isSign == 1) "已签" else "未签"}"
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }, { it.toast() }).addTo(onDestroyComposite)
        sign.getSignRecords().subscribe({
            val log = binding.root.findViewById<LinearLayout>(R.id.ll_sign_log)
            log.removeAllViews()
            // Null data counts as an empty list, so the log is still cleared.
            for (record in it.data().orEmpty()) {
                // Inflated against log for its layout params but not attached, then added by hand.
                val row = DataBindingUtil.inflate<ItemDailyEnvelopeLogBinding>(layoutInflater,
                    R.layout.item_daily_envelope_log, log, false)
                (row.root as TextView).text = "${record.signDate}  +${record.receiveAmount}"
                log.addView(row.root)
            }
        }, { it.toast() }).addTo(onDestroyComposite)
    }
}
