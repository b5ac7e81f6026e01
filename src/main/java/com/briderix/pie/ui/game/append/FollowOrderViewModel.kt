/*
 * Places a chase order for the selected bet and loads a lottery's draw timer, publishing results
 * through LiveData for the screen to observe. submitFollowOrder marks GameOrderRepository as
 * appending and builds the request from the bet and the play ids. It then sends the request
 * through observableIoToMain. When that call ends, the flag is cleared and the current user's
 * badge counter is raised by one. A failed order call is posted as an ApiResponse with a null
 * first argument, so observers get one value either way. loadTimer posts only the timer's data and
 * logs failures.
 */
package com.briderix.pie.ui.game.append

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briderix.arch.common.MathUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.enties.BadgeConfig
import com.briderix.domain.enties.BadgeConfigDao
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.order.AddFollowOrder
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.utils.tools.ErrorReporter
import com.tencent.mmkv.MMKV
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FollowOrderViewModel : ViewModel() {

    val timerLiveData: MutableLiveData<TimerByLotteryId> = MutableLiveData()

    val followResultLiveData: MutableLiveData<ApiResponse<AddFollowOrder>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Resolved on first use from the app component's database, so the DAO is not obtained until a
     * badge update runs.
     */
    private val badgeConfigDaoLazy = lazy { MyApp.appComponent.database.badgeConfigDao() }
    private val badgeConfigDao: BadgeConfigDao
        get() {
            return badgeConfigDaoLazy.value
        }

    /**
     * playIds is read at indexes 0, 1 and 2, so it must hold at least three entries; index 0 is
     * the play type, and indexes 2 and 1 are passed to the request in that order.
     */
    @SuppressLint("CheckResult")
    fun submitFollowOrder(track_data: GNumber, playIds: ArrayList<Int>, issule: String, item: List<AddFollowOrder.OrderItem>, issueCount: Int, multiplier: Int) {
        loadingLiveData.postValue(true)
        // Set before the request starts so pushes for this plan that arrive during the call can be
        // recognised; doFinally below clears it.
        GameOrderRepository.setAppending(true)
        val announcementContent = GameHelper.formatBetNumber(track_data.label)
        val gameMsg = track_data.label
        val gameName = GameModel.gameType
        val playType = playIds[0]
        val preCard = MathUtils.prettyDouble(track_data.amount)
        val chasingCount = issueCount  //追订期数
        val multiple = multiplier //倍数
        val request: AddFollowOrder.Req = AddFollowOrder.Req(announcementContent, gameMsg, chasingCount, multiple, gameName, playType, item, issule, playIds[2], playIds[1], preCard)
        MyApp.appComponent.dataService
                .getAddFollowOrder(request.toApiRequest())
                .observableIoToMain()
                .doFinally(Action {
                    // doFinally runs once the call succeeds, fails or is disposed, so the flag is
                    // reset whatever the outcome; if the badge lookup fails, a count of 0 is used,
                    // so the stored value becomes 1.
                    GameOrderRepository.setAppending(false)
                    // bump the badge counter of the current user, off the main thread (as the
                    // re-order in ReportRepository2 does), where Room refuses database access
                    badgeConfigDao.getOnce(AppGlobals.globe.userId)
                            .subscribeOn(Schedulers.io())
                            .onErrorReturn(Function { BadgeConfig(AppGlobals.globe.userId, 0) })
                            .map(Function { badgeConfigDao.insert(it.copy(isShowBadge = it.isShowBadge + 1)).subscribe() })
                            .subscribe(Consumer { }, Consumer { })
                })
                .subscribe(Consumer { followResultLiveData.postValue(it) },
                        Consumer { followResultLiveData.postValue(ApiResponse(null, ApiResponse.Body())) }
                )
        // Stores playIds[2] under "MMKV_PLAYITEMID" plus the game type, e.g. game type 5 gives key
        // MMKV_PLAYITEMID5; it runs right after subscribing, without waiting for the order result.
        run {  //最后一次购买的 playId
            MMKV.defaultMMKV().encode("MMKV_PLAYITEMID" + GameModel.gameType, playIds[2])
        }
    }


    /**
     * Only body.data is posted; on error nothing is posted, so observers keep the previous timer.
     */
    fun loadTimer(serial: Int) {
        val req = TimerByLotteryId.Req(serial)
        MyApp.appComponent.dataService
                .timerByLotteryId(req.toApiRequest())
                .observableIoToMain()
                .subscribe(Consumer { timerLiveData.postValue(it.body.data) },
                        Consumer { error -> ErrorReporter.logError(error) }
                )
    }
}
