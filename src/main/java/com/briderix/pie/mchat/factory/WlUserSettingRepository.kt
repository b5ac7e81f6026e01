/*
 * Reads and writes the user's settings through the inherited dataService. getUserSetting sends an
 * EmptyReq and unwraps to WlUserSetting, while updateUserSetting wraps the given Req and unwraps
 * to Any. Each call flatMaps through its own unwrapper before observableIoToMain, and neither call
 * stores its result in a field.
 */
package com.briderix.pie.mchat.factory

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.WlUserSetting
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ### 实时更新当前用户设置的状态
 */
@Singleton
class WlUserSettingRepository @Inject constructor() : AppGlobals() {
    private val userSetting = MutableLiveData<WlUserSetting>()

    //获取用户设置
    fun getUserSetting(): Observable<WlUserSetting> {
        return dataService.getWlUserSetting(EmptyReq().toApiRequest()).flatMap(UserSettingUnwrapper::unwrap).observableIoToMain()
    }

    // 更新用户设置
    fun updateUserSetting(req: WlUserSetting.Req): Observable<Any> {
        // The update does not fetch the settings again, so a caller that needs the saved values
        // must call getUserSetting afterward.
        return dataService.updateWlUserSetting(req.toApiRequest()).flatMap(ResultUnwrapper::unwrap).observableIoToMain()
    }

    private object UserSettingUnwrapper {
        fun unwrap(it: ApiResponse<WlUserSetting>): Observable<WlUserSetting> {
            return it.toObservable()
        }
    }

    /**
     * Used only by updateUserSetting, whose result has no typed payload.
     */
    private object ResultUnwrapper {
        fun unwrap(it: ApiResponse<Any>): Observable<Any> {
            return it.toObservable()
        }
    }
}
