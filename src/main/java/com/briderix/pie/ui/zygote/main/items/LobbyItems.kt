/*
 * Builds Groupie list items for a lobby screen: single tiles for a part-three entry, a game and an
 * empty slot, plus expandable cards that each hold an inner two-column grid of FoliumItem cells
 * fed by an ArchResult adapter. HomeCardGroup holds the shared card logic, and its two subclasses
 * only choose the grid cells and how a cell's logo is loaded. Part-three taps are posted on RxBus
 * under a fixed code, while game taps open the game screen directly. A card's toggle calls
 * onToggleExpanded on the ExpandableGroup that Groupie hands in through setExpandableGroup, then
 * refreshes its label and arrow.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.tools.DoubleUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.FoliumItem
import com.briderix.arch.holder.GroupCallback
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.databinding.ItemHomePart3Binding
import com.briderix.pie.databinding.ItemLobbyGameBinding
import com.briderix.pie.databinding.ItemLobbyGroupBinding
import com.briderix.pie.ui.startGameActivity
import com.briderix.pie.utils.loadGlideImage
import com.briderix.pie.utils.loadGlideImageFitCenter
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LobbyItems {
    internal class Part3Item(private val data: HomeApi.Part3) : Item<GroupieViewHolder>(), View.OnClickListener {
        /**
         * Each tile fills one column of the host grid, whatever spanCount is.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        override fun getLayout(): Int = R.layout.item_home_part3

        override fun bind(holder: GroupieViewHolder, p: Int) {
            // The forced non-null result throws if the inflated layout is not a data binding
            // layout.
            val dataBinding = DataBindingUtil.bind<ItemHomePart3Binding>(holder.itemView)!!
            dataBinding.imgIcon.loadGlideImage(data.logo)
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Taps repeated in quick succession return here, so one tap posts one event.
            if (DoubleUtils.isFastDoubleClick()) return
            RxBus.post(10001, data)
        }
    }

    internal class GameItem(private val data: HomeApi.Game) : Item<GroupieViewHolder>(), View.OnClickListener {
        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        override fun getLayout(): Int = R.layout.item_lobby_game

        override fun bind(holder: GroupieViewHolder, p: Int) {
            val dataBinding = DataBindingUtil.bind<ItemLobbyGameBinding>(holder.itemView)!!
            dataBinding.imgIcon.loadGlideImage(data.logo,
                R.drawable.home_game_default
            )
            dataBinding.txtTitle.text = data.name
            dataBinding.txtDesc.text = data.mark
            holder.itemView.setOnClickListener(this)
        }

        /**
         * The tapped view's context must be a FragmentActivity, or the cast throws; the game's
         * category, id, plate type and name are passed on unchanged.
         */
        override fun onClick(v: View?) {
            (v!!.context as FragmentActivity).startGameActivity(data.categoryId, data.id, data.plateType, data.name)
        }
    }

    internal class EmptyGameItem : Item<GroupieViewHolder>() {
        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        override fun getLayout(): Int = R.layout.item_home_game_empty

        /**
         * Nothing to bind: the layout alone draws the empty slot.
         */
        override fun bind(viewHolder: GroupieViewHolder, p: Int) = Unit
    }

    internal class GamePart3(val data: HomeApi.Part3) : FoliumItem(), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_home_part3

        override fun bind(holder: ItemHolder) {
            val dataBinding = DataBindingUtil.bind<ItemHomePart3Binding>(holder.itemView)!!
            dataBinding.imgIcon.loadGlideImageFitCenter(data.logo)
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (DoubleUtils.isFastDoubleClick()) return
            RxBus.post(10001, data)
        }
    }

    internal class GameNative(val data: HomeApi.Game) : FoliumItem(), View.OnClickListener {
        override fun getLayout(): Int = R.layout.item_lobby_game

        override fun bind(holder: ItemHolder) {
            // No logo is set here; LobbyGameGroup.loadLogo loads it, with the default drawable.
            val dataBinding = holder.binding<ItemLobbyGameBinding>()
            dataBinding.txtTitle.text = data.name
            dataBinding.txtDesc.text = data.mark
            holder.rootId = R.id.ze
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            (v!!.context as FragmentActivity).startGameActivity(data.categoryId, data.id, data.plateType, data.name)
        }
    }

    internal abstract class HomeCardGroup : Item<GroupieViewHolder>(), View.OnClickListener, GroupCallback, ExpandableItem {
        /**
         * Built once per card on first bind and reused on every later bind, so rebinding does not
         * rebuild the grid cells.
         */
        private val adapter: ArchResult by lazy { createItems() }

        protected abstract val groupName: String

        /**
         * Counts the entries in the source data, not the grid cells; it decides whether the toggle
         * is shown.
         */
        protected abstract val gameCount: Int

        protected abstract fun createItems(): ArchResult

        override fun getLayout(): Int = R.layout.item_lobby_group

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            binding = DataBindingUtil.bind<ItemLobbyGroupBinding>(viewHolder.itemView)!!
            // The card row stays disabled, so only the arrow and the action text take the toggle
            // taps.
            viewHolder.itemView.isEnabled = false
            binding.imgArrow.setOnClickListener(this)
            binding.txtAction.setOnClickListener(this)
            binding.txtTitle.text = groupName
            binding.recycler.adapter = adapter
            // A new two-column layout manager is attached on every bind.
            val layoutManager = GridLayoutManager(viewHolder.itemView.context, 2)
            layoutManager.spanSizeLookup = SingleSpanLookup()
            binding.recycler.layoutManager = layoutManager
            // The expand toggle is only offered when there are more than four entries
            if (gameCount <= 4) {
                // INVISIBLE keeps the toggle's space; for example 4 games hide it and 5 show it.
                binding.imgArrow.visibility = View.INVISIBLE
                binding.txtAction.visibility = View.INVISIBLE
            } else {
                binding.imgArrow.visibility = View.VISIBLE
                binding.txtAction.visibility = View.VISIBLE
            }
            group?.run {
                if (isExpanded) {
                    binding.txtAction.text = "收起"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_up)
                } else {
                    binding.txtAction.text = "展开"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_down)
                }
            }
        }

        /**
         * Set by Groupie's ExpandableGroup when this item is its header; null if the item is used
         * outside one.
         */
        private var group: ExpandableGroup? = null

        override fun setExpandableGroup(group: ExpandableGroup) {
            this.group = group
        }

        // Every cell takes a single column of the two-column grid
        private class SingleSpanLookup : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }

        /**
         * Assigned in bind before the click listeners are attached, so onClick always finds it
         * set.
         */
        lateinit var binding: ItemLobbyGroupBinding

        override fun onClick(v: View?) {
            group?.run {
                // Toggles first and then reads isExpanded, so the label shows the new state, using
                // the same mapping as bind.
                onToggleExpanded()
                if (isExpanded) {
                    binding.txtAction.text = "收起"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_up)
                } else {
                    binding.txtAction.text = "展开"
                    binding.imgArrow.setImageResource(R.drawable.arrow_go_down)
                }
            }
        }
    }

    internal class LobbyPartGroup(private val data: LobbyPart3) : HomeCardGroup() {
        override fun createItems(): ArchResult {
            return ArchResult().apply {
                // The card is registered as both click listener and group callback of its own
                // adapter.
                setClickListener(this@LobbyPartGroup)
                setGroupCallback(this@LobbyPartGroup)
                // With four or more entries only the first four are added
                if (data.games.size >= 4) {
                    // For example 6 games give cells for indices 0 to 3, 2 games give two cells,
                    // and an empty list gives an empty grid.
                    for (i in 0..3) {
                        add(GamePart3(data.games[i]))
                    }
                } else {
                    for (item in data.games) {
                        add(GamePart3(item))
                    }
                }
            }
        }

        override val groupName: String get() = data.groupName

        override val gameCount: Int get() = data.games.size

        override fun loadLogo(imageView: ImageView, holder: ItemHolder) {
            // The holder must contain a GamePart3; its logo is read from that cell's data.
            imageView.loadGlideImage(holder.getItem<GamePart3>().data.logo)
        }
    }

    internal class LobbyGameGroup(private val data: LobbyNative) : HomeCardGroup() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            super.bind(viewHolder, position)
            // Runs after the base bind so its setup stays in place, then hides the divider for
            // this card only.
            val binding = DataBindingUtil.bind<ItemLobbyGroupBinding>(viewHolder.itemView)!!
            binding.divider.visibility = View.INVISIBLE
        }

        override fun createItems(): ArchResult {
            return ArchResult().apply {
                setClickListener(this@LobbyGameGroup)
                setGroupCallback(this@LobbyGameGroup)
                // With four or more entries only the first four are added
                if (data.games.size >= 4) {
                    for (i in 0..3) {
                        add(GameNative(data.games[i]))
                    }
                } else {
                    for (item in data.games) {
                        add(GameNative(item))
                    }
                    // Fills the empty cell of an odd row
                    if (data.games.size % 2 == 1) {
                        // For example 3 games plus the placeholder make four cells, two full rows;
                        // 2 games add none.
                        add(HomeRecentlyItems.Placeholder())
                    }
                }
            }
        }

        override val groupName: String get() = data.groupName

        override val gameCount: Int get() = data.games.size

        override fun loadLogo(imageView: ImageView, holder: ItemHolder) {
            // The logo load passes the default game drawable, as GameItem does.
            imageView.loadGlideImage(holder.getItem<GameNative>().data.logo, R.drawable.home_game_default)
        }
    }
}
