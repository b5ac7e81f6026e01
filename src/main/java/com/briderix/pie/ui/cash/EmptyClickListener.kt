/*
 * Click listener that does nothing, shared through a single static instance.
 */
package com.briderix.pie.ui.cash

import android.view.View

class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        @JvmField
        val instance = EmptyClickListener()
    }
}
