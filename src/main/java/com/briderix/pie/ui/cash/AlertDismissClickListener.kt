/*
 * Click listener that dismisses a platform android.app.AlertDialog on any click.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.view.View

class AlertDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
