/*
 * Shows a single rebate-day record whose id travels through the fragment arguments. newInstance
 * stores the id, and onCreate reads it back before any loading. onCreateView inflates the binding
 * once and returns the same root on later calls. When the lazy-load hook fires, loadRecord shows a
 * loading indicator, queries the record and writes its fields into eight text views. The
 * subscription is tied to onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.databinding.LotteryDetailBackBinding
import com.briderix.pie.ui.report.cashflow.ReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.toast

class LotteryDetailBackFragment : UniversalFragment(), View.OnClickListener {
    private val model: ReportRepository by fragmentViewModel(ReportRepository::class.java)
    private lateinit var binding: LotteryDetailBackBinding
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var detailId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            detailId = it.getLong("01")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned only on the first inflation, so later calls reuse both the view
        // and the binding that points into it.
        if (reusedView == null) {
            binding =
                inflater.inflateBinding(R.layout.fragment_lottery_detail_back, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadRecord()
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadRecord() {
        // Both the success and the error path dismiss the loading indicator and call
        // setLock(false), so neither outcome leaves them pending.
        myActivity.showLoading()
        model.queryRebateDay(detailId)
            .subscribe({
                myActivity.dismissLoading()
                // A success status with null data is treated like a failure and shows the response
                // message.
                if (it.status() && it.body.data != null) {
                    fillRecord(it.body.data!!)
                } else {
                    showDefault(it.message())
                }
                setLock(false)
            }, {
                setLock(false)
                myActivity.dismissLoading()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    private fun fillRecord(record: RebateDayRecord) {
        binding.tv1.text = record.activityName
        binding.tv2.text = record.cashgiftTypeName
        // The amount gets the 元 suffix and the rate gets %, while validBetAmount is shown with no
        // unit.
        binding.tv3.text = "${AmountFormatter.formatDoubleToTwoPlaces(record.rebateAmount)}元"
        binding.tv4.text = record.level.toString()
        binding.tv5.text = "${AmountFormatter.formatDoubleToTwoPlaces(record.rebateRate)}%"
        binding.tv6.text = record.summaryDay
        binding.tv7.text = AmountFormatter.formatDoubleToTwoPlaces(record.validBetAmount)
        binding.tv8.text = record.sendTime
    }

    companion object {
        @JvmStatic
        fun newInstance(detailId:Long) = LotteryDetailBackFragment().apply {
            arguments = Bundle().apply {
                putLong("01", detailId)
            }
        }

    }
}
