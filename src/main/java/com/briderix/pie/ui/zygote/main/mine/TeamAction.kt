package com.briderix.pie.ui.zygote.main.mine

/**
 * Title is a string resource id and icon a drawable resource passed to Glide.
 */
data class TeamAction(val title: Int, val icon: Int)

/** The team entries are built from the same title and icon pair. */
typealias MineTeamData = TeamAction
