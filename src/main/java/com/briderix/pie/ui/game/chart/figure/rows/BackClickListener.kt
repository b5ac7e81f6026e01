/*
 * Sends a back press to the clicked view's host activity, which must be a TrendPictureActivity.
 */
package com.briderix.pie.ui.game.chart.figure.rows

import android.view.View
import com.briderix.pie.ui.game.core.TrendPictureActivity

object BackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        (v.context as TrendPictureActivity).onBackPressed()
    }
}
