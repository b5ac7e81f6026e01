/*
 * Wraps a Toast in a Runnable so showing it can be posted or scheduled, and each run calls show.
 */
package com.briderix.pie.ui.zygote.main

import android.widget.Toast

class ToastShower(private val toast: Toast) : Runnable {

    override fun run() {
        toast.show()
    }
}
