/*
 * Shows group members as rows with an avatar, a keyword-highlighted nickname and a selection mark,
 * and reports selection changes to a GroupSelectListener. bindItem fills each row and puts the
 * item in the row's tag, and the click handler in GroupViewHolder reads it back from there. A
 * click flips isSelected, calls addGroup or deleteGroup, and then redraws the whole list or only
 * that row.
 */
package com.briderix.pie.mchat.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.utils.TextFormatUtils
import com.briderix.pie.utils.loadGlideImage
import kotlinx.android.synthetic.main.item_chat_contact_person.view.*

class SelectGroupAdapter2(
    context: Context?,
    val datas: ArrayList<GroupUserListInfo> = arrayListOf()
) : InflaterAdapter(context) {

    private var context: Context? = null
    private var inflater: LayoutInflater

    // Holders read this when they are created, and bindItem reads it on every bind. Changing it
    // later updates the row icon but not the click behaviour of holders that already exist.
    var multiSelect: Boolean = false

    // Passed with each nickname to TextFormatUtils.highlightKeyword, and bindItem parses the
    // result as HTML.
    var keyword = ""

    var listener: GroupSelectListener? = null
        private set


    init {
        this.context = context
        this.inflater = LayoutInflater.from(context)
    }

    // Refills the same list object that the holders read from, then redraws every row.
    fun replaceGroupUsers(groupUserListInfos: List<GroupUserListInfo>) {
        datas.clear()
        datas.addAll(groupUserListInfos)
        notifyDataSetChanged()
    }

    fun setGroupSelectListener(callback: GroupSelectListener) {
        listener = callback
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): GroupViewHolder {
        val view = inflater.inflate(R.layout.item_chat_contact_person, null, false)
        return GroupViewHolder(view, this, multiSelect)
    }

    override fun getItemCount(): Int {
        return datas!!.size
    }

    interface GroupSelectListener {
        fun addGroup(groupUserListInfo: GroupUserListInfo)
        fun deleteGroup(groupUserListInfo: GroupUserListInfo)
    }

    fun bindItem(holder: GroupViewHolder, i: Int) {
        val info = datas[i] as GroupUserListInfo
        holder.itemView.iv_state.visibility = if (multiSelect) View.GONE else View.VISIBLE
        if (info.isSelected) {
            holder.itemView!!.iv_select_right.visibility = View.VISIBLE
            holder.itemView!!.iv_state.setImageResource(R.mipmap.ic_chat_selected)
        } else {
            holder.itemView!!.iv_select_right.visibility = View.GONE
            holder.itemView!!.iv_state.setImageResource(R.mipmap.ic_chat_not_select)
        }
        if (TextUtils.isEmpty(info.headUrl))
            holder.itemView!!.iv_user_head.loadGlideImage(R.drawable.profile_header_default)
        else
            holder.itemView!!.iv_user_head.loadGlideImage(info.headUrl)
        holder.itemView!!.iv_user_name.setText(Html.fromHtml(TextFormatUtils.highlightKeyword(info.nickName, keyword)))
        // Records the bound position so that a click with multiSelect false can refresh only this
        // row. The tag lets the click handler find the item without a lookup.
        info.postion = i
        holder.itemView.tag = info
    }

    class GroupViewHolder(itemView: View, selectGroupAdapter: SelectGroupAdapter2, multiSelect: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    val info = v!!.tag as GroupUserListInfo
                    // Clears every selected item, the clicked one included, and calls deleteGroup
                    // for each, so at most one item stays selected. Clicking an already selected
                    // item therefore fires deleteGroup and then addGroup, and the item stays
                    // selected.
                    if (multiSelect) {
                        selectGroupAdapter.datas!!.forEach {
                            if (it.isSelected!!) {
                                selectGroupAdapter.listener?.deleteGroup(it)
                                it.isSelected = false
                            }
                        }
                    }
                    info.isSelected = !info.isSelected
                    if (info.isSelected)
                        selectGroupAdapter.listener?.addGroup(info)
                    else
                        selectGroupAdapter.listener?.deleteGroup(info)
                    if (multiSelect)
                        selectGroupAdapter!!.notifyDataSetChanged()
                    else {
                        if (info.postion != -1) {
                            selectGroupAdapter!!.notifyItemChanged(info.postion)
                        }
                    }
                }

            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        return bindItem(holder as GroupViewHolder, i)
    }
}
