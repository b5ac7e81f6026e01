/*
 * Loads a drawable resource by id through a Context or View.
 */
package com.briderix.pie.widget2

import android.content.Context
import android.view.View

@Suppress("DEPRECATION")
fun Context.drawable(id: Int) = resources.getDrawable(id)

fun View.drawable(id: Int) = context.drawable(id)
