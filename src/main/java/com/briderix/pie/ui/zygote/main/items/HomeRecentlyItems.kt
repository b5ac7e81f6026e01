/*
 * Holds grid cell types as nested classes; the one shown here is a layout-only filler.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.arch.holder.FoliumItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R

/**
 * Cells of the home and lobby game grids.
 */
class HomeRecentlyItems {
    /**
     * Empty cell that fills the free slot of an odd row; it sets no root id, so no logo is loaded.
     */
    class Placeholder : FoliumItem() {
        override fun getLayout(): Int = R.layout.item_home_game_empty

        /**
         * Binding does nothing, so every placeholder looks the same.
         */
        override fun bind(holder: ItemHolder) = Unit
    }
}
