/*
 * Defines the callbacks a screen implements to receive results for recent contacts, more contacts,
 * group lists and group members. ContactPersonPresenter calls them only when its activity
 * implements this interface.
 */
package com.briderix.pie.mchat.ui.view

import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession
import java.util.ArrayList

interface ContactPersonView {
    fun wlQueryRecentContantPersonSuccess(wlSession: WlSession)
    fun wlQueryRecentContantPersonFail(message: String)
    fun wlQueryMoreContantPersonSuccess(friends: List<WlFriend>)
    fun wlQueryMoreContantPersonFail(message: String)
    /**
     * The ArrayList parameter is why the presenter casts the model's List before calling this.
     */
    fun queryWlGroupListSuccess(groupListInfos: ArrayList<GroupListInfo>)
    fun queryWlGroupListFail(message: String)
    fun queryWlGroupUsersSuccess(groupUserInfos: ArrayList<GroupUserListInfo>)
    fun queryWlGroupUsersFail(message: String)
}
