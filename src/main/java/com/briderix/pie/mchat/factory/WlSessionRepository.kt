/*
 * Fetches one page of chat sessions through the inherited dataService: the Req is wrapped with
 * toApiRequest, the ApiResponse is unwrapped by WlSessionUnwrapper, and observableIoToMain is
 * applied last.
 */
package com.briderix.pie.mchat.factory

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ### 实时更新当前的会话
 */
@Singleton
class WlSessionRepository @Inject constructor() : AppGlobals() {

    private var userSettingState = MutableLiveData<WlUserSetting>()

    // 查询微聊会话-分页查询
    fun queryPageWlSession(req: WlSession.Req): Observable<WlSession> {
        // The request is built only from req, so which page comes back depends entirely on what
        // the caller puts in it.
        return dataService.wlqueryPageWlSession(req.toApiRequest()).flatMap(WlSessionUnwrapper::unwrap).observableIoToMain()
    }

    private object WlSessionUnwrapper {
        fun unwrap(it: ApiResponse<WlSession>): Observable<WlSession> {
            return it.toObservable()
        }
    }
}
