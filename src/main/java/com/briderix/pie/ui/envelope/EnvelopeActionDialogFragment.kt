/*
 * Offers "发出的" and "收到的" in a list dialog. Position 0 reports -1 and position 1 reports 1 to the
 * parent EnvelopeFragment.
 */
package com.briderix.pie.ui.envelope

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Filter of an envelope page: picks the sent or the received side and hands it to the page that
 * shows this dialog (its parent fragment).
 */
class EnvelopeActionDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): EnvelopeActionDialogFragment = EnvelopeActionDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when the dialog's parent is not an EnvelopeFragment; the dialog then has no title
        // and a pick changes nothing.
        val page = parentFragment as? EnvelopeFragment
        return AlertDialog.Builder(requireContext())
            .setTitle(page?.getTitle())
            .setItems(arrayOf("发出的", "收到的")) { _, which ->
                page?.onTypeChanged(if (which == 0) -1 else 1)
            }
            .setNegativeButton("取消", null)
            .create()
    }
}
