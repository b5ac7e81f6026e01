/*
 * Finds the image view that shows a group-card row's logo. It takes the view at the holder's
 * rootId if that view is an image view, and otherwise the first image view met in a depth-first
 * search below it.
 */
package com.briderix.arch.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * An item of a group card: when the row sets [ItemHolder.rootId], its logo is left to the
 * card's [GroupCallback], which gets the image view from [logoView].
 */
abstract class FoliumItem : BindableItem() {

    /** The image view at rootId, or the first image view inside it; null when no root id is set. */
    open fun logoView(holder: ItemHolder): ImageView? {
        if (holder.rootId == View.NO_ID) return null
        // An id that is missing from the row falls back to the whole row, so the search then
        // covers every child of itemView.
        val root = holder.itemView.findViewById<View>(holder.rootId) ?: holder.itemView
        return root as? ImageView ?: firstImageView(root as? ViewGroup ?: holder.itemView as? ViewGroup)
    }

    private fun firstImageView(group: ViewGroup?): ImageView? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ImageView) return child
            // A child group is searched before the next sibling, so a nested image view can win
            // over a later direct child.
            if (child is ViewGroup) firstImageView(child)?.let { return it }
        }
        return null
    }
}
