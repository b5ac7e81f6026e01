/*
 * Lists the platform's promotions and opens one on tap. onViewCreated titles the host toolbar,
 * connects the RecyclerView to one Groupie adapter and subscribes to
 * PromotePresenter.fetchPromotes. That call requests the home config and returns its promotions
 * sorted by sortOrder. Each result replaces the adapter's contents with one PromoteItem per
 * promotion. A tapped item stores the promotion's id in AppGlobals.globe.event and then starts
 * UniversalActivity screen 9, so the id is handed over through that shared field rather than
 * through the intent.
 */
package com.briderix.pie.ui.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.startUniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * The promotions (UniversalActivity id 1): the platform's activities; a tap opens one (id 9, as a
 * home banner of type 1 does).
 */
class PromoteFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun create() = PromoteFragment()
    }

    private val model by fragmentViewModel(PromotePresenter::class.java)
    /**
     * The adapter lasts as long as the fragment. Every result is applied by clearing it first, so
     * a repeated emission replaces the list instead of appending to it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_promote, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step is a safe call, so when the fragment is not inside an activity with this
        // binding, the title is simply not set.
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.promote_title)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        model.fetchPromotes()
            .subscribe({ promotes ->
                adapter.clear()
                adapter.addAll(promotes.map { PromoteItem(it) })
                // The empty label is set on every result, so it hides again once a later result
                // has promotions. Errors only print the stack trace and leave the previous list in
                // place.
                view.findViewById<View>(R.id.txt_empty).visibility = if (promotes.isEmpty()) View.VISIBLE else View.GONE
            }, { it.printStackTrace() })
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
    }

    /** One activity: its small picture, name and time span. */
    class PromoteItem(private val promote: HomeApi.Promote) : Item() {
        override fun getLayout() = R.layout.item_promote_item

        override fun bind(holder: ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = promote.name
            holder.itemView.findViewById<TextView>(R.id.txt_time).text =
                holder.itemView.context.getString(R.string.promote_time, promote.startTime, promote.endTime)
            loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.img_logo), promote.smallLogo)
            holder.itemView.setOnClickListener {
                // This is written before startUniversalActivity, so the field already holds this
                // promotion's id when screen 9 opens.
                AppGlobals.globe.event = promote.id.toInt()
                (it.context as android.app.Activity).startUniversalActivity(9)
            }
        }
    }
}
