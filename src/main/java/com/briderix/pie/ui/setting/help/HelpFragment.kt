/*
 * Shows the FAQ list and expands an entry on tap. actualLazyLoad fetches the questions and passes
 * them to the adapter as FaqItems. A tap on a title reaches onClick through the adapter's click
 * listener, which fetches that entry's answer, stores it on the item's Faq and marks the item open
 * before redrawing just that row.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.model.SecurityDataRepository
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * The FAQ (UniversalActivity 21): the questions of all types; tapping one fetches its answer and
 * shows it under the question.
 */
class HelpFragment : UniversalFragment() {
    private val model by fragmentViewModel(SecurityDataRepository::class.java)
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired once and kept in reusedView. Later calls return that same
        // view, so the adapter and listener are set up only once.
        if (reusedView == null) {
            val view = inflater.inflate(R.layout.fragment_help, container, false)
            view.findViewById<RecyclerView>(R.id.recycler).let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
            }
            adapter.setClickListener(this)
            reusedView = view
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        model.queryAllFaqByType2(Faq.Req2(0))
            .subscribe({ list -> adapter.setItems(list.map { FaqItem(it) }) }, { ErrorReporter.report(it) })
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        // The tapped view's holder gives the row position, and the item at that position is the
        // FaqItem whose title was registered for clicks in bind.
        answer(adapter[AdapterUtils.getHolder(v).adapterPosition] as FaqItem)
    }

    private fun answer(item: FaqItem) {
        // A null id is sent as 0.
        model.getFaq(Faq.Req2(item.faq.id ?: 0)).subscribe({
            if (it.status()) {
                // open is only ever set to true, so tapping an open question fetches its answer
                // again and leaves it open.
                item.faq.content = it.body.data?.content
                item.open = true
                adapter.notifyItemChanged(adapter.items.indexOf(item))
            } else {
                showDefault(it.message())
            }
        }, { ErrorReporter.report(it) }).addTo(onDestroyComposite)
    }

    class FaqItem(val faq: Faq) : BindableItem() {
        var open = false

        override fun getLayout() = R.layout.item_help_todo

        override fun bind(holder: ItemHolder) {
            holder.findViewById<TextView>(R.id.txt_title).text = faq.title
            holder.findViewById<TextView>(R.id.txt_content).apply {
                text = faq.content
                // Visibility is set on every bind because holders are recycled between items.
                visibility = if (open) View.VISIBLE else View.GONE
            }
            holder.addClickViewId(R.id.txt_title)
        }
    }
}
