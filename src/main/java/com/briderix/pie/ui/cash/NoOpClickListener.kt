/*
 * Click listener with an empty onClick, shared through a single static instance.
 */
package com.briderix.pie.ui.cash

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}

    companion object {
        @JvmField
        val instance: NoOpClickListener = NoOpClickListener()
    }
}
