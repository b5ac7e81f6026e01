/*
 * Holds one "mine" page row: resource ids for title, description and icons, plus subtitle, badge
 * flag and description colour.
 */
package com.briderix.pie.ui.zygote.main.mine

import androidx.annotation.ColorRes
import com.briderix.pie.R

/**
 * subIcon 0 leaves the trailing image empty; subTitle and showBadge are var, so they can change
 * after creation.
 */
data class Action(val title: Int,
                  val desc: Int,
                  val icon: Int,
                  val subIcon: Int = 0,
                  var subTitle: String = "",
                  var showBadge: Boolean = false,
                  @ColorRes val descColor: Int = R.color.mine_action_desc)
