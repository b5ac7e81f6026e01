/*
 * Wraps the message-screen network calls. Each method converts its request bean with toApiRequest,
 * hands it to the inherited dataService endpoint, and passes the resulting Observable through
 * observableIoToMain before returning it. No state is kept between calls, so the methods can be
 * called in any order. Five methods return the ApiResponse envelope unchanged for the caller to
 * inspect; only the detail lookup unwraps it.
 */
package com.briderix.pie.ui.msg

import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.PromoteList
import com.briderix.pie.data.bean.announcement.ClosePopupAnnouncement
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.bean.userLetter.Remove
import com.briderix.pie.data.bean.userLetter.Page as UserLetterPage
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject

class MessageRepository @Inject constructor() : AppGlobals() {

    /**
     * 公告列表
     */
    fun fetchAnnouncementPage(req: Page.Req): Observable<ApiResponse<Page>> {
        return dataService.getAnnouncementPage(req.toApiRequest())
            .observableIoToMain()
    }

    /**
     *用户留言列表
     */
    fun fetchUserLetterPage(req: UserLetterPage.Req): Observable<ApiResponse<UserLetterPage>> {
        return dataService.getUserLetterPage(req.toApiRequest())
            .observableIoToMain()
    }

    /**
     * 编辑用户留言
     */
    fun fetchUserLetterEdit(req: Edit.Req): Observable<ApiResponse<Edit>> {
        return dataService.getUserLetterEdit(req.toApiRequest())
            .observableIoToMain()
    }

    /**
     * 删除用户留言
     */
    fun fetchUserLetterRemove(req: Remove.Req): Observable<ApiResponse<Remove>> {
        return dataService.getUserLetterRemove(req.toApiRequest())
            .observableIoToMain()
    }

    /**
     * 关闭弹窗公告接口
     */
    fun closePopup(req: ClosePopupAnnouncement.Req): Observable<ApiResponse<ClosePopupAnnouncement>> {
        return dataService.closePopupAnnouncement(req.toApiRequest())
            .observableIoToMain()
    }

    /**
     * 公告详情
     */
    fun fetchAnnouncementDetail(id: Long): Observable<Page.Record> {
        // Builds the request from PromoteList.ReqDetail carrying only the id. Each response is
        // flat-mapped through toObservable, so subscribers receive the Page.Record itself rather
        // than the envelope.
        return dataService.announcementDetail(PromoteList.ReqDetail(id).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
    }

}
