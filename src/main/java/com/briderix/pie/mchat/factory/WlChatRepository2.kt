/*
 * Wraps the inherited dataService group-chat and friend calls as Observables for callers, in two
 * shapes. Methods that take a bare Req wrap it with toApiRequest and flatMap the ApiResponse
 * through a private unwrapper object into the payload type. Methods that take a prebuilt
 * ApiRequest return the ApiResponse unchanged, so the caller reads the envelope itself. Every
 * method ends with observableIoToMain, and the class keeps no state between calls.
 */
package com.briderix.pie.mchat.factory

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.AddGroupInfo
import com.briderix.pie.data.bean.wchat.AddGroupUsersInfo
import com.briderix.pie.data.bean.wchat.BatchOperateInfo
import com.briderix.pie.data.bean.wchat.DeleteWlGroupInfo
import com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.GroupUserInfo
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.data.bean.wchat.QrCodeGroupInfo
import com.briderix.pie.data.bean.wchat.TopWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateGroupUserTypeInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupInfo
import com.briderix.pie.data.bean.wchat.UpdateWlGroupUserInfo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, and because the class has no fields, sharing it carries no
 * per-caller state.
 */
@Singleton
class WlChatRepository2 @Inject constructor() : AppGlobals() {
    //查询微聊群
    fun queryWlGroup2(req: WlGroupInfo.Req): Observable<WlGroupInfo> {
        // toApiRequest wraps the Req, and flatMap swaps each ApiResponse for the Observable that
        // toObservable builds from it. observableIoToMain comes last, so it covers both the call
        // and the unwrap step.
        return dataService.queryWlGroup(req.toApiRequest()).flatMap(WlGroupUnwrapper::unwrap).observableIoToMain()
    }

    /**
     * Every unwrapper object has the same body. Each one exists to give flatMap a method reference
     * with fixed types, here ApiResponse<WlGroupInfo> to Observable<WlGroupInfo>.
     */
    private object WlGroupUnwrapper {
        fun unwrap(it: ApiResponse<WlGroupInfo>): Observable<WlGroupInfo> {
            return it.toObservable()
        }
    }

    //查询群成员
    fun queryGroupUserList2(req: GroupUserListInfo.Req): Observable<List<GroupUserListInfo>> {
        // Same path as queryWlGroup2, but the payload stays a List, so each emission holds a whole
        // member list rather than one member.
        return dataService.queryGroupUserList(req.toApiRequest()).flatMap(GroupUserListUnwrapper::unwrap).observableIoToMain()
    }

    /**
     * Typed for List payloads, so the members are not split into separate emissions.
     */
    private object GroupUserListUnwrapper {
        fun unwrap(it: ApiResponse<List<GroupUserListInfo>>): Observable<List<GroupUserListInfo>> {
            return it.toObservable()
        }
    }

    /**
     * Nothing is unwrapped here: the caller builds the ApiRequest and gets the raw
     * ApiResponse<Any>, so checking the result is left to the caller.
     */
    fun updateWlGroupInfo2(req: ApiRequest<UpdateWlGroupInfo.Req>): Observable<ApiResponse<Any>> {
        return dataService.updateWlGroupInfo(req).observableIoToMain()
    }

    //查询群用户信息
    fun queryWlGroupUser2(req: GroupUserInfo.Req): Observable<GroupUserInfo> {
        // Unwrapped like the queries above, so subscribers receive GroupUserInfo directly rather
        // than the envelope.
        return dataService.queryWlGroupUser(req.toApiRequest()).flatMap(GroupUserUnwrapper::unwrap).observableIoToMain()
    }

    private object GroupUserUnwrapper {
        fun unwrap(it: ApiResponse<GroupUserInfo>): Observable<GroupUserInfo> {
            return it.toObservable()
        }
    }

    //更新群用户信息
    fun updateWlGroupUser(req: ApiRequest<UpdateWlGroupUserInfo.Req>): Observable<ApiResponse<UpdateWlGroupUserInfo>> {
        // Returns the full ApiResponse typed with UpdateWlGroupUserInfo, so the caller must take
        // the payload out itself.
        return dataService.updateWlGroupUserInfo(req).observableIoToMain()
    }


    //删除好友
    fun deleteWlFriend2(req: WlFriend.Req): Observable<Any> {
        // The delete has no typed payload, so DeleteFriendUnwrapper passes it on as Any.
        return dataService.deleteWlFriend(req.toApiRequest()).flatMap(DeleteFriendUnwrapper::unwrap).observableIoToMain()
    }

    private object DeleteFriendUnwrapper {
        fun unwrap(it: ApiResponse<Any>): Observable<Any> {
            return it.toObservable()
        }
    }

    //群置顶
    fun topWlGroup2(req: ApiRequest<TopWlGroupInfo.Req>): Observable<ApiResponse<TopWlGroupInfo>> {
        // From here, top, delete, user type, QR code add, add users, batch and deleted-message
        // calls all take a ready ApiRequest and return the full ApiResponse.
        return dataService.topWlGroup(req).observableIoToMain()
    }

    //删除群
    fun deleteWlGroup2(req: ApiRequest<DeleteWlGroupInfo.Req>): Observable<ApiResponse<DeleteWlGroupInfo>> {
        return dataService.deleteWlGroup(req).observableIoToMain()
    }

    //更新群用户类型
    fun updateWlGroupUserType2(req: ApiRequest<UpdateGroupUserTypeInfo.Req>): Observable<ApiResponse<UpdateGroupUserTypeInfo>> {
        return dataService.updateWlGroupUserType(req).observableIoToMain()
    }

    //通过二维码添加群用户
    fun addQrCodeWlGroupUser2(req: ApiRequest<QrCodeGroupInfo.Req>): Observable<ApiResponse<QrCodeGroupInfo>> {
        return dataService.addQrCodeWlGroupUser(req).observableIoToMain()
    }

    //添加微聊群
    fun addWlGroup2(req: AddGroupInfo.Req): Observable<AddGroupInfo> {
        // The created group comes back unwrapped as AddGroupInfo, unlike addWlGroupUsers2 below,
        // which keeps the envelope.
        return dataService.addWlGroup(req.toApiRequest()).flatMap(AddGroupUnwrapper::unwrap).observableIoToMain()
    }

    private object AddGroupUnwrapper {
        fun unwrap(it: ApiResponse<AddGroupInfo>): Observable<AddGroupInfo> {
            return it.toObservable()
        }
    }

    //添加联系人到群
    fun addWlGroupUsers2(req: ApiRequest<AddGroupUsersInfo.Req>): Observable<ApiResponse<AddGroupUsersInfo>> {
        return dataService.addWlGroupUsers(req).observableIoToMain()
    }

    //查询我的群聊列表
    fun queryWlGroupList2(req: GroupListInfo.Req): Observable<List<GroupListInfo>> {
        // The caller gets one List<GroupListInfo> per response, not one item per group.
        return dataService.queryWlGroupList(req.toApiRequest()).flatMap(GroupListUnwrapper::unwrap).observableIoToMain()
    }

    private object GroupListUnwrapper {
        fun unwrap(it: ApiResponse<List<GroupListInfo>>): Observable<List<GroupListInfo>> {
            return it.toObservable()
        }
    }


    //批量操作群用户
    fun batchOperateWlGroupUser2(req: ApiRequest<BatchOperateInfo.Req>): Observable<ApiResponse<BatchOperateInfo>> {
        return dataService.batchOperateWlGroupUser(req).observableIoToMain()
    }

    //查询已删除消息
    fun queryDeletedWlGroupMessage2(req: ApiRequest<DeletedWlGroupMessageInfo.Req>): Observable<ApiResponse<DeletedWlGroupMessageInfo>> {
        // This query passes the envelope through unwrapped, unlike queryWlGroupList2.
        return dataService.queryDeletedWlGroupMessage(req).observableIoToMain()
    }
}
