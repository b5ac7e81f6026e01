/*
 * Exposes the push-notification settings calls, plus one head-URL edit, as Rx observables. Each
 * method builds the matching Req bean, turns it into an API request with toApiRequest, calls the
 * apiService from MyApp.appComponent, and applies observableIoToMain. The view model keeps no
 * state of its own, so every call builds a new request.
 */
package com.briderix.pie.ui.setting.viewmodel

import androidx.lifecycle.ViewModel
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.setting.EditHeadUrl
import com.briderix.pie.data.bean.setting.EditOpenPushSwitch
import com.briderix.pie.data.bean.setting.EditWinPushSwitch
import com.briderix.pie.data.bean.setting.GetWinPushSwitch
import com.briderix.pie.data.bean.setting.QueryAllOpenPushSwitch
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

class PushSettingViewModel : ViewModel() {

    fun queryAllOpenPushSwitches(): Observable<ApiResponse<List<QueryAllOpenPushSwitch>>> {
        return QueryAllOpenPushSwitch.Req()
            .run { MyApp.appComponent.apiService().queryAllOpenPushSwitch(toApiRequest()) }
            .observableIoToMain()
    }

    fun getWinPushSwitch2(): Observable<ApiResponse<GetWinPushSwitch>> {
        return GetWinPushSwitch.Req()
            .run { MyApp.appComponent.apiService().getWinPushSwitch(toApiRequest()) }
            .observableIoToMain()
    }

    /**
     * The two arguments go into EditWinPushSwitch.Req in the same order.
     */
    fun editWinPushSwitch2(profitId: Int, measureUnit: Int): Observable<ApiResponse<EditWinPushSwitch>> {
        return EditWinPushSwitch.Req(profitId, measureUnit)
            .run { MyApp.appComponent.apiService().editWinPushSwitch(toApiRequest()) }
            .observableIoToMain()
    }

    /**
     * toMutableList builds a new list, so changes that the caller makes to mlist afterwards do not
     * reach the request bean.
     */
    fun editOpenPushSwitch2(mlist:List<QueryAllOpenPushSwitch>): Observable<ApiResponse<EditOpenPushSwitch>> {
        return EditOpenPushSwitch.Req(mlist.toMutableList())
            .run { MyApp.appComponent.apiService().editOpenPushSwitch(toApiRequest()) }
            .observableIoToMain()
    }

    fun editHeadUrl2(headUrl:String): Observable<ApiResponse<EditHeadUrl>> {
        return EditHeadUrl.Req(headUrl)
            .run { MyApp.appComponent.apiService().editHeadUrl(toApiRequest()) }
            .observableIoToMain()
    }


}
