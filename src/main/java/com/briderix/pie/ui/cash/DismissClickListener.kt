package com.briderix.pie.ui.cash

import android.view.View
import androidx.appcompat.app.b_2

/**
 * Closes the given dialog on any click; the clicked view is ignored.
 */
class DismissClickListener(private val dialog: b_2) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
