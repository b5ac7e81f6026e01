/*
 * Exposes three sign-in calls, each building its request object, sending it through the app
 * component's api and returning the response as an Observable shaped by observableIoToMain.
 */
package com.briderix.pie.ui.envelope

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.signin.AddSignRecord
import com.briderix.pie.data.bean.signin.GetSignProcess
import com.briderix.pie.data.bean.signin.SignRecord
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable
import javax.inject.Inject

class SignRepository @Inject constructor() : AppGlobals() {


    fun getSignProcess2(): Observable<ApiResponse<GetSignProcess>> {
        val request = GetSignProcess.Req()
       return MyApp.appComponent.api().getSignProcess(request.toApiRequest()).observableIoToMain()
    }

    fun getSignRecords(): Observable<ApiResponse<List<SignRecord>>> {
        val request = SignRecord.Req()
        return MyApp.appComponent.api().getSignRecord(request.toApiRequest()).observableIoToMain()
    }

    /**
     * The nullable value is passed into the request unchanged, null included.
     */
    fun addSignRecord2(integer:Int?): Observable<ApiResponse<AddSignRecord>> {
        val request = AddSignRecord.Req(integer)
        return MyApp.appComponent.api().addSignRecord(request.toApiRequest()).observableIoToMain()
    }

}
