/*
 * Reads the envelope id from its arguments, fetches the envelope in a coroutine, fills the header
 * texts and lists every grab through the adapter.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.pie.R
import com.briderix.pie.ui.envelope.item.EnvelopeRecord
import com.briderix.pie.utils.tools.ErrorReporter
import kotlinx.coroutines.launch

/**
 * Details of one chat envelope: who sent it, how much of it is taken, and every grab.
 */
class EnvelopeInfoFragment : EnvelopeFragment() {

    companion object {
        @JvmStatic
        fun newInstance(envelopeId: Long): EnvelopeInfoFragment = EnvelopeInfoFragment().apply {
            // Stored under "01" and read back in onViewCreated; a page made without newInstance
            // reads 0.
            arguments = Bundle().apply { putLong("01", envelopeId) }
        }
    }

    /**
     * One adapter per fragment instance, filled only once the fetch succeeds.
     */
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_envelope_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        val envelopeId = requireArguments().getLong("01")
        // Runs on the fragment's lifecycleScope, so the fetch is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val envelope = getEnvelopeRepository().getEnvelope(envelopeId)
                view.findViewById<TextView>(R.id.txt_name).text = envelope.getUserName()
                view.findViewById<TextView>(R.id.txt_remark).text = envelope.getRemark()
                view.findViewById<TextView>(R.id.txt_amount).text =
                    "${envelope.snatchedCount}/${envelope.totalCount}个，${envelope.snatchedAmount}/${envelope.amount}元"
                // Type 1 makes every row show the amount grabbed and the remark instead of the
                // envelope's total and status.
                adapter.setItems(envelope.getItems().map { EnvelopeRecord(it, 1) })
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    override fun onClick(v: View?) {
    }
}
