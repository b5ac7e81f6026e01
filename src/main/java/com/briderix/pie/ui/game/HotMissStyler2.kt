/*
 * Styles a hot/miss TextView: each method writes the number as text and puts one of three icons to
 * its left with a small gap; the methods differ only in the icon.
 */
package com.briderix.pie.ui.game

import android.widget.TextView
import com.briderix.pie.R

/**
 * 把热/冷/温号 drawable 注入 TextView。
 */
class HotMissStyler2 {
    fun showCold(txtHotMiss: TextView, value: Int) {
        txtHotMiss.text = value.toString()
        // Passing 0 for the other three slots clears them, so each call replaces the icon set by
        // any earlier call.
        txtHotMiss.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bet_cold, 0, 0, 0)
        // The padding is in pixels, not dp, so the gap does not scale with screen density.
        txtHotMiss.setCompoundDrawablePadding(2)
    }

    fun showHot(txtHotMiss: TextView, value: Int) {
        txtHotMiss.text = value.toString()
        txtHotMiss.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bet_hot, 0, 0, 0)
        txtHotMiss.setCompoundDrawablePadding(2)
    }

    fun showWarm(txtHotMiss: TextView, value: Int) {
        txtHotMiss.text = value.toString()
        txtHotMiss.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_bet_warm, 0, 0, 0)
        txtHotMiss.setCompoundDrawablePadding(2)
    }
}
