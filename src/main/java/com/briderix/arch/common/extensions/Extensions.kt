package com.briderix.arch.common.extensions

import com.briderix.arch.common.toast.showDefault

/** The text as a toast in the middle of the screen. */
fun String.toast() = showDefault(this)
