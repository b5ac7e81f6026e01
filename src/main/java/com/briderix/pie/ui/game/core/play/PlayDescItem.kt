/*
 * Groupie items for a play description list: a clickable header showing a type name that expands
 * or collapses its ExpandableGroup, and a nested item showing one line of content.
 */
package com.briderix.pie.ui.game.core.play

import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class PlayDescItem(private val data: PlayDesc) : Item<GroupieViewHolder>(),
    View.OnClickListener,
    ExpandableItem {

    private var parentGroup: ExpandableGroup? = null

    /**
     * The layout's root view must be a TextView or the cast throws.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = data.typeName
        viewHolder.itemView.setOnClickListener(this)
    }

    /**
     * Groupie calls this when the item is a group's header; until then parentGroup is null and
     * clicks do nothing.
     */
    override fun setExpandableGroup(group: ExpandableGroup) {
        parentGroup = group
    }

    override fun onClick(v: View?) {
        parentGroup?.onToggleExpanded()
    }

    override fun getLayout(): Int {
        return R.layout.item_play_desc
    }

    class PlayDescContentItem(private val data: String) : Item<GroupieViewHolder>() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            (viewHolder.itemView as TextView).text = data
        }

        override fun getLayout(): Int {
            return R.layout.item_play_desc_content
        }

        /**
         * Each content item takes one grid column whatever spanCount is.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 1
        }
    }
}
