/*
 * Builds the list of team entries for the "mine" page from the current user's permission flags in
 * AppGlobals.globe.user. Entries are added in a fixed order: data report, direct members, game
 * records, wallet log. Each is added only when its flag returns exactly 1.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.zygote.main.mine.MineTeamData
import com.briderix.pie.ui.zygote.main.mine.MineTeamItem
import com.xwray.groupie.Group

/**
 * The flags are read at call time, so the list must be rebuilt after the user changes. If no flag
 * equals 1, the result is an empty list.
 */
fun buildMineTeamItems(): List<Group> {
    val itemList = mutableListOf<Group>()

    //用户数据报表
    if (AppGlobals.globe.user.isUserDataReportShow() == 1) {
        itemList.add(MineTeamItem(MineTeamData(R.string.mine_team_data_report, R.mipmap.img_team_4)))
    }
    //我的直属
    if (AppGlobals.globe.user.isUserDirectShow() == 1) {
        itemList.add(MineTeamItem(MineTeamData(R.string.mine_team_data_below, R.mipmap.img_team_2)))
    }
    //用户游戏记录
    if (AppGlobals.globe.user.isUserGameRecordShow() == 1) {
        itemList.add(MineTeamItem(MineTeamData(R.string.mine_team_data_game_recording, R.mipmap.img_team_3)))
    }
    //钱包流水
    if (AppGlobals.globe.user.isUserWalletLogShow() == 1) {
        itemList.add(MineTeamItem(MineTeamData(R.string.mine_team_data_recording, R.mipmap.img_team_1)))
    }
    return itemList
}
