/*
 * Bottom sheet that lets the user disable or re-enable an option, or cancel without a choice. At
 * attach it takes its listener from the host activity or the parent fragment. Each of the two
 * option buttons reports a boolean to that listener and then dismisses the sheet.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseBottomSheetDialogFragment
import com.briderix.pie.utils.tools.initBottomSheet

class SendMessageActionSheet : BaseBottomSheetDialogFragment() {

    companion object {
        interface SendMessageOptionListener {
            fun onOptionChange(isEnable: Boolean)
        }
    }

    var optionListener: SendMessageOptionListener? = null
        private set

    /**
     * If both the host context and the parent fragment implement the listener, the parent fragment
     * wins because it is assigned second; if neither does, the buttons only dismiss.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SendMessageOptionListener) {
            optionListener = context
        }
        if (parentFragment is SendMessageOptionListener) {
            optionListener = parentFragment as SendMessageOptionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.send_message_action_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet's container view is made transparent, so only the layout's own background
        // shows; view!! throws if onCreateView made no view.
        val parent = view!!.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheet(this)

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.disable).setOnClickListener {
            // disable sends false and cancel_disable sends true, while cancel sends nothing.
            optionListener?.onOptionChange(false)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.cancel_disable).setOnClickListener {
            optionListener?.onOptionChange(true)
            dismiss()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
