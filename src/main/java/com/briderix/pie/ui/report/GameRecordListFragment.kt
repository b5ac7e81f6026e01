/*
 * Shows today's per-game betting records in a list, sorted by order amount in descending order.
 * When the view is created, the day's range is built and sent with one sort entry to the
 * repository. On success, each record becomes a row in a Groupie adapter, and tapping a row opens
 * UniversalActivity with that game's name and code. The pending request is kept so that
 * onDestroyView can dispose it.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.startFromFragment
import com.briderix.pie.R
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.Record
import com.briderix.pie.ui.report.cashflow.ReportRepository2
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.loadGlideImageFitCenter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class GameRecordListFragment : UniversalFragment() {
    private val model: ReportRepository2 by fragmentViewModel(ReportRepository2::class.java)

    /**
     * These two values are sent as the only SortList entry of the report request.
     */
    private var sortField: String = "orderAmount"
    private var sortOrder = "desc"

    /**
     * Captured once when the fragment is constructed, not when the view is recreated, so the
     * queried day is the one current at construction.
     */
    private val today = LocalDateTime.now()
    private lateinit var startDay: LocalDateTime

    private lateinit var chooseDay: LocalDateTime

    private var reportRequest: Disposable? = null


    companion object {
        @JvmStatic
        fun newInstance(): GameRecordListFragment {
            return GameRecordListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gamerecord_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Spans the whole captured date: a today at 14:30 gives startDay at 00:00 and chooseDay at
        // 23:59:59.999999999 of that same date.
        startDay = LocalDateTime.of(today.toLocalDate(), LocalTime.MIN)
        chooseDay = LocalDateTime.of(today.toLocalDate(), LocalTime.MAX)

        // Both ends are converted to java.util.Date millis and formatted as strings before being
        // sent.
        reportRequest = model.fetchGameReport(
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(startDay).time),
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(chooseDay).time),
            1,
            mutableListOf(QueryGameReport.SortList(sortField, sortOrder))
        )
            .subscribe({
                if (it.status()) {
                    // The adapter is created and attached only on a successful response, so after
                    // a failure the RecyclerView keeps whatever adapter it had.
                    val adapter = GroupAdapter<ViewHolder>()
                    requireView().findViewById<RecyclerView>(R.id.rv_game_record).adapter = adapter
                    // A successful response must carry both data and gameReportList, or the
                    // non-null assertions throw inside the success callback.
                    val items: kotlin.collections.List<Record> =
                        it.body.data!!.gameReportList!!
                    for (item in items) {
                        adapter.add(GameRecordItem(item))
                    }

                    // Rows that are not GameRecordItem are ignored; the record each item wraps
                    // supplies the name and code passed to the next screen.
                    adapter.setOnItemClickListener(OnItemClickListener { item2, _ ->
                        if (item2 is GameRecordItem) {
                            val bundle = Bundle()
                            bundle.putInt("01", 41)
                            bundle.putString("03", item2.record.gameName)
                            bundle.putString(
                                "04",
                                item2.record.gameCode
                            )

                            startFromFragment(this, UniversalActivity::class.java, bundle)
                        }
                    })
                } else {
                    // A non-success status shows the response message; a thrown error goes to
                    // ThrowableConsumer, which only reports it.
                    showDefault(it.message())
                }
            }, ThrowableConsumer)

    }

    override fun onClick(v: View?) {
    }


    override fun onDestroyView() {
        // Disposing here stops a late response from reaching requireView after the view is gone.
        reportRequest?.dispose()
        reportRequest = null
        super.onDestroyView()
    }


    /**
     * Each row holds one Record and exposes it so that the click listener can read gameName and
     * gameCode.
     */
    class GameRecordItem(val record: Record) : Item() {

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.ViewHolder, position: Int) {
            bindRecord(viewHolder, position)
        }

        override fun getLayout(): Int {
            return R.layout.item_game_record_cell
        }


        fun bindRecord(viewHolder: com.xwray.groupie.kotlinandroidextensions.ViewHolder, position: Int) {
            // The logo is loaded only when the URL is non-null; a null URL leaves the ImageView
            // untouched.
            record.thirdGameLogoUrl?.apply {
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_third_game_logo)
                    .loadGlideImageFitCenter(this)
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tv_third_game_name).text =
                record.gameName
            // Both amounts are shown through plain toString, without the two-place formatting used
            // elsewhere.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_bet_amount).text =
                record.orderAmount.toString()
            viewHolder.itemView.findViewById<TextView>(R.id.tv_profit_loss).text =
                record.profitAmount.toString()
        }
    }
}
