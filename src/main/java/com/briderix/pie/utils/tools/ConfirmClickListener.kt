/*
 * Shared click listener; each click calls dismissAll and ignores which view fired.
 */
package com.briderix.pie.utils.tools

import android.view.View
import com.briderix.arch.presentation.dismissAll

object ConfirmClickListener:View.OnClickListener {
    override fun onClick(v: View) {
        dismissAll()
    }
}
