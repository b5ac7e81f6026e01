/*
 * Click callback that also carries an action string, an argument, and an optional second argument
 * that defaults to null.
 */
package com.briderix.pie.utils.tools

import android.view.View

interface OnClickActionListener{
    fun onClick(v: View, action: String, arg1: String, arg2: String? = null)
}
