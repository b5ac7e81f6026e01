/*
 * Binds one settlement card. It shows the player's avatar and nickname from an HbChatRecord, then
 * a nested list with one BillingInfoItem per entry of the SolitaireSettlement's
 * hbSnatchRecordList, then a closing line. The closing line puts '@' in front of
 * unluckUserNickName. The activity is held only to build the divider for the nested list.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.SolitaireSettlement
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BillingInformationItem(private val activity: Activity, private val data: HbChatRecord, private val solitaireSettlement: SolitaireSettlement) : Item(){

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder){
            // A null headUrl becomes an empty string, so the loader always receives a non-null URL
            // along with the default avatar drawable.
            val headerUrl = data.headUrl ?: ""
            val imgHeader = itemView.findViewById<ImageView>(R.id.img_header)
            GlideImageUtils.loadGlideImage(imgHeader, headerUrl, R.drawable.profile_header_default)

            itemView.findViewById<TextView>(R.id.name_tv).text = data.nickName

            // A new adapter is built on every bind, so the nested list shows only the records of
            // the settlement being bound.
            val group = GroupAdapter<GroupieViewHolder>()
            var rv_bill = itemView.findViewById<RecyclerView>(R.id.rv_billing_content).apply {
                adapter = group
            }
            rv_bill.addItemDecoration(DividerBuilder.with(activity).colorAndSize(R.color.divider,R.dimen.size_04dp).withDefaults().build())

            // Records are added in list order; an empty hbSnatchRecordList leaves the nested list
            // blank.
            for (record in solitaireSettlement.hbSnatchRecordList){
                group.add(BillingInfoItem(record))
            }
            // A nickname X shows as "@X"; a null nickname is concatenated as the text "null".
            itemView.findViewById<TextView>(R.id.tv_billing_end).setText("@"+solitaireSettlement.unluckUserNickName)
        }
    }

    override fun getLayout() = R.layout.billing_information
}
