/*
 * Declares the callbacks for an item click and a cancel action.
 */
package com.briderix.pie.ui.report.cashflow

import android.view.View

interface ReportActionListener {

    fun onItemClick(view: View)

    fun onCancel()
}
