/*
 * Launches activities from activities and fragments. The reified helpers fill a fresh Extras
 * through the lambda and pass its Bundle, which is never null but may be empty, to the Class-based
 * helpers. The Fragment helpers build the Intent themselves and add the Bundle only when one is
 * given.
 */
package com.briderix.arch.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Intent extras written as `this["01"] = value` inside the start helpers below; each value is put
 * by its type (Int, Long, Boolean, String, Parcelable, Serializable), and null puts a null entry.
 */
class Extras(val bundle: Bundle = Bundle()) {
    operator fun set(key: String, value: Any?) {
        // Branch order matters because a boxed Int, a Long, a Boolean and a String are all
        // Serializable too, so each must match its own branch first; an object that is both
        // Parcelable and Serializable is stored as Parcelable.
        when (value) {
            // A null value still creates the key, so containsKey is true and getString returns
            // null.
            null -> bundle.putString(key, null)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is String -> bundle.putString(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            // Lists (ArrayList) go here too and read back with getParcelableArrayList.
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Extra $key: ${value.javaClass} is neither Parcelable nor Serializable")
        }
    }
}

/**
 * Starts [to] and finishes this activity, so the back key does not return here.
 */
@JvmOverloads
fun Activity.startAndFinish(to: Class<*>, bundle: Bundle? = null) {
    start(to, bundle)
    finish()
}

@JvmOverloads
fun Fragment.startFromFragment(to: Class<*>, bundle: Bundle? = null) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    val intent = Intent(requireContext(), to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * Given its own JVM name because it would otherwise share the static signature of the
 * Fragment.startFromFragment extension above.
 */
@JvmName("startFromFragmentOf")
fun startFromFragment(fragment: Fragment, to: Class<*>, bundle: Bundle?) = fragment.startFromFragment(to, bundle)

/**
 * The result comes back to this fragment's onActivityResult.
 */
@JvmOverloads
fun Fragment.startForResultFromFragment(to: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent(requireContext(), to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent, requestCode)
}

/**
 * For example, start<T> { this["id"] = 42L } puts a Long extra named id; called with no lambda, it
 * passes an empty Bundle.
 */
inline fun <reified T : Activity> Activity.start(extras: Extras.() -> Unit = {}) =
    start(T::class.java, Extras().apply(extras).bundle)

inline fun <reified T : Activity> Activity.startForResult(requestCode: Int, extras: Extras.() -> Unit = {}) =
    startForResult(T::class.java, requestCode, Extras().apply(extras).bundle)

inline fun <reified T : Activity> Fragment.startFromFragment(extras: Extras.() -> Unit = {}) =
    startFromFragment(T::class.java, Extras().apply(extras).bundle)

inline fun <reified T : Activity> Fragment.startForResultFromFragment(requestCode: Int, extras: Extras.() -> Unit = {}) =
    startForResultFromFragment(T::class.java, requestCode, Extras().apply(extras).bundle)
