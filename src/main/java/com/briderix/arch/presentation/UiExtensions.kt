/*
 * Extension helpers for Android UI tasks: exiting or restarting the process, closing popups,
 * fragment transactions, launching activities and returning results, and the soft keyboard. The
 * Activity and Fragment wrappers pick the support or child FragmentManager and pass it to the
 * top-level transaction functions. Those functions tag every fragment with its class simple name
 * and use that tag to find an earlier instance.
 */
package com.briderix.arch.presentation

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.processphoenix.ProcessPhoenix

/**
 * With restart, ProcessPhoenix relaunches the app in a new process; otherwise the runtime exits
 * with status 0 and nothing after this call runs.
 */
fun Context.exit(restart: Boolean) {
    if (restart) {
        ProcessPhoenix.triggerRebirth(applicationContext)
    } else {
        Runtime.getRuntime().exit(0)
    }
}

/**
 * Closes each given UI object in the way its type needs; nulls are skipped and an empty call does
 * nothing. Any other type throws AssertionError, and by then the objects before it in the list are
 * already closed.
 */
fun dismissAll(vararg targets: Any?) {
    if (targets.isEmpty())
        return
    for (any in targets) {
        if (any == null) {
            continue
        } else if (any is Dialog) {
            any.dismiss()
        } else if (any is Toast) {
            any.cancel()
        } else if (any is Snackbar) {
            any.dismiss()
        } else if (any is PopupWindow) {
            any.dismiss()
        } else if (any is androidx.appcompat.widget.PopupMenu) {
            any.dismiss()
        } else if (any is PopupMenu) {
            any.dismiss()
        } else if (any is DialogFragment) {
            // Allowing state loss keeps the dismissal from throwing when the host has already
            // saved its state.
            any.dismissAllowingStateLoss()
        } else {
            throw AssertionError()
        }
    }
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    val fm = this.supportFragmentManager
    showDialogFragment(fm, dialogFragment)
}

fun Fragment.showDialogFragment(dialogFragment: DialogFragment) {
    val fm = this.childFragmentManager
    showDialogFragment(fm, dialogFragment)
}

/**
 * Only a positive button is set, and DismissClickListener just dismisses, so the user can only
 * acknowledge the message.
 */
fun Activity.showAlertWhioutNo(title: String, message: String) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("确定", DismissClickListener).show()
}

fun FragmentActivity.addFragment(fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val fm = this.supportFragmentManager
    addFragment(fm, fragment, addToBackStack, containerViewId)
}

/**
 * Delegates to forceReplaceFragment, so an existing fragment with the same class-name tag is shown
 * instead of being replaced.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val fm = this.supportFragmentManager
    forceReplaceFragment(fm, fragment, addToBackStack, containerViewId)
}

/**
 * Delegates to the top-level replaceFragment, which replaces the container's content even when a
 * fragment with the same tag exists.
 */
fun FragmentActivity.forceReplaceFragment(fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val fm = this.supportFragmentManager
    replaceFragment(fm, fragment, addToBackStack, containerViewId)
}

fun FragmentActivity.showFragment(fragment: Fragment) {
    val fm = this.supportFragmentManager
    showFragment(fm, fragment)
}

fun Fragment.addFragment(fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val fm = this.childFragmentManager
    addFragment(fm, fragment, addToBackStack, containerViewId)
}

/**
 * Same delegation as the activity version, so a fragment with the same tag is reused.
 */
fun Fragment.replaceFragment(fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val fm = this.childFragmentManager
    forceReplaceFragment(fm, fragment, addToBackStack, containerViewId)
}

fun Fragment.showFragment(fragment: Fragment) {
    val fm = this.childFragmentManager
    showFragment(fm, fragment)
}

fun Fragment.hideFragment(fragment: Fragment) {
    val fm = this.childFragmentManager
    hideFragment(fm, fragment)
}

/**
 * A fragment already registered under this class name is removed in the same transaction that show
 * commits. For example, showing a second instance of one dialog class closes the first.
 */
fun showDialogFragment(fm: FragmentManager, fragment: DialogFragment) {
    val tag = fragment.javaClass.simpleName
    val ft = fm.beginTransaction()
    val oldFragment = fm.findFragmentByTag(tag)
    if (oldFragment != null) {
        ft.remove(oldFragment)
    }
    fragment.show(ft, tag)
}

fun addFragment(fm: FragmentManager, fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val tag = fragment.javaClass.simpleName
    val ft = fm.beginTransaction()
    // A fragment with the same tag already exists: reuse it instead of adding a new one
    if (fm.findFragmentByTag(tag) != null) {
        val old = fm.findFragmentByTag(tag)!!
        // The passed fragment is discarded, and no back-stack entry is added whatever
        // addToBackStack says.
        ft.show(old).commit()
        return
    }
    ft.add(containerViewId, fragment, tag)
    if (addToBackStack) {
        ft.addToBackStack(tag)
    }
    ft.commit()
}

fun replaceFragment(fm: FragmentManager, fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val tag = fragment.javaClass.simpleName
    val ft = fm.beginTransaction()
    // No tag check: whatever is in the container is replaced, even a fragment of the same class.
    ft.replace(containerViewId, fragment, tag)
    if (addToBackStack) {
        ft.addToBackStack(tag)
    }
    ft.commit()
}

fun forceReplaceFragment(fm: FragmentManager, fragment: Fragment, addToBackStack: Boolean, @IdRes containerViewId: Int) {
    val tag = fragment.javaClass.simpleName
    val ft = fm.beginTransaction()
    // A fragment with the same tag already exists: reuse it instead of replacing
    if (fm.findFragmentByTag(tag) != null) {
        val old = fm.findFragmentByTag(tag)!!
        // As in addFragment, the new fragment and addToBackStack are ignored when a fragment with
        // the tag exists.
        ft.show(old).commit()
        return
    }
    ft.replace(containerViewId, fragment, tag)
    if (addToBackStack) {
        ft.addToBackStack(tag)
    }
    ft.commit()
}

fun showFragment(fm: FragmentManager, fragment: Fragment) {
    // Only a hidden fragment is handled; for one that is not added, the transaction is begun but
    // never committed.
    if (!fragment.isHidden)
        return
    val ft = fm.beginTransaction()
    if (fragment.isAdded) {
        ft.show(fragment)
        ft.commit()
    }
}

fun hideFragment(fm: FragmentManager, fragment: Fragment) {
    // Mirror of showFragment: only a visible, added fragment gets a committed hide.
    if (fragment.isHidden)
        return
    val ft = fm.beginTransaction()
    if (fragment.isAdded) {
        ft.hide(fragment)
        ft.commit()
    }
}

@JvmOverloads
fun Activity.jumpTo(to: Class<*>, bundle: Bundle? = null) {
    // The target is started before this activity finishes, so this activity is not on the back
    // stack to return to.
    start(to, bundle)
    finish()
}

@JvmOverloads
fun Activity.start(to: Class<*>, bundle: Bundle? = null) {
    // Explicit intent to the given class; a null bundle adds no extras.
    val intent = Intent()
    intent.setClass(this, to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

@JvmOverloads
fun Fragment.start2(to: Class<*>, bundle: Bundle? = null) {
    val intent = Intent()
    // activity!! throws NullPointerException when the fragment is not attached.
    intent.setClass(this.activity!!, to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

@JvmOverloads
fun Activity.startForResult(to: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent()
    intent.setClass(this, to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent, requestCode)
}

@JvmOverloads
fun Fragment.startForResult2(to: Class<*>, requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent()
    intent.setClass(this.activity!!, to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // Fragment's startActivityForResult delivers the result to this fragment's onActivityResult
    // with the given requestCode.
    startActivityForResult(intent, requestCode)
}

fun Activity.getExtras(): Bundle {
    // Throws NullPointerException when the activity was started without extras.
    return intent.extras!!
}

@JvmOverloads
fun Activity.okFinish(intent: Intent? = null) {
    // With no intent, only RESULT_OK is set and the caller receives null data.
    if (intent == null) {
        setResult(Activity.RESULT_OK)
    } else {
        setResult(Activity.RESULT_OK, intent)
    }
    finish()
}

fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT requests the keyboard without forcing it open.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideKeyboard() {
    // Uses the decor view's window token, so the keyboard is hidden for the whole window whichever
    // view has focus.
    window.decorView.hideKeyboard()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** The activity the view is shown in, or null when its context holds none. */
fun View.getActivity(): Activity? {
    var ctx = this.context
    // Unwraps ContextWrapper layers through baseContext; reaching a context that is not a wrapper
    // ends the search.
    while (ctx is android.content.ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
