/*
 * Groupie row that shows one rule string: bind finds the TextView R.id.tv in item_game_rule_cell
 * and sets its text to the string passed at construction.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class GameRuleItem(private val data: String) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            val view = itemView.findViewById<TextView>(R.id.tv)

            view.text = data
        }

    }

    override fun getLayout() = R.layout.item_game_rule_cell
}
