/*
 * Debug-level logcat wrapper bound to one tag; logger() is a plain factory for it.
 */
package logging.core

import android.util.Log

/**
 * The app's own logging module (its source is not in the tree): a logger that writes each
 * message to logcat under its tag.
 */
class TagLogger(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}

fun logger(tag: String): TagLogger = TagLogger(tag)
