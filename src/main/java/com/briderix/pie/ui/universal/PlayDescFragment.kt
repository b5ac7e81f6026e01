/*
 * Lists the play descriptions as Groupie groups in a RecyclerView built in code, with no layout
 * file. onViewCreated subscribes to PlayDescViewModel.loadPlayDescs and reacts only to SUCCESS and
 * ERROR. The subscription is tied to onDestroyComposite.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.data.Status
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** The play description of the lottery being played (UniversalActivity id 11): one group a play type. */
class PlayDescFragment : UniversalFragment() {

    private val model by fragmentViewModel(PlayDescViewModel::class.java)
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlayDescFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.loadPlayDescs().subscribe {
            when (it.status) {
                // Every success replaces all groups, so a stream that emits again shows only its
                // latest list. Null data leaves the list empty.
                Status.SUCCESS -> { adapter.clear(); adapter.addAll(it.data ?: emptyList()) }
                // An error without a message still shows a toast, with blank text. An ERROR that
                // carries no error object shows nothing.
                Status.ERROR -> it.error?.let { e -> showDefault(e.message ?: "") }
                else -> {}
            }
        }.addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {}
}
