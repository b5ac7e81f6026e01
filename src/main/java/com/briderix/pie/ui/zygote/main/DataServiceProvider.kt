/*
 * Returns the DataService from MyApp.appComponent on each call, so callers fetch it lazily.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.MyApp
import com.briderix.pie.data.http.DataService

object DataServiceProvider : () -> DataService {

    override fun invoke() = MyApp.appComponent.dataService()
}
