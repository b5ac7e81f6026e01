/*
 * Lists one day's account change records, starting with today. actualLazyLoad sets the toolbar
 * title and calls load. load shows the chosen day, turns it into start and end timestamps covering
 * the whole day, and asks for the first page sorted by createTime descending. It then replaces the
 * rows with BusinessOrderItem entries. Tapping the day opens a date picker, whose choice becomes
 * the new day and triggers load again. Tapping a row hands it to openBusinessDetail.
 */
package com.briderix.pie.ui.report

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.openBusinessDetail
import com.briderix.pie.ui.report.adapter.BusinessOrderItem
import com.briderix.pie.ui.report.cashflow.ReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The member's own account changes of one day (UniversalActivity 52, startAccountChangeFragment): today
 * first, the day row picks another; a row opens its detail (openBusinessDetail).
 */
class AccountChangeFragment : UniversalFragment() {

    private val model by fragmentViewModel(ReportRepository::class.java)
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The selected day: the date picker writes it and load reads it.
     */
    private var day: LocalDate = LocalDate.now()
    private lateinit var dayView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account_change, container, false)
        view.findViewById<RecyclerView>(R.id.rv_account_change).adapter = adapter
        dayView = view.findViewById(R.id.tv_account_change_day)
        dayView.setOnClickListener(this)
        // The cast to BusinessOrderItem holds because load adds only that item type to the
        // adapter.
        adapter.setOnItemClickListener { item, _ ->
            openBusinessDetail(this, requireActivity() as BaseActivity, item as BusinessOrderItem)
        }
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.report_account_change)
        load()
    }

    private fun load() {
        dayView.text = day.toString()
        // LocalTime.MIN and MAX make the range run from midnight to the last instant of the same
        // day, so no record of the chosen day is left out.
        val start = DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(day, LocalTime.MIN)).time)
        val end = DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(day, LocalTime.MAX)).time)
        // Only page 1 is fetched, and the second half of the returned pair is ignored.
        model.queryPageWithTotal("", 1, start, end, "createTime", "desc").subscribe({ (page, _) ->
            adapter.clear()
            page.records.forEach { adapter.add(BusinessOrderItem(it)) }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        if (v === dayView) {
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                day = LocalDate.of(year, month + 1, dayOfMonth)
                load()
            }, day.year, day.monthValue - 1, day.dayOfMonth).show()
        }
    }
}
