/*
 * Static logcat helpers: d writes debug lines and uses the tag Logger when handed an empty one; e
 * writes errors with their stack trace.
 */
package logging.util

import android.util.Log

/**
 * The app's own logging module (its source is not in the tree): debug lines and errors to logcat.
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag.ifEmpty { TAG }, message)
    }

    @JvmStatic
    fun e(t: Throwable) {
        Log.e(TAG, t.message, t)
    }
}
