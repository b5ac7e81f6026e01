/*
 * Singleton repository, created by injection, that converts wchat request beans with toApiRequest
 * and calls the matching endpoint on the dataService it inherits from AppGlobals. All four methods
 * follow the same chain: the service call, a flatMap that hands each response to the project's
 * flatMap extension, then observableIoToMain. Three methods expose Observable<Any>, so callers
 * receive no typed payload from those calls.
 */
package com.briderix.pie.mchat.factory

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlSessionTop
import com.briderix.pie.data.http.toApiRequest
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.ui.common.flatMap

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WlChatRepository @Inject constructor() : AppGlobals() {

    fun queryWlUser(req: QueryWlUser.Req): Observable<QueryWlUser> {
        return dataService
            .wlqueryWlUser(req.toApiRequest())
            .flatMap {
                // The inner Observable returned by the extension supplies what this chain emits.
                it.flatMap()
            }
            .observableIoToMain()
    }


    /**
     * The request bean is nested in WlAddFriend, and the service endpoint is named
     * batchDeleteWlChatMessage.
     */
    fun batchDeleteChatMessages(req: WlAddFriend.BatchDeleteWlChatMessageReq): Observable<Any> {
        return dataService
            .batchDeleteWlChatMessage(req.toApiRequest())
            .flatMap {
                it.flatMap()
            }
            .observableIoToMain()
    }

    fun deleteFriend(req: WlFriend.Req): Observable<Any> {
        return dataService
            .deleteWlFriend(req.toApiRequest())
            .flatMap {
                it.flatMap()
            }
            .observableIoToMain()

    }

    fun updateSessionIsTop(req: WlSessionTop.Req): Observable<Any> {
        return dataService.updateSessionIsTop(req.toApiRequest())
            .flatMap {
                it.flatMap()
            }
            .observableIoToMain()
    }
}
