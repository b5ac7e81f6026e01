/*
 * Binds each Friend to the mc_item_contact row through BaseViewHolder's view cache, reading rows
 * by position straight from friends; assigning a new list redraws the whole list.
 */
package com.briderix.pie.mchat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.utils.GlideImageUtils

/**
 * The friends list: avatar and name of each friend (the remark name where one is set).
 */
class FriendListAdapter(context: Context?) : InflaterAdapter(context) {

    var friends: List<Friend> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(mInflater.inflate(R.layout.mc_item_contact, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val friend = friends[position]
        val row = holder as BaseViewHolder
        // The index letter is hidden in every row. The name shown is the remark name when it is
        // non-empty, so remark "Mum" beats nickname "jane88", while an empty remark falls back to
        // wlNickName.
        row.getView(R.id.tvIndex).visibility = android.view.View.GONE
        (row.getView(R.id.tvNickName) as TextView).text =
            if (friend.friendRemarkName.isNotEmpty()) friend.friendRemarkName else friend.wlNickName
        val head = row.getView(R.id.ivHeader) as ImageView
        // An empty headUrl shows the bundled default picture instead of asking Glide to load
        // nothing.
        if (friend.headUrl.isEmpty()) head.setImageResource(R.drawable.profile_header_default)
        else GlideImageUtils.loadGlideImage(head, friend.headUrl)
    }

    override fun getItemCount(): Int = friends.size
}
