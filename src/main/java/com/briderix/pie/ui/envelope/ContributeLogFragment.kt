/*
 * Shows a swipe-to-refresh list of contribute log entries, with one presenter item at the top that
 * tracks the current openTid. onCreate picks the starting openTid from the host activity's
 * newQueryFlag. onViewCreated adds the header once and starts the first load. onRefresh fetches
 * the log off the main thread and puts new entries below the header. changeTid switches logs and
 * reloads, and the view is inflated once and then reused on later onCreateView calls.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.arch.common.finishRefreshing
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.holder.ItemImageBinder
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.presentation.showDialogFragment
import com.briderix.pie.R
import com.briderix.pie.databinding.EnvelopeLogBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.envelope.item.ContributeItem
import com.briderix.pie.utils.tools.applyDefaultStyle
import com.briderix.pie.utils.tools.handleError
import com.briderix.pie.utils.tools.loadWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContributeLogFragment : EnvelopeFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ItemImageBinder {

    companion object {
        @JvmStatic
        fun newInstance(): ContributeLogFragment {
            return ContributeLogFragment()
        }
    }

    private lateinit var binding: EnvelopeLogBinding
    private val adapter = ArchResult()
    /**
     * Built while openTid still holds its value from before onCreate, so onRefresh pushes the
     * current openTid into it before each load.
     */
    private val presenter = ContributeItem.Presenter(null, openTid)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A newQueryFlag of 2 selects tid 1, and any other value selects -1, which also picks the
        // second title.
        openTid = if (hostActivity.newQueryFlag == 2) 1 else -1
        adapter.setItemClickListener(this)
        adapter.setImageBinder(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation runs only on the first call, and later calls return the same root, so binding
        // keeps pointing at the views in use.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_envelope_log, container)
            binding.refresh.applyDefaultStyle()
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(hostActivity)
            binding.recycler.addItemDecoration(
                DividerBuilder.with(hostActivity)
                    .style(R.color.divider, R.dimen.size_04dp).build()
            )
            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty adapter means the header has not been added yet, so the header and first load
        // happen only once even when onViewCreated runs again for the reused view.
        if (adapter.itemCount == 0) {
            binding.refresh.isRefreshing = true
            adapter.add(presenter)
            onRefresh()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_filter -> showDialogFragment(EnvelopeActionDialogFragment.newInstance())
        }
    }

    override fun onBindImage(imageView: ImageView, holder: ItemHolder) {
        imageView.loadWith(GlideApp.with(this))
    }

    override fun onRefresh() {
        presenter.updateTid(openTid)
        lifecycleScope.launch {
            try {
                val items = mutableListOf<ContributeItem>()
                // Both the fetch and the building of items run on the IO dispatcher, and only the
                // finished result comes back to the main thread for the adapter updates.
                val log = withContext(Dispatchers.IO) {
                    val result =
                        communication.getContributeLog(openTid)
                    result.page.items.forEach {
                        items.add(ContributeItem(it, openTid))
                    }
                    result
                }

                presenter.updateLog(log)

                // Keep the header item at position 0 and replace the entries after it
                if (adapter.itemCount > 1) {
                    adapter.replaceFrom(1, items)
                } else {
                    adapter.addAll(items)
                }
            } catch (e: Exception) {
                e.handleError()
            } finally {
                // Runs after success and failure alike, so the header is redrawn with the current
                // openTid and the refresh indicator stops even when the load throws.
                adapter.notifyItemChanged(0, openTid)
                binding.refresh.finishRefreshing(300)
            }
        }
    }

    override fun changeTid(tid: Int) {
        // Passing the tid already in use does nothing, so repeated calls cause no duplicate
        // reload.
        if (openTid != tid) {
            openTid = tid
            onRefresh()
        }
    }

    /**
     * Any positive openTid gives the first title, while zero or a negative value gives the second.
     */
    override fun title(): String = when (openTid > 0) {
        true -> "被打赏"
        else -> "打赏"
    }
}
