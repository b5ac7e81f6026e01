/*
 * Serves friend, user and chat-message data by combining a local database cache of the friend list
 * with remote calls through dataService. loadFriendList reads the cached updateTime, asks the
 * server for changes since then, merges the reply into the friend and owner tables, then re-reads
 * the cache and emits the friends grouped in a fixed key order. Most other methods wrap a single
 * remote call, unwrap its ApiResponse with toObservable and apply observableIoToMain. Both DAOs
 * are created lazily from the app database on first use.
 */
package com.briderix.pie.mchat.factory

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.data.bean.wchat.WlNewFriend
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.WlFriendDao
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FriendRepository @Inject constructor() : AppGlobals() {
    /**
     * Created on first access, so the database is not touched until a friend query runs.
     */
    private val friendDao: FriendDao by lazy {
        MyApp.appComponent.database().friendDao()
    }

    private val wlFriendDao: WlFriendDao by lazy {
        MyApp.appComponent.database().wlFriendDao()
    }

    private var userSetting = MutableLiveData<WlUserSetting>()

    /**
     * Emits one grouped list per call, built from the cache after the server reply has been merged
     * in.
     */
    fun loadFriendList(): Observable<List<WlFriend>> {
        val observable = Observable.create<String> {
            // The owner row is keyed by globe.wlUserId, or by Long.MAX_VALUE when no positive id
            // is set. Every lookup and the insert below repeat this fallback, so reads and writes
            // reach the same row.
            val wlFriend = wlFriendDao.findById(if (globe.wlUserId > 0) globe.wlUserId else Long.MAX_VALUE)
            if (wlFriend != null) {
                if (wlFriend.updateTime.isEmpty()) {
                    //本地缓存的updateTime为空时发送空字符
                    it.onNext("")
                } else {
                    it.onNext(wlFriend.updateTime)
                }
            } else {
                //本地没有记录时发送空字符
                it.onNext("")
            }
        }.flatMap {
            // The stored or blank updateTime is sent with the user id, and the reply's
            // mIsIncrQuery flag selects the merge branch below.
            val req = WlFriend.Req(userId = globe.wlUserId, updateTime = it)
            dataService.queryWlFriendListNew(req.toApiRequest())
        }.flatMap {
            // Unwraps the response into its WlFriend payload.
            it.toObservable()
        }.flatMap { result ->
            Observable.create<List<WlFriend>> {
                // The emitted groups follow this list's order, and a cached friend whose key is
                // not in it is left out of the result.
                val fixedKeys = arrayListOf("", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "")

                val sendResult: WlFriend = result
                //更新本地数据
                var wlFriend = wlFriendDao.findById(if (globe.wlUserId > 0) globe.wlUserId else Long.MAX_VALUE)
                // An existing owner row is merged according to the reply type. An incremental
                // reply with no friends leaves the friend table unchanged, but the row is still
                // written back.
                if (wlFriend != null) {
                    //将查询结果覆盖到数据库
                    if (sendResult.mIsIncrQuery == 1) {
                        //增量查询：先删除本地这几个key下的好友，再插入返回的好友；
                        //返回的好友中有不属于这几个key的，才更新updateTime
                        if (sendResult.friendList.isNotEmpty()) {
                            val keyList = arrayOf("", "", "")
                            var needUpdate = false
                            // Local rows under the affected keys are deleted before the reply is
                            // inserted, so a friend missing from the reply disappears from those
                            // keys.
                            val queryFriendList = friendDao.listByUserAndIds(wlFriend.localUserId,
                                    keyList) //获取到本地数据库中所有涉及key好友的数据
                            friendDao.deleteAll(queryFriendList)
                            // Each returned friend is tied to the owner's local id. A friend whose
                            // key falls outside keyList marks that updateTime should advance.
                            sendResult.friendList.forEach { friend ->
                                friend.localWlUserId = wlFriend!!.localUserId
                                if (!keyList.contains(friend.key)) {
                                    needUpdate = true
                                }
                            }
                            if (needUpdate) {
                                // If a reply's friends all fall within keyList, updateTime stays
                                // unchanged and the next request sends the same time again.
                                wlFriend.updateTime = sendResult.updateTime
                            }
                            friendDao.insertAll(sendResult.friendList)
                        }
                    } else {
                        //全量查询：更新wlFriend的查询时间
                        wlFriend.updateTime = sendResult.updateTime
                        //更新本地数据库好友列表
                        if (sendResult.friendList.isNotEmpty()) {
                            // A full reply replaces the owner's whole cached friend list, but only
                            // when it is non-empty. An empty full reply keeps the old friends
                            // while updateTime still advances.
                            friendDao.deleteAll(wlFriend.friendList)
                            //将查询结果覆盖到数据库
                            sendResult.friendList.forEach { friend ->
                                friend.localWlUserId = wlFriend!!.localUserId
                            }
                            friendDao.insertAll(sendResult.friendList)
                        }
                    }
                    //好友数据写入后再更新wlFriend
                    wlFriendDao.update(wlFriend)
                } else {
                    //本地没有wlFriend记录：插入好友列表和wlFriend
                    if (sendResult.friendList.isNotEmpty()) {
                        sendResult.friendList.forEach { friend ->
                            friend.localWlUserId = globe.wlUserId
                        }
                    }
                    // The new row uses the same fallback key as the lookups, so the re-read below
                    // finds it.
                    sendResult.localUserId = if (globe.wlUserId > 0) globe.wlUserId else Long.MAX_VALUE
                    // The friends are inserted before the owner row that refers to them.
                    friendDao.insertAll(sendResult.friendList)
                    wlFriendDao.insert(sendResult)
                }

                //按固定key分组，只保留有好友的分组
                val frList = arrayListOf<WlFriend>()
                // The cache is re-read instead of using the reply, so the groups show the merged
                // contents rather than only what just arrived.
                wlFriend = wlFriendDao.findById(if (globe.wlUserId > 0) globe.wlUserId else Long.MAX_VALUE)
                if (wlFriend != null) {
                    val list = friendDao.listByUser(wlFriend.localUserId)
                    // For each fixed key, a fresh WlFriend collects the matching cached friends.
                    // For example, keys a and b with friends only under b yield a single group for
                    // b.
                    fixedKeys.forEach { inKey ->
                        val data = WlFriend()
                        data.key = inKey
                        data.friendList = arrayListOf()
                        if (list != null && list.isNotEmpty()) {
                            list.forEach { friendSent ->
                                if (inKey == friendSent.key) {
                                    (data.friendList as ArrayList<Friend>).add(friendSent)
                                }
                            }
                        }
                        // Empty groups are skipped, so the list holds only keys that have friends.
                        if (data.friendList.isNotEmpty()) {
                            frList.add(data)
                        }
                    }
                    // Emits only when an owner row exists after the merge.
                    it.onNext(frList)
                }
            }
        }

        // The scheduler switch covers the whole chain, including the DAO work inside both create
        // blocks.
        return observable.observableIoToMain()
    }

    fun queryWlUser(req: QueryWlUser.Req): Observable<QueryWlUser> {
        return dataService.wlqueryWlUser(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun queryUserPhoto(): Observable<WlUserInfoD> {
        return dataService.getWlUserPhoto(EmptyReq().toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun updateRemark(req: WlFriend.Req): Observable<Any> {
        return dataService.wlupdateFriendRemarkName(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun queryNewFriendRequests(): Observable<WlNewFriend> {
        return dataService.queryWlAddFriendRequestList(EmptyReq().toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun queryUnreadRequestNumber(): Observable<WlUserInfo.UnreadRequestNumber> {
        return dataService.getWlFriendUnreadRequestNumber(EmptyReq().toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun clearUnreadRequestNumber(): Observable<Any> {
        return dataService.cleanWlFriendUnreadRequestNumber(EmptyReq().toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    /**
     * Unlike the other calls, this returns the raw ApiResponse, so the caller has to check the
     * outcome itself.
     */
    fun addFriend(req: WlAddFriend.Req): Observable<ApiResponse<Any>> {
        return dataService.addWlFriend(req.toApiRequest()).observableIoToMain()
    }

    fun sendMessage2(req: WlAddFriend.SendMessageReq): Observable<Any> {
        return dataService.sendMessage(req.toApiRequest()).flatMap {
            // Shows the server's message as a toast for every response, before toObservable
            // unwraps it.
            showDefault(it.body.message)
            it.toObservable()
        }.observableIoToMain()
    }

    fun queryMessageList2(req: WlAddFriend.QMessageListReq): Observable<List<WlAddFriend>> {
        return dataService.queryMessageList(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun updateStatus2(req: WlAddFriend.UpdateStatusReq): Observable<Any> {
        return dataService.updateStatus(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }

    fun queryGroupInfo(req: WlGroupInfo.Req): Observable<WlGroupInfo> {
        return dataService.queryWlGroup(req.toApiRequest()).flatMap { it.toObservable() }.observableIoToMain()
    }
}
