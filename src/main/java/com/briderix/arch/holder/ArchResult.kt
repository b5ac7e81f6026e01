/*
 * Holds the row list and tells RecyclerView about each change with the matching notify call. Each
 * bind copies the item, its position and the current click listener onto the ItemHolder, then lets
 * the item fill it. A full bind also hands the image views the item marked to the image binder and
 * loader, and a FoliumItem's logo to the group callback; a payload bind skips these steps.
 */
package com.briderix.arch.holder

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over [BindableItem]s; an item's layout is its view type. Clicks on views
 * that items register on their [ItemHolder] go to the click listener set here, and image views
 * they mark are handed to the image callbacks after each full bind.
 */
open class ArchResult : RecyclerView.Adapter<ItemHolder>() {

    val items: MutableList<BindableItem> = ArrayList()

    /**
     * This is the same list as items, not a copy.
     */
    val all: MutableList<BindableItem> get() = items

    val isEmpty: Boolean get() = items.isEmpty()

    /** Lets code that animates rows report to its owner. */
    var handler: Handler? = null

    private var clickListener: View.OnClickListener? = null
    private var imageBinder: ItemImageBinder? = null
    private var imageLoader: ItemImageLoader? = null
    private var groupCallback: GroupCallback? = null

    /**
     * A holder gets the listener only when it is bound, so rows already on screen keep the
     * previous one until they are bound again.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun setClickListener(listener: View.OnClickListener?) = setOnClickListener(listener)

    fun setItemClickListener(listener: View.OnClickListener?) = setOnClickListener(listener)

    fun setOnItemClickListener(listener: View.OnClickListener?) = setOnClickListener(listener)

    fun setImageBinder(binder: ItemImageBinder?) {
        imageBinder = binder
    }

    fun setImageLoader(loader: ItemImageLoader?) {
        imageLoader = loader
    }

    fun setGroupCallback(callback: GroupCallback?) {
        groupCallback = callback
    }

    operator fun get(position: Int): BindableItem = items[position]

    fun getItem(position: Int): BindableItem = items[position]

    fun setItems(list: List<BindableItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<BindableItem>) = setItems(list)

    fun add(item: BindableItem) {
        items.add(item)
        // This is the index of the item just appended; for example, it is 3 when the list grows
        // from 3 items to 4.
        notifyItemInserted(items.size - 1)
    }

    fun add(index: Int, item: BindableItem) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun addItem(item: BindableItem) = add(item)

    fun addAll(list: List<BindableItem>) {
        addAll(items.size, list)
    }

    fun addAll(index: Int, list: List<BindableItem>) {
        items.addAll(index, list)
        notifyItemRangeInserted(index, list.size)
    }

    /** Keeps the items before [index] and replaces all the others with [list]. */
    fun replaceFrom(index: Int, list: List<BindableItem>) {
        // Items are removed from the end, so with 5 items and index 2, items 0 and 1 are kept
        // before list is appended. An index at or past the size removes nothing.
        while (items.size > index) items.removeAt(items.size - 1)
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Drops the items and every listener, so nothing outlives the screen that owned them. */
    fun release() {
        clear()
        clickListener = null
        imageBinder = null
        imageLoader = null
        groupCallback = null
        handler = null
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id is the view type, so onCreateViewHolder gets a layout to inflate, and items
     * with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // An empty payload list sends this through the full bind below.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        holder.item = item
        holder.boundPosition = position
        holder.clickListener = clickListener
        // A payload bind leaves imageIds and the image and logo callbacks untouched, and lets the
        // item handle the payloads through BindableItem's payload chain.
        if (payloads.isNotEmpty()) {
            item.bind(holder, payloads)
            return
        }
        // Holders are reused across items, so marks left by the previous item are cleared before
        // this item's bind adds its own.
        holder.imageIds.clear()
        item.bind(holder)
        for (imageView in holder.imageViews()) {
            // For each marked view the binder runs first, then the loader; either one may be
            // unset.
            imageBinder?.onBindImage(imageView, holder)
            imageLoader?.loadImage(imageView, holder)
        }
        val callback = groupCallback
        // Only a FoliumItem gets this callback, and only when its logoView is not null.
        if (callback != null && item is FoliumItem) {
            item.logoView(holder)?.let { callback.loadLogo(it, holder) }
        }
    }
}
