/*
 * Shows the VIP level explanation screen. When the view is created, it sets up a vertical list
 * with dividers and fetches the VIP level config list from SalaryRepository. The result fills both
 * a note text and the list. The view is inflated once and kept in reusedView, while the adapter
 * lives as long as the fragment. So each onCreateView reattaches the same adapter and requests the
 * data again.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.holder.ArchResult as SalaryVisIntroduceAdapter
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.databinding.SalaryExplainBinding
import com.briderix.pie.ui.sambo.item.VipLevelItem
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.report

class SalaryVipExplainFragment : UniversalFragment() {

    private lateinit var binding: SalaryExplainBinding
    private val model: SalaryRepository by fragmentViewModel(SalaryRepository::class.java)
    private val adapter = SalaryVisIntroduceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.activity_salary_explain, container)
            reusedView = binding.root
        }
        // This runs on every onCreateView, whether the view was reused or not, so each return to
        // this screen reloads the levels.
        initRecyclerView()
        return reusedView
    }

    override fun onClick(v: View?) {
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(myActivity)
        binding.recycler.addItemDecoration(
            DividerBuilder.create(myActivity)
                .setColorAndSize(R.color.divider, R.dimen.size_04dp)
                .build().get()
        )
        binding.recycler.adapter = adapter
        loadVipLevels()
    }

    private fun loadVipLevels() {
        model.getVipFljLevelConfigList()
            .subscribe({ response ->
                if (response.status()) {
                    // A successful status with null data leaves both the note and the list
                    // unchanged and shows no message.
                    response.body.data?.let {
                        binding.tvVipNote.text=it.description
                        // Builds one VipLevelItem per config entry, so three configs give three
                        // rows. An empty list hands an empty list to setItems, while the note is
                        // still updated.
                        adapter.setItems(it.vipFljLevelConfigList.map {
                            VipLevelItem(it)
                        }.toMutableList())
                    }
                } else {
                    // A failed status shows the server's message as a toast; errors raised in the
                    // stream go to report() instead.
                    showDefault(response.message())
                }
            }, { it.report() })
            .addTo(onDestroyComposite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SalaryVipExplainFragment()
    }
}
