package com.briderix.pie.utils.tools.c

import com.xwray.groupie.d_2
import com.xwray.groupie.h

class SelectionManager(private val mode: SelectMode = SelectMode.Single) : h() {
    private val items = mutableListOf<d_2>()
    //Key表示Group Value表示是否选中
    private val selectionStates = mutableMapOf<d_2, Boolean>()
    private var selectState: SelectState = SelectState.NoneSelect

    private var selectionListener: ((state: SelectState) -> Unit)? = null

    fun getSelectState() = selectState

    fun setSelectionListener(listener: ((state: SelectState) -> Unit)?) {
        this.selectionListener = listener
    }

    override fun a(i: Int): d_2 {
        return items[i]
    }

    override fun a(group: d_2): Int {
        return items.indexOf(group)
    }

    override fun b(): Int {
        return items.size
    }

    override fun b(group: d_2) {
        super.b(group)
        items.add(group)

        // The cast fails for groups that are not Selectable, so every added group must implement
        // it.
        val isSelected = (group as Selectable).isSelected()
        setSelected(group, isSelected)
        updateSelectState()
        attachManager(group)

        // Notifies the range the new group occupies; itemCount already includes it, so the start
        // offset follows from the shown code only as given.
        a(itemCount, group.itemCount)
    }

    private fun setSelected(d: d_2, isSelected: Boolean) {
        selectionStates[d] = isSelected
    }

    private fun updateSelectState() {
        val state = selectionStates.filter { it.value } //Only get the selected
        val newState = when {
            // With no items both counts are zero, so an empty manager reports AllSelect.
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

    private fun attachManager(d: d_2) {
        (d as Selectable).attachTo(this)
    }

    fun onItemClicked(group: d_2) {
        when (mode) {
            SelectMode.Single -> {
                val selections = selectionStates.filter { it.value }
                //Only allow to one item can be selected at a time
                if (selections.keys.isNotEmpty() && !isSelected(group)) {
                    for (e in selections.keys) {
                        setSelected(e, false)
                        c(a(e))
                    }
                }
                setSelected(group, !isSelected(group))
                updateSelectState()
                c(a(group))
            }
            SelectMode.Multiple -> {
                setSelected(group, !isSelected(group))
                updateSelectState()
                c(a(group))
            }
        }
    }

    /**
     * Any selection other than all clears everything; only NoneSelect selects all.
     */
    fun toggleAll() {
        when (selectState) {
            SelectState.AllSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = false }
                updateSelectState()
                c(0, itemCount)
            }
            SelectState.PartSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = false }
                updateSelectState()
                c(0, itemCount)
            }
            SelectState.NoneSelect -> {
                selectionStates.forEach { (t, _) -> selectionStates[t] = true }
                updateSelectState()
                c(0, itemCount)
            }
        }
    }

    /**
     * Groups never added count as unselected.
     */
    fun isSelected(group: d_2) = selectionStates.getOrElse(group) { false }
}
