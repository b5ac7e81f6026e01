/*
 * Renders GroupListInfo entries as selectable rows showing a head image, a name and a member
 * count. setGroups replaces the list and redraws it. bindItem paints each row, then stores the
 * row's position in the entry and tags the view with it. The click handler in GroupViewHolder
 * reads the entry back from the tag, skips greyed entries, flips isSelected, reports through
 * addGroup or deleteGroup and refreshes just that row. Selection state is kept on the shared
 * GroupListInfo objects.
 */
package com.briderix.pie.mchat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.utils.GlideImageUtils

class SelectGroupAdapter(private val context: Context?, private val groups: ArrayList<GroupListInfo> = ArrayList()) :
    InflaterAdapter(context) {
     /**
      * Assigned only through setListener; while it is null, taps still toggle selection silently.
      */
     var listener: OnGroupSelectListener? = null
        private set
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GroupViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Clears and refills the adapter's own list, then redraws all rows; the entries themselves
     * stay shared with the caller.
     */
    fun setGroups(groupListInfos: List<GroupListInfo>) {
        this.groups.clear()
        this.groups.addAll(groupListInfos)
        notifyDataSetChanged()
    }

    /**
     * Every row uses one layout, so viewType is not used.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val itemView = inflater.inflate(R.layout.item_chat_group, null, false)
        return GroupViewHolder(itemView, this)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    fun bindItem(holder: GroupViewHolder, position: Int) {
        val groupListInfo = groups[(position)]
        // The icon and alpha are set in both branches, because recycled views would otherwise keep
        // the previous group's state.
        if (groupListInfo.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chat_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chat_not_select)
        }
        if(groupListInfo.mIsTurnGrey){
            holder.itemView.alpha = 0.5f
        }else{
            holder.itemView.alpha = 1f
        }
        // With a groupUserCount of 12, this shows "(12)".
        holder.itemView.findViewById<TextView>(R.id.tv_team_count).text = String.format("(%d)", groupListInfo.groupUserCount)
        // An empty headUrl falls back to the group_def mipmap.
        if (TextUtils.isEmpty(groupListInfo.headUrl)) {
            GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),R.mipmap.group_def)
        } else {
            GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),groupListInfo.headUrl)
        }
        holder.itemView.findViewById<TextView>(R.id.iv_user_name).text =groupListInfo.name

        // The click handler depends on this position and tag, so both are refreshed on every bind.
        groupListInfo.postion = position
        holder.itemView.tag = groupListInfo
    }


    class GroupViewHolder(itemView: View, selectGroupAdapter: SelectGroupAdapter) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val friend = it.tag as GroupListInfo
                // Greyed groups are dimmed in bindItem, and taps on them are ignored here.
                if(friend.mIsTurnGrey){
                    return@setOnClickListener
                }
                // The flag is flipped before the listener runs, so addGroup and deleteGroup see
                // the new state. Then only the tapped row is redrawn, unless postion is -1.
                friend.isSelected = !friend.isSelected
                if (friend.isSelected) selectGroupAdapter.listener?.addGroup(friend) else selectGroupAdapter.listener?.deleteGroup(
                    friend
                )
                if (friend.postion != -1) {
                    selectGroupAdapter.notifyItemChanged(friend.postion)
                }
            }
        }
    }

    fun setListener(callback: OnGroupSelectListener) {
        this.listener = callback
    }

    interface OnGroupSelectListener {
        fun addGroup(groupListInfo: GroupListInfo)
        fun deleteGroup(groupListInfo: GroupListInfo)
    }
}
