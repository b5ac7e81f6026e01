/*
 * Holds the current game's order parameters as companion state and sends orders, order shares and
 * timer requests through dataService. The companion fields are written through this class's
 * setters and updateOrderParams, so every instance and every static reader sees the same values.
 * fetchLotteryTimer reads lotteryId, so updateOrderParams must run first or the request carries
 * -1. The appending flag is @Volatile so a write made on one thread is seen by readers on others.
 */
package com.briderix.pie.ui.game.append

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.toApiRequest
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.sendMqtt
import com.briderix.pie.ui.common.toObservable
import javax.inject.Inject

class GameOrderRepository @Inject constructor() : AppGlobals() {
    companion object {
        var isSimpleMode = false
        var lotteryId = -1
            private set
        private var selectedType = -1;
        private var betType = -1;
        private var playType = -1
        private var multiplier = 1
        var issueCount = -1
            private set
        var currentIssue = ""
            private set
        var simpleIssue = ""
            private set
        var isLoadingTimer = false
        /** Set while a chase plan is being placed, so the order pushes of the plan are not shown twice. */
        @Volatile
        private var appending = false

        @JvmStatic
        fun isAppending() = appending

        @JvmStatic
        fun setAppending(value: Boolean) {
            appending = value
        }
        var gameName = ""
            private set
    }

    val timerLiveData: MutableLiveData<TimerByLotteryId> = MutableLiveData()

    /**
     * Posts the whole timer to timerLiveData, then emits it as a pair of its first() and second()
     * values; nothing is requested until a subscriber attaches.
     */
    fun fetchLotteryTimer() = TimerByLotteryId.Req(lotteryId)
        .toApiRequest()
        .let { dataService.timerByLotteryId(it) }
        .flatMap { it.toObservable() }
        .doOnNext { timerLiveData.postValue(it) }
        .map { it.first() to it.second() }
        .observableIoToMain()

    /**
     * Serialises the share to JSON with moshi as a ShareOrder and publishes it over MQTT under
     * code 1004.
     */
    fun shareOrder(obj: ShareOrder) {
        ShareOrder::class.java
            .let { MyApp.instance.appKeeper.sendMqtt(1004, StoreUtils.toJson(obj, it, moshi)) }
    }

    /**
     * Each successful response updates the global user balance before it reaches subscribers, so
     * the balance is current by the time the caller handles the order.
     */
    fun addOrder(orderItems: List<Order.Item>, serialNo: String) = Order
        .Req(orderItems, serialNo)
        .toApiRequest()
        .let { dataService.getAddOrder(it) }
        .flatMap { it.toObservable() }
        .doOnNext { globe.updateUserBalance(it.userBalance) }
        .observableIoToMain()


    /**
     * Writes companion fields, so the new values apply to all instances, not only this one.
     */
    fun updateOrderParams(playType: Int, lotteryId: Int, betType: Int, gameName: String) {
        Companion.playType = playType
        Companion.lotteryId = lotteryId
        Companion.betType = betType
        Companion.gameName = gameName
    }

    fun setSelectedType(selectedType: Int) {
        Companion.selectedType = selectedType
    }


    fun setIssueCount(issueCount: Int) {
        Companion.issueCount = issueCount
    }

    fun setCurrentIssue(currentIssue: String) {
        Companion.currentIssue = currentIssue
    }

    fun setSimpleIssue(simpleIssue: String) {
        Companion.simpleIssue = simpleIssue
    }
}
