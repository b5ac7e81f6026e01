/*
 * Binds one VIP level record into the five text fields of an item_flj_vip row.
 */
package com.briderix.pie.ui.sambo.item

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList

/**
 * One VIP level of the salary explanation: its name, day, week and month salary and the loan it
 * allows.
 */
class VipLevelItem(val level: QueryVipFljLevelConfigList.Records) : BindableItem() {

    override fun getLayout() = R.layout.item_flj_vip

    /**
     * Every field is rewritten on each bind, so a recycled row never keeps an earlier level's
     * text.
     */
    override fun bind(holder: ItemHolder) {
        holder.findViewById<TextView>(R.id.tv_vip_level_name).text = level.vipLevelName
        // Null day, week and month salaries show as empty text. The name and loan amount are
        // assigned as they come.
        holder.findViewById<TextView>(R.id.tv_vip_day_salary).text = level.daySalary ?: ""
        holder.findViewById<TextView>(R.id.tv_vip_week_salary).text = level.weekSalary ?: ""
        holder.findViewById<TextView>(R.id.tv_vip_month_salary).text = level.monthSalary ?: ""
        holder.findViewById<TextView>(R.id.tv_vip_loan_amount).text = level.jbLoanAmount
    }
}
