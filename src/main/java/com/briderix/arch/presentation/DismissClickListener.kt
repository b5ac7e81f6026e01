/*
 * Dialog click listener whose only action is to dismiss the dialog.
 */
package com.briderix.arch.presentation

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
