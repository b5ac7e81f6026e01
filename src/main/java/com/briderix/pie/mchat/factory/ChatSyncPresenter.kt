/*
 * Syncs chat contacts, sessions and group members between dataService and the local database, and
 * reports each result to an attached ContactPersonPresenter. Each public method builds one Rx
 * chain: a source reads the last stored update time from a DAO, the request carries that time, a
 * mapper unwraps the ApiResponse, a step writes to the database, and observableIoToMain delivers
 * the result on the main thread. attachView must run first; until then view is null and every
 * callback is skipped by the safe calls. The class is a singleton, so each attachView replaces the
 * view for all callers.
 */
package com.briderix.pie.mchat.factory

import android.annotation.SuppressLint
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupInfo
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.GroupInfoDao
import com.briderix.pie.mchat.dao.GroupUserListInfoDao
import com.briderix.pie.mchat.dao.WlFriendDao
import com.briderix.pie.mchat.ui.presenter.ContactPersonPresenter
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatSyncPresenter @Inject constructor() : AppGlobals() {


    /**
     * Target of every success and fail callback; the private setter leaves attachView as the only
     * way to change it.
     */
    var view: ContactPersonPresenter? = null
        private set

    fun attachView(selectContactPersonAtPresenter: ContactPersonPresenter) {
        view = selectContactPersonAtPresenter
    }


    /**
     * Loads one page of recent sessions with no local caching. Errors reach onRecentContactsFail
     * with their message, or an empty string when the message is null.
     */
    fun queryWlSession(req: WlSession.Req) {
        dataService.wlqueryPageWlSession(req.toApiRequest())
            .flatMap(WlSessionResponseMapper)
            .observableIoToMain()
            .subscribe(
                Consumer<WlSession> { wlSession ->
                    view?.onRecentContactsSuccess(wlSession)
                },
                Consumer<Throwable> { t ->
                    t?.let { view?.onRecentContactsFail(t.message.orEmpty()) }
                })
    }


    /**
     * The stored update time lets the server answer with changes only; WlFriendListBuilder merges
     * them into the tables and emits all friends grouped by key.
     */
    fun syncWlFriends(friendDao: FriendDao, wlFriendDao: WlFriendDao) {
        val updateTimeSource = Observable.create(WlFriendUpdateTimeSource(wlFriendDao))


        updateTimeSource
            .flatMap { updateTime ->
                dataService.queryWlFriendListNew(
                    WlFriend.Req(
                        updateTime = updateTime
                    ).toApiRequest()
                )
            }
            .flatMap(WlFriendResponseMapper)
            .flatMap(WlFriendListBuilder(wlFriendDao, friendDao))
            .observableIoToMain()
            .subscribe(
                Consumer<List<WlFriend>> { wlFriends ->
                    wlFriends?.let { view?.onMoreContactsSuccess(it) }
                },
                Consumer<Throwable> { t ->
                    t?.let { view?.onMoreContactsFail(t.message.orEmpty()) }
                })


    }


    /**
     * The returned Disposable is dropped, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun queryGroupList(req: GroupListInfo.Req) {
        dataService.queryWlGroupList(req.toApiRequest())
            .flatMap(GroupListResponseMapper)
            .observableIoToMain()
            .subscribe(
                Consumer<List<GroupListInfo>> { groupList -> groupList?.let { view?.onGroupListSuccess(it) } },
                Consumer<Throwable> { t -> t?.let { view?.onGroupListFail(t.message.orEmpty()) } })
    }


    /**
     * Reads the group's stored update time, fetches the members, merges them into
     * groupUserListInfoDao, and stamps the group with the local time. It then emits the subset
     * chosen by mode, read back from the table, so cached members are included as well.
     */
    fun syncGroupUsers(groupId: Long, mode: Int) {
        val updateTimeSource = Observable.create(ObservableOnSubscribe<GroupUserListInfo.Req> { emitter ->
            val gi = groupInfoDao.findById(groupId)
            val date = if (gi == null) "" else gi.updateTime
            val req = GroupUserListInfo.Req().apply {
                this.groupId = groupId
                // With no stored time, updateTime stays unset, so the first request for a group
                // carries only the group id.
                if (date!!.length > 0) {
                    updateTime = date
                }
            }
            emitter.onNext(req)
        })

        updateTimeSource.flatMap { req ->
            dataService.queryGroupUserList(req.toApiRequest())
        }

            .flatMap(GroupUserListResponseMapper).flatMap { users ->
                return@flatMap Observable.create(ObservableOnSubscribe<List<GroupUserListInfo>> { emitter ->
                    val date = Date()
                    // The stamp comes from the device clock, not the server, and the next call
                    // sends it back as updateTime.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val timestamp = simpleDateFormat.format(date)
                    val gi = groupInfoDao.findById(groupId)
                    // An empty answer writes nothing and leaves the group's stored time unchanged.
                    if (users.isNotEmpty()) {
                        // First sync of this group: create its GroupInfo row and insert all
                        // members in one bulk call.
                        if (gi == null) {
                            groupInfoDao.insert(GroupInfo().also { groupInfo ->
                                groupInfo.groupId = groupId
                                groupInfo.updateTime = timestamp
                            })
                            groupUserListInfoDao.insertAll(users)
                        } else {
                            gi.updateTime = timestamp
                            groupInfoDao.update(gi)
                            // For a known group, each member is looked up by the group and user
                            // pair, then inserted or updated one row at a time.
                            users.forEach {
                                val gul = groupUserListInfoDao.listByGroupAndUserPair(groupId, it.userId)
                                if (gul.isEmpty()) {
                                    groupUserListInfoDao.insert(it)
                                } else {
                                    groupUserListInfoDao.update(it)
                                }
                            }
                        }
                    }
                    // mode selects which members of the group are loaded
                    val items = when (mode) {
                        // Modes 1 and 2 run the same query.
                        1, 2 -> groupUserListInfoDao.listByUser(groupId)
                        3 -> groupUserListInfoDao.listByOwner(groupId)
                        4 -> groupUserListInfoDao.listActive(groupId)
                        else -> {
                            // Any mode other than 1 to 4 lists every member of the group except
                            // the logged-in user.
                            val selectors = ArrayList<GroupUserListInfo>()
                            groupUserListInfoDao.listByGroup(groupId).forEach {
                                if (it.userId != globe.user.userId) {
                                    selectors.add(it)
                                }
                            }
                            selectors.toList()
                        }
                    }
                    emitter.onNext(items)
                })
            }
            .observableIoToMain()
            .subscribe(
                Consumer<List<GroupUserListInfo>> { groupUsers -> groupUsers?.let { view?.onGroupUsersSuccess(it) } },
                Consumer<Throwable> { t -> t?.let { view?.onGroupUsersFail(t.message.orEmpty()) } })
    }


    /**
     * Emits the current user's stored friend-list update time, or an empty string when there is no
     * row or no stored time.
     */
    private class WlFriendUpdateTimeSource(private val wlFriendDao: WlFriendDao) :
        ObservableOnSubscribe<String> {
        @Throws(Exception::class)
        override fun subscribe(e: ObservableEmitter<String>) {
            var userId = globe.wlUserId
            // A non-positive id is mapped to Long.MAX_VALUE, so an unset user still reads and
            // writes one fixed row; the builder repeats this mapping.
            if (userId <= 0) {
                userId = Long.MAX_VALUE
            }
            val wlFriend = wlFriendDao.findById(userId)
            if (wlFriend == null || wlFriend.updateTime!!.isEmpty()) {
                e.onNext("")
            } else {
                e.onNext(wlFriend.updateTime)
            }
        }
    }

    /**
     * Unwraps the ApiResponse through toObservable, so failures in the response reach the
     * subscriber's error callback.
     */
    private object WlFriendResponseMapper :
        Function<ApiResponse<WlFriend>, Observable<WlFriend>> {
        @Throws(Exception::class)
        override fun apply(t: ApiResponse<WlFriend>): Observable<WlFriend> {
            return t.toObservable()
        }
    }

    /**
     * Merges one server answer into wlFriendDao and friendDao, then emits the current user's
     * friends grouped by the entries of keys.
     */
    private class WlFriendListBuilder(
        private val wlFriendDao: WlFriendDao,
        private val friendDao: FriendDao
    ) : Function<WlFriend, Observable<List<WlFriend>>> {
        @Throws(Exception::class)
        override fun apply(t: WlFriend): Observable<List<WlFriend>> {
            return Observable.create(ObservableOnSubscribe<List<WlFriend>> { emitter ->
                val keys = arrayListOf(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                var userId = globe.wlUserId
                if (userId <= 0) {
                    userId = Long.MAX_VALUE
                }
                // a user with no row yet gets the answer as the row, written back below
                val wlFriend = wlFriendDao.findById(userId) ?: t.also { it.localUserId = userId; wlFriendDao.insert(it) }
                // mIsIncrQuery 1 means the answer holds only changes. Local friends whose ids are
                // in idList are deleted, and the returned friends are inserted.
                if (t.mIsIncrQuery == 1) {  //处理增量更新
                    if (!t.friendList!!.isEmpty()) {
                        val idList = arrayOf("", "", "")
                        val friendItems =
                            friendDao.listByUserAndIds(wlFriend.localUserId, idList)
                        friendDao.deleteAll(friendItems)
                        // bFlag becomes true once any returned friend has a key outside idList.
                        // Only then does the stored time advance; otherwise the next sync asks
                        // again from the same time.
                        var bFlag = false
                        for (f in t.friendList!!) {
                            f.localWlUserId = wlFriend.localUserId
                            if (!idList.contains(f.key)) {
                                bFlag = true
                            }
                        }

                        //对后台返回值做校验, 对于存在相同key的jsonArray不做update数据更新
                        if (bFlag) {
                            wlFriend.updateTime = t.updateTime
                        }
                        friendDao.insertAll(t.friendList!!)
                    }
                } else {  //全量更新
                    // In a full answer, the time advances even when the list is empty, and then
                    // the old local friends are kept.
                    wlFriend.updateTime = t.updateTime
                    if (!t.friendList!!.isEmpty()) {
                        // Deletes the friends held on the stored row before inserting the new full
                        // list.
                        friendDao.deleteAll(wlFriend.friendList!!)
                        for (f in t.friendList!!) {
                            f.localWlUserId = wlFriend.localUserId
                        }
                        friendDao.insertAll(t.friendList!!)
                    }
                }

                //update wlFriendDao
                wlFriendDao.update(wlFriend)

                //填充被删除的 如果wlFriends.friendList.size == 0, 需要删除  chat 对应的该 water list 实体
                val dataList = ArrayList<WlFriend>()
                var currentUserId = globe.wlUserId
                if (currentUserId <= 0) {
                    currentUserId = Long.MAX_VALUE
                }
                // Re-reads the row and its friends from the database, so the result reflects
                // whichever branch ran.
                val currentWlFriend = wlFriendDao.findById(currentUserId)
                val friendList = friendDao.listByUser(currentWlFriend!!.localUserId)
                // The output follows the order of keys. A friend whose key matches no entry is
                // left out, and a key with no friends adds no entry. Example: friends matching
                // only the 1st and 3rd keys yield two WlFriend in that order.
                for (key in keys) {
                    val wlFriendTmp = WlFriend()
                    wlFriendTmp.key = key
                    wlFriendTmp.friendList = ArrayList<Friend>()

                    if (!friendList.isEmpty()) {
                        for (tmp in friendList) {
                            if (tmp.key == key) {
                                (wlFriendTmp.friendList as ArrayList<Friend>).add(tmp)
                            }
                        }
                    }

                    if (!wlFriendTmp.friendList!!.isEmpty()) {
                        dataList.add(wlFriendTmp)
                    }
                }
                emitter.onNext(dataList)
            })
        }
    }

    /**
     * Unwraps the session response the same way as the other mappers.
     */
    private object WlSessionResponseMapper :
        Function<ApiResponse<WlSession>, Observable<WlSession>> {
        override fun apply(t: ApiResponse<WlSession>): Observable<WlSession> {
            return t.toObservable()
        }
    }

    /**
     * Unwraps the group member response the same way as the other mappers.
     */
    private object GroupUserListResponseMapper :
        Function<ApiResponse<List<GroupUserListInfo>>, Observable<List<GroupUserListInfo>>> {
        override fun apply(t: ApiResponse<List<GroupUserListInfo>>): Observable<List<GroupUserListInfo>> {
            return t.toObservable()
        }
    }
    /**
     * Unwraps the group list response the same way as the other mappers.
     */
    private object GroupListResponseMapper :
        Function<ApiResponse<List<GroupListInfo>>, Observable<List<GroupListInfo>>> {
        override fun apply(t: ApiResponse<List<GroupListInfo>>): Observable<List<GroupListInfo>> {
            return t.toObservable()
        }
    }

    /**
     * Each DAO is created from the app database on first use, which happens inside a background
     * chain.
     */
    private val groupInfoDao: GroupInfoDao by lazy { MyApp.appComponent.database().groupInfoDao() }
    private val groupUserListInfoDao: GroupUserListInfoDao by lazy { MyApp.appComponent.database().groupUserListInfoDao() }
}
