/*
 * Builds one LayoutInflater from the given context at construction, which subclasses such as
 * FriendListAdapter reuse in every onCreateViewHolder call.
 */
package com.briderix.pie.mchat.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the chat selection lists: a RecyclerView adapter that keeps the context it inflates with.
 */
abstract class InflaterAdapter(protected val mContext: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val mInflater: LayoutInflater = LayoutInflater.from(mContext)
}
