/*
 * Dismisses the dialog held in a Ref, read at click time so it may be assigned later.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DialogDismissClickListener(private val ref: Ref.ObjectRef<AlertDialog>) : View.OnClickListener {
    override fun onClick(v: View?) {
        ref.element.dismiss()
    }
}
