/*
 * Shows a list of BindableItems as ViewPager pages, making one ItemHolder per page in
 * instantiateItem. The holder is the key the pager keeps for a page, which is why isViewFromObject
 * compares its itemView and destroyItem removes that view. Because getItemPosition always answers
 * POSITION_NONE, setItems makes and binds every page again. The click listener and image binder
 * are read only when a page is made, so set them before setItems.
 */
package com.briderix.arch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder

/**
 * ViewPager adapter whose pages are [BindableItem]s, bound like the rows of an
 * [com.briderix.arch.holder.ArchResult]: registered views click through to the click listener and
 * marked image views go to the [ImageBinder].
 */
open class PagerItemAdapter : PagerAdapter() {

    val all: MutableList<BindableItem> = ArrayList()

    private var imageBinder: ImageBinder? = null
    private var clickListener: View.OnClickListener? = null

    fun setImageBinder(binder: ImageBinder?) {
        imageBinder = binder
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun setItems(list: List<BindableItem>) {
        all.clear()
        all.addAll(list)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : BindableItem> get(position: Int): T = all[position] as T

    override fun getCount(): Int = all.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as ItemHolder).itemView === view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = all[position]
        val holder = ItemHolder.create(container, item.layout)
        holder.item = item
        holder.boundPosition = position
        holder.clickListener = clickListener
        item.bind(holder)
        // Runs after item.bind, because that is where the item marks its image views. With no
        // binder set, this step is skipped.
        imageBinder?.let { binder -> holder.imageViews().forEach { binder.bindImage(it, holder) } }
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as ItemHolder).itemView)
    }

    /** Pages are made again after [setItems], so a new list always shows. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
