/*
 * Gathers small view chores as static methods for Java callers, most of them forwarding to
 * extensions. None of them keeps state.
 */
package com.briderix.arch.common

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.RequestManager
import com.briderix.arch.R
import com.briderix.arch.isDebuggable

/** Static view helpers, next to the extensions in ViewHelper.kt. */
object ViewHelper {

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = editText.moveCursorToLast()

    @JvmStatic
    fun isViewAttached(view: View): Boolean = view.isAttached()

    /** Input fields show their whole value selected on focus, with the cursor at its end. */
    @JvmStatic
    fun setupInput(editText: EditText) {
        editText.setSelectAllOnFocus(true)
        // The cursor is also moved now, because select-all only acts when focus is gained.
        editText.moveCursorToLast()
    }

    @JvmStatic
    fun styleRefresh(refresh: SwipeRefreshLayout) {
        refresh.setColorSchemeResources(R.color.arch_refresh_scheme)
    }

    /** Loads the URL kept in the image view's tag. */
    @JvmStatic
    fun loadImage(imageView: ImageView, requests: RequestManager) {
        // A view with no tag gets no request and keeps whatever it already shows.
        val url = imageView.tag?.toString() ?: return
        requests.load(url).into(imageView)
    }

    @JvmStatic
    fun reportError(error: Throwable) {
        Log.e("ViewHelper", error.message, error)
        // The log entry is always written; the stack trace also goes to standard error when
        // isDebuggable is set.
        if (isDebuggable) error.printStackTrace()
    }
}
