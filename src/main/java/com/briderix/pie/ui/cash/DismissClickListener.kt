/*
 * Click listener that dismisses an androidx appcompat AlertDialog on any click.
 */
package com.briderix.pie.ui.cash

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
