/*
 * Groupie NestedGroup that holds Selectable child groups and tracks which of them are selected, in
 * single or multiple mode. add records a group's initial selection, recomputes the aggregate
 * SelectState and hands the group this manager through attachTo. onItemClicked and toggleAll
 * change selections and notify the adapter of changed positions. The aggregate state is recomputed
 * after each change and reported to the listener only when it differs from the previous one.
 */
package com.briderix.pie.utils.tools.c

import com.xwray.groupie.Group
import com.xwray.groupie.NestedGroup

class SelectionManager(private val mode: SelectMode = SelectMode.Single) : NestedGroup() {
    /**
     * Child groups in insertion order; getGroup and getPosition both use an index into this list.
     */
    private val items = mutableListOf<Group>()
    //Key表示Group Value表示是否选中
    private val selectionStates = mutableMapOf<Group, Boolean>()
    /**
     * Starts as NoneSelect, so adding a first unselected group causes no listener call.
     */
    private var selectState: SelectState = SelectState.NoneSelect

    private var selectionListener: ((state: SelectState) -> Unit)? = null

    fun getSelectState() = selectState

    fun setSelectionListener(listener: ((state: SelectState) -> Unit)?) {
        this.selectionListener = listener
    }

    override fun getGroup(i: Int): Group {
        return items[i]
    }

    override fun getPosition(group: Group): Int {
        return items.indexOf(group)
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun add(group: Group) {
        super.add(group)
        items.add(group)

        // Every added group must implement Selectable, or this cast throws.
        val isSelected = (group as Selectable).isSelected()
        setSelected(group, isSelected)
        updateSelectState()
        attachManager(group)

        // Notifies the range the new group occupies; itemCount already includes it, so the start
        // offset is itemCount minus the group's own count.
        notifyItemRangeInserted(itemCount - group.itemCount, group.itemCount)
    }

    private fun setSelected(d: Group, isSelected: Boolean) {
        selectionStates[d] = isSelected
    }

    private fun updateSelectState() {
        val state = selectionStates.filter { it.value } //Only get the selected
        val newState = when {
            // The number of selected groups is compared with itemCount, the total item count of
            // all children. With no children, 0 == 0 gives AllSelect.
            state.size == itemCount -> SelectState.AllSelect
            selectionStates.filter { it.value }.isEmpty() -> SelectState.NoneSelect
            else -> SelectState.PartSelect
        }
        // The listener only hears about actual changes
        if (selectState != newState) {
            selectState = newState
            selectionListener?.invoke(selectState)
        }
    }

    private fun attachManager(d: Group) {
        (d as Selectable).attachTo(this)
    }

    fun onItemClicked(group: Group) {
        when (mode) {
            SelectMode.Single -> {
                val selections = selectionStates.filter { it.value }
                //Only allow to one item can be selected at a time
                if (selections.keys.isNotEmpty() && !isSelected(group)) {
                    for (e in selections.keys) {
                        setSelected(e, false)
                        notifyItemChanged(getPosition(e))
                    }
                }
                setSelected(group, !isSelected(group))
                updateSelectState()
                notifyItemChanged(getPosition(group))
            }
            SelectMode.Multiple -> {
                setSelected(group, !isSelected(group))
                updateSelectState()
                notifyItemChanged(getPosition(group))
            }
        }
    }

    fun toggleAll() {
        // AllSelect and PartSelect both clear every selection, so 1 of 3 selected becomes 0 of 3.
        // Only NoneSelect selects all groups.
        when (selectState) {
            SelectState.AllSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = false }
                updateSelectState()
                notifyItemRangeChanged(0, itemCount)
            }
            SelectState.PartSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = false }
                updateSelectState()
                notifyItemRangeChanged(0, itemCount)
            }
            SelectState.NoneSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = true }
                updateSelectState()
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    /**
     * Groups that were never added count as not selected.
     */
    fun isSelected(group: Group) = selectionStates.getOrElse(group) { false }
}
