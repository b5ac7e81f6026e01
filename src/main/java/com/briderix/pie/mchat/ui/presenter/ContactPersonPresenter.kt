/*
 * Relays between a contact screen and a ChatSyncPresenter model. Query methods forward requests to
 * the model, which holds this presenter through attachView. The model reports results back through
 * the on...Success and on...Fail methods, and these pass them on to the screen. Results reach a
 * screen only when the activity given at construction implements ContactPersonView.
 */
package com.briderix.pie.mchat.ui.presenter

import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.WlFriendDao
import com.briderix.pie.mchat.factory.ChatSyncPresenter
import com.briderix.pie.mchat.ui.view.ContactPersonView

class ContactPersonPresenter(
    activity: BaseActivity?,
    selectContactPersonModel: ChatSyncPresenter
) :
    BasePresenter<ContactPersonView>(activity) {
    private var model: ChatSyncPresenter
    /**
     * Set only when the activity implements ContactPersonView. Otherwise it stays null and every
     * result callback is dropped silently.
     */
    private var view2: ContactPersonView? = null

    //双向绑定，让model变化时可以调用对应presenter中的方法
    init {
        model = selectContactPersonModel
        model.attachView(this)
        //类型安全检查
        if (activity is ContactPersonView) {
            view2 = activity
        }
    }

    //去请求通讯录
    fun queryRecentContacts(req: WlSession.Req) {
        model.queryWlSession(req)
    }

    /**
     * This starts a friend sync in the model right away; it does not just store the DAOs.
     */
    fun setDaos(friendDao: FriendDao, wlFriendDao: WlFriendDao) {
        model.syncWlFriends(friendDao, wlFriendDao)
    }

    /**
     * The model calls this after queryRecentContacts succeeds.
     */
    fun onRecentContactsSuccess(wlSession: WlSession) {
        if (view2 != null) {
            view2!!.wlQueryRecentContantPersonSuccess(wlSession)
        }
    }

    fun onRecentContactsFail(message: String) {
        if (view2 != null) {
            view2!!.wlQueryRecentContantPersonFail(message)
        }
    }

    /**
     * Delivers the friend list reported by the model to the screen.
     */
    fun onMoreContactsSuccess(friends: List<WlFriend>) {
        if (view2 != null) {
            view2!!.wlQueryMoreContantPersonSuccess(friends)
        }
    }

    fun onMoreContactsFail(message: String) {
        if (view2 != null) {
            view2!!.wlQueryMoreContantPersonFail(message)
        }
    }

    //去请求群组
    fun queryGroupList(req: GroupListInfo.Req) {
        model.queryGroupList(req)
    }

    fun onGroupListSuccess(groupListInfos: List<GroupListInfo>){
        // The view takes an ArrayList, so the model must pass an ArrayList instance or this cast
        // throws.
        view2?.queryWlGroupListSuccess(groupListInfos as ArrayList<GroupListInfo>)
    }

    fun onGroupListFail(message: String) {
        view2?.queryWlGroupListFail(message)
    }

    //去请求群组成员
    fun queryGroupUsers(l: Long, i: Int) {
        // Both arguments go to syncGroupUsers unchanged.
        model.syncGroupUsers(l, i)
    }

    fun onGroupUsersSuccess(groupListInfos: List<GroupUserListInfo>) {
        // The same ArrayList cast as for the group list applies here.
        view2?.queryWlGroupUsersSuccess(groupListInfos as ArrayList<GroupUserListInfo>)
    }

    fun onGroupUsersFail(message: String) {
        view2?.queryWlGroupUsersFail(message)
    }
}
