/*
 * Dialog fragment base that shows a material bottom sheet with its theme; creating the dialog
 * without a context throws.
 */
package com.briderix.arch.presentation

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BottomSheetDialogFragment: AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context!!, theme)
    }
}
