package com.briderix.pie.ui.promote

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.zygote.main.HomeApiMapper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The promotions screen's view model, as PromotePresenterFactory builds it: made with no
 * arguments, then given AppGlobals' fields (data service, prefs, database).
 */
class PromotePresenter @Inject constructor() : AppGlobals() {

    /** The platform's activities that the home config lists, in their sort order. */
    fun fetchPromotes(): Observable<List<HomeApi.Promote>> = getDataService().homeApi(HomeApi.Req().toApiRequest())
        .flatMap(HomeApiMapper)
        .map { home -> home.promotes.sortedBy { it.sortOrder } }
        .observableIoToMain()
}
