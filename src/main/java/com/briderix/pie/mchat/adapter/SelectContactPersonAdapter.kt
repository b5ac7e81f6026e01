/*
 * Renders a multi-select list that mixes section title rows with contact or group rows, each
 * toggled by a tap. setFriends replaces the backing list and redraws; getItemViewType splits title
 * rows from person rows, and both onCreateViewHolder and bindItem branch on that split. bindItem
 * paints the row, then records the row's position in the Friend and tags the view with that
 * Friend. The click handler in PersonViewHolder reads the Friend from the tag, flips its
 * isSelected flag, reports the change through the listener and refreshes only that row. Selection
 * state lives on the shared Friend objects, not in the adapter.
 */
package com.briderix.pie.mchat.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.TextFormatUtils

class SelectContactPersonAdapter(private val context: Context?, private val friends: ArrayList<Friend> = ArrayList()) :
    InflaterAdapter(context) {
    /**
     * Can only be assigned through setListener; while it is null, taps still toggle selection, but
     * nothing is told.
     */
    var listener: OnFriendSelectListener? = null
        private set
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * When non-empty, person names are run through TextFormatUtils.highlightKeyword and parsed as
     * HTML; group names always go through the highlighter. Changing it does not redraw rows by
     * itself.
     */
    var keyword = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PersonViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    // An entry with a key and no user is a section title
    override fun getItemViewType(position: Int): Int {
        val friend = friends.get(position)
        return if (!TextUtils.isEmpty(friend.key) && friend.userId == 0L) {
            TYPE_TITLE
        } else {
            TYPE_PERSON
        }
    }

    /**
     * Replaces the contents of the adapter's own list and redraws every row. The Friend objects
     * are shared with the caller, so selection flags set by taps are visible there too.
     */
    fun setFriends(friends: List<Friend>) {
        this.friends.clear()
        this.friends.addAll(friends)
        notifyDataSetChanged()
    }

    /**
     * Both layouts get a PersonViewHolder, so the click handler also runs on title rows and has to
     * filter them out itself.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val itemView = if (viewType == TYPE_PERSON) {
            inflater.inflate(R.layout.item_chat_contact_person, null, false)
        } else {
            inflater.inflate(R.layout.item_chat_contact_person_title, null, false)
        }
        return PersonViewHolder(itemView, this)
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    /**
     * Every view is set on every bind, including alpha and the icon, because recycled views keep
     * whatever the previous entry left on them.
     */
    fun bindItem(holder: PersonViewHolder, position: Int) {
        val type = getItemViewType(position)
        val friend = friends.get(position)
        if (type == TYPE_PERSON) {
            if (friend.isSelected) {
                holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chat_selected)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chat_not_select)
            }
            // Greyed entries are drawn at half opacity, and the click handler ignores taps on
            // them.
            if (friend.mIsTurnGrey) {
                holder.itemView.alpha = 0.5f
            } else {
                holder.itemView.alpha = 1f
            }
            // A sessionType of 0 uses the person fields (head URLs and nicknames); any other value
            // uses groupHeadUrl and groupName.
            if (friend.sessionType == 0) {
                // friendHeadUrl wins over headUrl, and the default drawable is used only when both
                // are empty. For example, with friendHeadUrl "" and headUrl set, headUrl is
                // loaded.
                if (TextUtils.isEmpty(friend.friendHeadUrl) && TextUtils.isEmpty(friend.headUrl)) {
                    GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),R.drawable.profile_header_default)
                } else {
                    GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),
                        if (TextUtils.isEmpty(friend.friendHeadUrl)) friend.headUrl else friend.friendHeadUrl)
                }
                // The shown name falls back from friendNickName to wlNickName when the former is
                // empty.
                if(keyword.isEmpty()){
                    holder.itemView.findViewById<TextView>(R.id.iv_user_name).text = if (TextUtils.isEmpty(friend.friendNickName)) friend.wlNickName else friend.friendNickName
                }else{
                    var text = if (TextUtils.isEmpty(friend.friendNickName)) friend.wlNickName else friend.friendNickName
                    holder.itemView.findViewById<TextView>(R.id.iv_user_name).text =
                        Html.fromHtml(TextFormatUtils.highlightKeyword(text,keyword))
                }

            } else {
                if (TextUtils.isEmpty(friend.groupHeadUrl)) {
                    GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),R.mipmap.group_def)
                } else {
                    GlideImageUtils.loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.iv_user_head),friend.groupHeadUrl)
                }
                holder.itemView.findViewById<TextView>(R.id.iv_user_name).text = Html.fromHtml(TextFormatUtils.highlightKeyword(friend.groupName,keyword))
            }
        } else if (type == TYPE_TITLE) {
            // Keys are compared ignoring case, so "kf" and "KF" both get the same string resource.
            // The three special keys show green text on white, and any other key shows the key
            // itself in grey on colorPrimary. With a null context nothing is set, and the recycled
            // view keeps its old title.
            if(friend.key.equals("KF",true)){
                context?.let {
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text = it.getString(R.string.twenty_hour_online_contact_server)
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(it.resources.getColor(com.briderix.pie.mchat.R.color.green2))
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setBackgroundColor(it.resources.getColor(com.briderix.pie.mchat.R.color.white))
                }
            }else if(friend.key.equals("DS",true)){
                context?.let {
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text = it.getString(R.string.experience_teacher)
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(it.resources.getColor(com.briderix.pie.mchat.R.color.green2))
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setBackgroundColor(it.resources.getColor(com.briderix.pie.mchat.R.color.white))
                }
            }else if(friend.key.equals("JDY",true)){
                context?.let {
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text = it.getString(R.string.receptionist)
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(it.resources.getColor(com.briderix.pie.mchat.R.color.green2))
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setBackgroundColor(it.resources.getColor(com.briderix.pie.mchat.R.color.white))
                }
            }else{
                context?.let {
                    holder.itemView.findViewById<TextView>(R.id.tv_title).text = friend.key
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(it.resources.getColor(R.color.color_8a8a8a))
                    holder.itemView.findViewById<TextView>(R.id.tv_title).setBackgroundColor(it.resources.getColor(com.briderix.pie.mchat.R.color.colorPrimary))
                }
            }
        }
        // The click handler reads the tag, and it uses postion for notifyItemChanged. Both are
        // written on every bind, title rows included.
        friend.postion = position
        holder.itemView.tag = friend
    }

    class PersonViewHolder(itemView: View, selectContactPersonAdapter: SelectContactPersonAdapter) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val friend = it.tag as Friend
                // This is the same title test as getItemViewType, so taps on section headers do
                // nothing.
                if (!TextUtils.isEmpty(friend.key) && friend.userId == 0L) {
                    return@setOnClickListener
                }
                if(friend.mIsTurnGrey){
                    return@setOnClickListener
                }
                // The flag is flipped before the listener call, so addFriend and deleteFriend
                // already see the new state.
                friend.isSelected = !friend.isSelected
                if (friend.isSelected) selectContactPersonAdapter.listener?.addFriend(friend) else selectContactPersonAdapter.listener?.deleteFriend(
                    friend
                )
                // Only the tapped row is rebound, using the position stored at bind time. A
                // postion of -1 skips the refresh.
                if (friend.postion != -1) {
                    selectContactPersonAdapter.notifyItemChanged(friend.postion)
                }
            }
        }
    }

    fun setListener(callback: OnFriendSelectListener) {
        this.listener = callback
    }

    interface OnFriendSelectListener {
        fun addFriend(friend: Friend)
        fun deleteFriend(friend: Friend)
    }

    companion object {
        /**
         * These values are returned by getItemViewType and compared in onCreateViewHolder and
         * bindItem.
         */
        private val TYPE_TITLE = 0
        private val TYPE_PERSON = 1
    }
}
