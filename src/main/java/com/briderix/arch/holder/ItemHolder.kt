/*
 * Wraps one RecyclerView row and routes its events. Every registered view is tagged with this
 * holder under R.id.arch_item_holder, and all of them share one click dispatcher and one focus
 * dispatcher, which forward to clickListener as it stands at event time. Image ids collected by
 * bindImageView are turned into views later through imageViews(). The item, value and position
 * stay on the holder, so callbacks can read them from any tagged view.
 */
package com.briderix.arch.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.R

/**
 * The view holder of every [BindableItem]. Views registered through the click methods send their
 * clicks to the listener of the adapter that bound this holder; [AdapterUtils.getHolder] finds the
 * holder again from such a view.
 */
open class ItemHolder(itemView: View, private var dataBinding: ViewDataBinding? = null) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Java sees the getter as boundItem(), because the generic getItem() below already takes the
     * JVM name getItem.
     */
    @get:JvmName("boundItem")
    var item: BindableItem? = null
        internal set

    /** Free slot for a value that the item's owner keeps with this row. */
    var value: Any? = null

    var isExpanded: Boolean = false

    /** Kinds of play row, set by the item bound here: a hot-miss play or a quick-bet play. */
    var isHotMissItem: Boolean = false
    var isQuickItem: Boolean = false

    /** Id of the view that holds the row's logo; see [FoliumItem.logoView]. */
    @IdRes
    var rootId: Int = View.NO_ID

    /**
     * Shared by both dispatchers; while it is null, clicks and focus gains on registered views are
     * dropped.
     */
    internal var clickListener: View.OnClickListener? = null
    /**
     * Fallback for position() once adapterPosition reports NO_POSITION, for example after the row
     * was removed.
     */
    internal var boundPosition: Int = RecyclerView.NO_POSITION
    /**
     * Repeated ids are stored once and registration order is kept, so imageViews() lists each view
     * once, in that order.
     */
    internal val imageIds = LinkedHashSet<Int>()

    private val dispatcher = View.OnClickListener { v -> clickListener?.onClick(v) }
    private val focusDispatcher = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) clickListener?.onClick(v) }

    init {
        itemView.setTag(R.id.arch_item_holder, this)
    }

    /** The data binding of the row, bound on first use when the adapter did not inflate one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T {
        // The first call binds itemView and caches the result in dataBinding, so later calls
        // return the same binding; the !! makes a null result from bind throw.
        val binding = dataBinding ?: DataBindingUtil.bind<T>(itemView)!!
        dataBinding = binding
        return binding as T
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result; with no
     * item set this returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getItem(): T = item as T

    fun item(): BindableItem? = item

    fun <T : View> findViewById(@IdRes id: Int): T = itemView.findViewById(id)

    /**
     * A row at adapter position 3 returns 3. Once the adapter reports NO_POSITION, boundPosition
     * is returned instead, and it stays NO_POSITION if it was never set.
     */
    fun position(): Int = if (adapterPosition != RecyclerView.NO_POSITION) adapterPosition else boundPosition

    fun rowPosition(): Int = position()

    fun itemPosition(): Int = position()

    /** Sends clicks on the view with this id (the row itself included) to the adapter's listener. */
    fun addClickableId(@IdRes id: Int) {
        // An id absent from the row is skipped without error; registering the same id twice just
        // sets the same dispatcher again.
        itemView.findViewById<View>(id)?.let {
            it.setTag(R.id.arch_item_holder, this)
            it.setOnClickListener(dispatcher)
        }
    }

    /**
     * This method and every other alias down to setItemId delegate to addClickableId.
     */
    fun addClickable(@IdRes id: Int) = addClickableId(id)

    fun addClickId(@IdRes id: Int) = addClickableId(id)

    fun addOnClickId(@IdRes id: Int) = addClickableId(id)

    fun addOnClickListener(@IdRes id: Int) = addClickableId(id)

    fun addClickViewId(@IdRes id: Int) = addClickableId(id)

    fun bindClickTarget(@IdRes id: Int) = addClickableId(id)

    fun bindClick(@IdRes id: Int) = addClickableId(id)

    fun bindId(@IdRes id: Int) = addClickableId(id)

    fun setItemId(@IdRes id: Int) = addClickableId(id)

    /** Registers the view as clickable and returns it. */
    fun <T : View> clickView(@IdRes id: Int): T {
        addClickableId(id)
        return findViewById(id)
    }

    /** Marks an image view whose picture the adapter's image callback loads after the bind. */
    fun bindImageView(@IdRes id: Int) {
        imageIds.add(id)
    }

    /** Reports focus gained on the view to the adapter's listener, like a click. */
    fun watchFocus(@IdRes id: Int) {
        itemView.findViewById<View>(id)?.let {
            it.setTag(R.id.arch_item_holder, this)
            it.onFocusChangeListener = focusDispatcher
        }
    }

    fun unwatchFocus(@IdRes id: Int) {
        // Removes whatever focus listener the view has, not only focusDispatcher, and leaves the
        // holder tag in place.
        itemView.findViewById<View>(id)?.onFocusChangeListener = null
    }

    /**
     * Ids that are missing from the row, or that point at a view that is not an ImageView, are
     * dropped.
     */
    internal fun imageViews(): List<ImageView> = imageIds.mapNotNull { itemView.findViewById<View>(it) as? ImageView }

    companion object {
        /**
         * Inflates the layout through data binding when it is a binding layout, plainly otherwise.
         */
        @JvmStatic
        fun create(parent: ViewGroup, @LayoutRes layout: Int): ItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = try {
                // Any exception here, or a null result, falls back to the plain inflate below;
                // LinkageError is caught separately because it is not a RuntimeException.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            } catch (e: RuntimeException) {
                null
            } catch (e: LinkageError) {
                null
            }
            // attachToRoot is false on both paths because RecyclerView attaches rows itself.
            return ItemHolder(binding?.root ?: inflater.inflate(layout, parent, false), binding)
        }
    }
}
