/*
 * Logs a throwable at error level under the fixed tag ErrorLogger, with its message and stack
 * trace.
 */
package logging.error

import android.util.Log

/**
 * The app's own logging module (its source is not in the tree): records a caught error in logcat.
 */
object ErrorLogger {
    @JvmStatic
    fun registerError(e: Throwable) {
        Log.e("ErrorLogger", e.message, e)
    }
}
