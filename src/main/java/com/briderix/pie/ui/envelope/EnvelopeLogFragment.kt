/*
 * Shows a refreshable list of envelope log records whose kind is picked by envelopeType (positive
 * loads the request log, zero or negative the send log), with one summary row fixed at adapter
 * position 0 and the fetched records after it. onViewCreated seeds the summary row and starts the
 * first load; onRefresh fetches on the IO dispatcher, fills the summary's log and swaps in the
 * records. Row clicks open the record's envelope details, the filter view opens an action dialog,
 * and onTypeChanged reloads when the type differs. The inflated view is cached in reusedView, so
 * it and the adapter survive view recreation.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.arch.common.RefreshUtils
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.holder.ArchResult as ItemAdapter
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.holder.ItemImageLoader
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.presentation.replaceFragment
import com.briderix.arch.presentation.showDialogFragment
import com.briderix.pie.R
import com.briderix.pie.databinding.EnvelopeLogBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.envelope.item.EnvelopeRecord
import com.briderix.arch.common.ViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnvelopeLogFragment : EnvelopeFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ItemImageLoader {

    /**
     * Title follows the same split as the repository: any positive type gets the first title, zero
     * or negative the second.
     */
    override fun getTitle(): String = if (envelopeType > 0) "收红包" else "发红包"

    private lateinit var binding: EnvelopeLogBinding

    private val adapter = ItemAdapter()
    /**
     * Built with whatever envelopeType holds when the fragment is constructed, so onRefresh
     * reassigns its type before every load.
     */
    private val summaryItem = EnvelopeRecord.EnvelopeRecordItem(null, envelopeType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setClickListener(this)
        adapter.setImageLoader(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and setup run only the first time; later calls return the cached root, and
        // binding keeps pointing at that first inflation.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_envelope_log, container)

            ViewHelper.styleRefresh(binding.refresh)
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
            binding.recycler.addItemDecoration(
                DividerBuilder.with(requireActivity())
                    .color(R.color.divider, R.dimen.size_04dp)
                    .build()
            )

            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty adapter means the first display, so the summary row is added before any records
        // and a load starts with the spinner already shown; a returning view keeps its rows and
        // does not reload.
        if (adapter.itemCount == 0) {
            binding.refresh.isRefreshing = true
            adapter.addItem(summaryItem)
            onRefresh()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_filter -> {
                showDialogFragment(
                    EnvelopeActionDialogFragment.newInstance()
                )
            }
            else -> {
                // Any other clicked view is treated as a row: its holder gives the EnvelopeRecord,
                // whose envelope id opens the detail fragment in R.id.container.
                val holder = AdapterUtils.getHolder<ViewDataBinding>(v)
                val item = holder.getItem<EnvelopeRecord>()
                requireActivity().replaceFragment(
                    EnvelopeInfoFragment.newInstance(
                        item.item.envelopeId()
                    ), true, R.id.container
                )
            }

        }
    }


    override fun loadImage(imageView: ImageView, holder: ItemHolder) {
        // The holder is not used; every row loads through the same loader bound to this fragment.
        ViewHelper.loadImage(imageView, ImageLoader.with(this))
    }

    override fun onRefresh() {
        summaryItem.type = envelopeType
        lifecycleScope.launch {
            try {
                val items = ArrayList<EnvelopeRecord>()
                // The network call and the wrapping of each page item into an EnvelopeRecord both
                // run on the IO dispatcher; the block returns the whole result for the summary.
                val log = withContext(Dispatchers.IO) {
                    val result = getEnvelopeRepository().getEnvelopeLog(envelopeType)
                    for (item in result.page.items) {
                        items.add(EnvelopeRecord(item, envelopeType))
                    }
                    result
                }
                summaryItem.log = log
                // position 0 holds the summary row, records follow it
                if (adapter.itemCount > 1) {
                    // With 5 records from a previous load the count is 6, so rows from index 1 are
                    // replaced and the summary stays; a count of 1 means no records yet, so they
                    // are appended.
                    adapter.replaceFrom(1, items.toList())
                } else adapter.addAll(items.toList())
            } catch (e: Exception) {
                // On failure the error is reported and the rows already shown stay unchanged.
                ViewHelper.reportError(e)
            } finally {
                // Runs on success and failure alike, redrawing the summary row with envelopeType
                // as payload and passing 300L to RefreshUtils.hideRefresh.
                adapter.notifyItemChanged(0, envelopeType)
                RefreshUtils.hideRefresh(binding.refresh, 300L)
            }
        }
    }

    override fun onTypeChanged(newType: Int) {
        // A repeated value is ignored, so selecting the current type triggers no second fetch.
        if (envelopeType != newType) {
            envelopeType = newType
            onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): EnvelopeLogFragment {
            return EnvelopeLogFragment()
        }
    }

}
