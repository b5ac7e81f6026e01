/*
 * Keeps a user's lottery filter and pinned lotteries and turns them into the latest-draw list the
 * UI observes. On creation it makes sure the lottery list is cached, then ReloadConfigsAction
 * reads both configs from the database (defaults under userId -1 when logged out), posts the
 * filter and calls refreshOpenRecords. setFilterLotteryIds and toggleTopLottery change the
 * in-memory config, save it for a logged-in user on the IO dispatcher and refresh again.
 */
package com.briderix.pie.ui.zygote.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.enties.FilterConfig
import com.briderix.domain.enties.TopConfig
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.game.core.GameModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LotteryFilterViewModel @Inject constructor(
    val database: AppDatabase,
    val dataService: DataService
) : ViewModel() {

    private val filterConfigDao by lazy { database.filterConfigDao() }
    private val topConfigDao by lazy { database.topConfigDao() }

    /**
     * Assigned only by ReloadConfigsAction; calling setFilterLotteryIds, toggleTopLottery or
     * refreshOpenRecords before that first assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var filterConfigs: FilterConfig
    internal lateinit var topConfigs: TopConfig

    /**
     * Posted with pinned items first, or as an empty list on an empty filter, a response code
     * other than 1, or any exception.
     */
    val openRecordsLiveData = MutableLiveData<List<LastOpenNumberQueryResp>>()
    val filterConfigLiveData = MutableLiveData<FilterConfig>()

    init {
        loadLotteries()
    }

    fun loadLotteries() {
        val action = ReloadConfigsAction(this)
        // An empty lottery cache means a network fetch comes first; a failed fetch goes to
        // ErrorIgnoringConsumer and no reload starts.
        if (GameModel.GameConfigHolder.lotteries().isEmpty()) {
            dataService.queryAllLottery(QueryAllLottery.Req().toApiRequest()).flatMap(LotteryListExtractor).observableIoToMain()
                .subscribe(LotteryListConsumer(action), ErrorIgnoringConsumer)
        } else {
            action.launchReload()
        }
    }

    internal suspend fun loadTopConfig(): TopConfig {
        if (!isLoggedIn()) {
            // Logged-out users get an empty pin list under userId -1, and nothing is read from the
            // database.
            return TopConfig(-1, listOf())
        }
        return topConfigDao.get(globe.user.userId) ?: TopConfig(
            globe.user.userId, listOf()
        )
    }

    internal suspend fun loadFilterConfig(): FilterConfig {
        // Lottery ids shown when no filter has been saved
        val lotteries = listOf(
            801, 803, 161, 166, 168, 169, 753, 251, 301, 351, 401, 703, 704, 851,
            920, 925, 912, 1051, 1052, 919, 922, 908, 170, 165, 909, 705, 923, 921,
            805, 804, 914, 942, 802, 751, 916, 917, 34, 918, 924, 915, 754, 920,
            752, 753, 851, 702, 703, 704, 101, 944, 913
        )
        if (!isLoggedIn()) {
            return FilterConfig(-1, lotteries)
        }
        return filterConfigDao.get(globe.user.userId) ?: FilterConfig(
            globe.user.userId, lotteries
        )
    }

    fun setFilterLotteryIds(ids: List<Int>) {
        // List equality checks both order and contents, so the same ids in a new order still count
        // as a change and get saved.
        if (filterConfigs.lotteryIds == ids) {
            return
        }
        filterConfigs = filterConfigs.copy(lotteryIds = ids)
        if (isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Saved under the current user's id; when logged out, the change lives only in
                // memory until the next reload replaces it.
                filterConfigDao.insert(filterConfigs.copy(userId = globe.user.userId))
            }
        }
        refreshOpenRecords()
    }

    fun toggleTopLottery(issue: LastOpenNumberQueryResp) {
        val currentTopIds = topConfigs.lotteryIds
        // Flips membership on a copied list: with pins [5, 7], toggling 7 gives [5] and toggling 9
        // gives [5, 9].
        topConfigs = if (currentTopIds.contains(issue.lotteryId)) {
            topConfigs.copy(
                lotteryIds = currentTopIds.toMutableList().apply {
                    remove(issue.lotteryId)
                }
            )
        } else {
            topConfigs.copy(
                lotteryIds = currentTopIds.toMutableList().apply {
                    add(issue.lotteryId)
                }
            )
        }
        if (isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                topConfigDao.insert(topConfigs.copy(userId = globe.user.userId))
            }
        }
        refreshOpenRecords()
    }

    fun refreshOpenRecords() {
        viewModelScope.launch {
            try {
                if (filterConfigs.lotteryIds.isEmpty()) {
                    openRecordsLiveData.postValue(listOf())
                    return@launch
                }
                val req = LastOpenNumberQueryReq(filterConfigs.lotteryIds)
                val resp = dataService.queryAllLastIssueOpenNumber(req.toApiRequest())
                // Only code 1 counts as success; a null data there throws and is caught below,
                // which posts an empty list.
                if (resp.body.code == 1) {
                    val result = resp.body.data!!
                    // Pinned lotteries come first; each group is sorted by sortOrder
                    val (topLotteries, normalLotteries) = result.filter {
                        filterConfigs.lotteryIds.contains(it.lotteryId)
                    }.partition { topConfigs.lotteryIds.contains(it.lotteryId) }
                    val topItems =
                        topLotteries.map { it.copy(isTop = true) }.sortedBy { it.sortOrder }
                    val normalItems =
                        normalLotteries.map { it.copy(isTop = false) }.sortedBy { it.sortOrder }
                    openRecordsLiveData.postValue(topItems + normalItems)
                } else {
                    openRecordsLiveData.postValue(listOf())
                    resp.body.message.showDefault()
                }
            } catch (e: Exception) {
                openRecordsLiveData.postValue(listOf())
            }
        }
    }
}
