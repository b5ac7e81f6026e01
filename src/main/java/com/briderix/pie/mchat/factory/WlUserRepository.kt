/*
 * Serves the current user's profile calls over the inherited dataService. The two queries send an
 * EmptyReq and unwrap to WlUserInfoD, cleanUnreadMessageCount2 unwraps to Any, and
 * updateWlUserInfo returns the raw ApiResponse. The update takes no argument and reads its request
 * from the public userInfoRequest, so a caller must set that value first.
 */
package com.briderix.pie.mchat.factory

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ### 实时更新当前用户信息的状态
 */
@Singleton
class WlUserRepository @Inject constructor() : AppGlobals() {

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val toastMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the pending profile update, and the value present when updateWlUserInfo is called is
     * the one that gets sent.
     */
    val userInfoRequest = MutableLiveData<WlUserInfo.Req>()
    val userInfo = MutableLiveData<WlUserInfoD>()

    // 查询当前用户信息
    fun queryWlUserInfo(): Observable<WlUserInfoD> {
        return dataService.getWlUserInfo(EmptyReq().toApiRequest()).flatMap(WlUserInfoUnwrapper::unwrap).observableIoToMain()
    }

    // 查询当前用户头像
    fun queryWlUserPhoto(): Observable<WlUserInfoD> {
        // Same unwrap path and result type as queryWlUserInfo, but it uses its own endpoint and
        // its own unwrapper object.
        return dataService.getWlUserPhoto(EmptyReq().toApiRequest()).flatMap(WlUserPhotoUnwrapper::unwrap).observableIoToMain()
    }

    //更新微聊用户信息
    fun updateWlUserInfo(): Observable<ApiResponse<Any>> {
        // If userInfoRequest.value is null, let is skipped and !! throws a NullPointerException
        // right at the call. This happens before any Observable exists, so a subscriber's onError
        // never receives it.
        return userInfoRequest.value?.let { dataService.updateWlUserInfo(it.toApiRequest()).observableIoToMain() }!!
    }

    /**
     * Used only by cleanUnreadMessageCount2 further down.
     */
    private object UnreadCountUnwrapper {
        fun unwrap(it: ApiResponse<Any>): Observable<Any> {
            return it.toObservable()
        }
    }

    private object WlUserPhotoUnwrapper {
        fun unwrap(it: ApiResponse<WlUserInfoD>): Observable<WlUserInfoD> {
            return it.toObservable()
        }
    }

    private object WlUserInfoUnwrapper {
        fun unwrap(it: ApiResponse<WlUserInfoD>): Observable<WlUserInfoD> {
            return it.toObservable()
        }
    }
    // 清除会话中未读数
    fun cleanUnreadMessageCount2(req: WlFriend.Req): Observable<Any> {
        // The clear has no typed payload, so it comes back as Any through UnreadCountUnwrapper.
        return dataService.cleanUnreadMessageCount(req.toApiRequest()).flatMap(UnreadCountUnwrapper::unwrap).observableIoToMain()
    }

}
