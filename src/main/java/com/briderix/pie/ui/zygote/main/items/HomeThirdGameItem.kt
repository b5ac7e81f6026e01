/*
 * Renders one home-screen tile for a third-party game platform and routes a tap on it to a screen
 * chosen by the platform's code. bind hides the superscript label, loads the logo from the
 * HomeApi.Part3 data and installs a click listener. The listener acts only when the tapped view
 * resolves to a MainActivity and the WeChat login check passes. It then matches data.code against
 * fixed strings and calls startUniversalActivity with a number for that code, or
 * startRechargeTabFragment for one code. Codes not listed go to ErrorReporter.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.startRechargeTabFragment
import com.briderix.pie.ui.startUniversalActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_home_third_game.*

class HomeThirdGameItem(val data: HomeApi.Part3) : Item() {
    override fun getLayout() = R.layout.item_home_third_game

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // This is set on each bind so that a recycled view never keeps a visible superscript.
        viewHolder.tv_superscript.visibility = View.GONE
        ImageLoader.with(viewHolder.img_icon.context)
            .load(data.logo).into(viewHolder.img_icon)
        // The lambda captures this item's data, so rebinding the view to another item replaces
        // both the listener and its target.
        viewHolder.itemView.setOnClickListener {
            val mainActivity = resolveActivity(it)
            if (mainActivity is MainActivity) {
                // When the login check returns false the tap is dropped, and no routing below
                // runs.
                if (!mainActivity.ensureWechatLogin()) {
                    return@setOnClickListener
                }
                // Each known platform code opens its own jump target; any other code goes to the generic handler
                when (data.code) {
                    "AGDZ" -> {
                        // Within AGDZ the name decides the target: a name containing "PA"
                        // anywhere, case-sensitive, gets 611, and any other name gets 61.
                        if(data.name.contains("PA")){
                            mainActivity.startUniversalActivity(611)
                        }else
                            mainActivity.startUniversalActivity(61)
                    }
                    "CQ9DZ" -> {
                        mainActivity.startUniversalActivity(77)
                    }
                    "CQ9QP" -> {
                        mainActivity.startUniversalActivity(76)
                    }
                    "CQ9BY" -> {
                        mainActivity.startUniversalActivity(78)
                    }
                    "LEDZ" -> {
                        mainActivity.startUniversalActivity(73)
                    }
                    "FGBY" -> {
                        mainActivity.startUniversalActivity(71)
                    }
                    "LEQP" -> {
                        mainActivity.startUniversalActivity(72)
                    }
                    "BGBY" -> {
                        mainActivity.startUniversalActivity(74)
                    }
                    "JDBDZ" -> {
                        mainActivity.startUniversalActivity(64)
                    }
                    "MGDZ" -> {
                        mainActivity.startUniversalActivity(63)
                    }
                    "JDBBY" -> {
                        // This is the only branch that passes more than a number: it sends the
                        // item's thirdGameTypeId as text along with 65.
                        mainActivity.startRechargeTabFragment(
                            65,
                            data.thirdGameTypeId.toString()
                        )
                    }
                    "JDBQP" -> {
                        mainActivity.startUniversalActivity(66)
                    }
                    "OBDZ" -> {
                        mainActivity.startUniversalActivity(67)
                    }
                    "BBINDZ" -> {
                        mainActivity.startUniversalActivity(75)
                    }
                    "SWDZ" -> {
                        mainActivity.startUniversalActivity(80)
                    }
                    "KADZ" -> {
                        mainActivity.startUniversalActivity(81)
                    }
                    "KABY" -> {
                        mainActivity.startUniversalActivity(82)
                    }
                    "HBDZ" -> {
                        mainActivity.startUniversalActivity(83)
                    }
                    "DTDZ" -> {
                        mainActivity.startUniversalActivity(84)
                    }
                    "RTDZ" -> {
                        mainActivity.startUniversalActivity(85)
                    }
                    "PPDZ" -> {
                        mainActivity.startUniversalActivity(86)
                    }
                    "PGDZ" -> {
                        mainActivity.startUniversalActivity(87)
                    }
                     else->{
                         // No screen opens for these codes; ErrorReporter receives the activity,
                         // the unmatched code string and the value 1.
                         ErrorReporter.report(mainActivity,data.code, 1)
                    }
                }
            }
        }
    }

}
