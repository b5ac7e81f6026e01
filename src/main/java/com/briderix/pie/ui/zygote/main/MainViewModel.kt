/*
 * A singleton view model for the main screen that wraps backend calls as RxJava observables, most
 * of them switched through observableIoToMain. Startup runs through fetchLotteryConfigs. It chains
 * config requests and stores each result in globe, then loads the user, sets userLoaded, fires a
 * lottery refresh and ends with the navigation config. Lobby screens read Store repos for native
 * and third-party game lists, and buildLobbyItems turns them into collapsed Groupie groups.
 * refreshLotteries subscribes on its own and adds that subscription to composite, so disposing
 * composite stops it.
 */
package com.briderix.pie.ui.zygote.main

import android.graphics.Bitmap
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.data.Source
import com.briderix.arch.data.Store
import com.briderix.arch.rx.observableIoToMain
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.ApiSecret
import com.briderix.pie.data.bean.GameContentConfig
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.TodayReceiveAmountBean
import com.briderix.pie.data.bean.lottery.TotalReceiveAmountBean
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.data.bean.message.MessageReq
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.update.AppVersion
import com.briderix.pie.data.bean.user.CustomerConfig
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.bean.user.ShareConfig
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.queryOrderResult
import com.briderix.pie.data.bean.user.queryWallet
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.LotteryRepo
import com.briderix.pie.data.http.OkRepo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toErrorSource
import com.briderix.pie.ui.common.unwrapResponse
import com.briderix.pie.ui.game.core.LotteryManager
import com.briderix.pie.ui.game.shouldLoadGameContent
import com.briderix.pie.ui.sambo.pojo.JgjStatusData
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.ui.zygote.main.items.LobbyItems.EmptyGameItem
import com.briderix.pie.ui.zygote.main.items.LobbyItems.GameItem
import com.briderix.pie.ui.zygote.main.items.LobbyItems.LobbyGameGroup
import com.briderix.pie.ui.zygote.main.items.LobbyItems.LobbyPartGroup
import com.briderix.pie.ui.zygote.main.items.LobbyItems.Part3Item
import com.briderix.pie.ui.zygote.main.item.recent.RecentlyGameItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainViewModel @Inject constructor() : AppGlobals() {
    /**
     * Injected after construction, so refreshLotteries must not run before injection or the
     * lateinit access throws.
     */
    @Inject
    lateinit var lotteryRepo: LotteryRepo

    /**
     * Written only by the startup chain in fetchLotteryConfigs. When there is no token,
     * fetchUserInfo emits a success with an empty User, so this still becomes true.
     */
    var userLoaded = false
        private set

    /**
     * As a data class, its equality and toString come from maintainInfo.
     */
    data class MaintainException(var maintainInfo: MaintainInfo) : RuntimeException()

    private val logoBitmap = MutableLiveData<Bitmap>()
    /**
     * Returns the mutable LiveData itself, so callers can both observe it and post new bitmaps.
     */
    fun getLogoBitmap(): MutableLiveData<Bitmap> = logoBitmap
    private val iconBitmap = MutableLiveData<Bitmap>()
    fun getIconBitmap(): MutableLiveData<Bitmap> = iconBitmap
    private val listItems = MutableLiveData<ArrayList<Any>>()

    /**
     * Each repo is built on first access, and the same Store is then reused for every later call.
     */
    private val homeRecentlyRepo: Store<HomeApi.Req, List<HomeApi.Recently>> by lazy {
        OkRepo.homeRecently()
    }
    private val lobbyNativeRepo: Store<HomeApi.Req, List<LobbyNative>> by lazy {
        OkRepo.lobbyNative()
    }
    private val lobbyPart3Repo: Store<HomeApi.ThirdGameReq, List<LobbyPart3>> by lazy {
        OkRepo.lobbyPart3()
    }
    private val userRepo: Store<User.Req, User> by lazy {
        OkRepo.user()
    }
    private val trialRepo: Store<User.TrialReq, User> by lazy {
        OkRepo.trial()
    }

    private val navigationRepo: Store<EmptyReq, List<queryPageNavigationBarConfig>> by lazy {
        OkRepo.queryPageNavigationConfig()
    }

    /**
     * Returns the raw response without unwrapping, so the caller must check success itself.
     */
    fun tLoginGame(req: TGame.Req) = getDataService().tLoginGame(req.toApiRequest())
        .observableIoToMain()

    fun fetchFlj2SalaryConfig() = getDataService().queryFlj2UserSalaryConfig(EmptyReq().toApiRequest())
        .observableIoToMain()

    /**
     * The steps run strictly in sequence, because each flatMap starts the next request only after
     * the previous one emits. The order is query config, pie config, game content (optional), IM
     * config, user, then navigation. Each request uses retry(2), so it gets up to three attempts.
     * Any failure skips the remaining steps and reaches onErrorReturn, so the subscriber gets one
     * error Source instead of onError.
     */
    fun fetchLotteryConfigs(): Observable<Source<List<queryPageNavigationBarConfig>>> {
        val obs = getDataService().queryConfigInfo(HomeApi.Req().toApiRequest())
            .retry(2)
            .flatMap { it.unwrapResponse() }
            .doOnNext {
                // Push is initialised from the query config keys before that config is stored in
                // globe.
                MyApp.instance.initUmengPush(it.umAndroidKey, it.umAndroidPushMessageSecret)
                globe.setValue(it)
            }.flatMap {
                getDataService().pieConfig(HomeApi.Req().toApiRequest())
                    .retry(2)
            }
            .flatMap { it.unwrapResponse() }
            .doOnNext {
                // 保存配置
                globe.setValue(it)
            }.flatMap {
                // When game content is not needed, an empty list keeps the chain going, and globe
                // stores that empty list.
                if (shouldLoadGameContent()) {
                    getDataService().queryGameContentConfig(EmptyReq().toApiRequest())
                        .retry(2)
                        .flatMap { it.unwrapResponse() }
                } else {
                    Observable.just(emptyList<GameContentConfig>())
                }
            }
            .doOnNext {
                // 保存配置
                globe.setValue(it)
            }.flatMap {
                getDataService().imConfig(HomeApi.Req().toApiRequest())
                    .retry(2)
            }
            .flatMap { it.unwrapResponse() }
            .doOnNext {
                // 保存配置
                if (it != null) {
                    // A null IM config is replaced by a default ImConfig, so globe always holds
                    // one.
                    globe.setValue(it)
                } else {
                    globe.setValue(ImConfig())
                }
            }
            .flatMap { fetchUserInfo() }
            .doOnNext {
                // Only a success Source counts as loaded. An error Source from fetchUserInfo
                // leaves this false.
                userLoaded = it.isSuccess()
                // Starts a separate subscription; the chain does not wait for the lotteries to
                // load.
                refreshLotteries()
            }
            .flatMap { fetchNavigationConfig() }
            .onErrorReturn { it.toErrorSource() }

        return obs.observableIoToMain()
    }

    // 从远程获取用户信息
    fun fetchUserInfo(): Observable<Source<User>> {
        // A null or empty token means there is no login, so a blank User is emitted without any
        // network call.
        val token = globe.getToken()
        return if (token==null || token.isEmpty()) {
            Observable.just(Source.success(User()))
        } else {
            // If the error message contains the login-expired text, the token is cleared and globe
            // is saved. The next call then takes the no-token branch. The error is still turned
            // into an error Source.
            userRepo.fetch(User.Req()).onErrorReturn { error ->
                if (error.message?.contains("登录过期") == true) {
                    AppGlobals.globe.setToken("")
                    MyApp.appComponent.globeStore.saveGlobe()
                }
                error.toErrorSource()
            }.observableIoToMain()
        }
    }

    //获取vip 信息
    fun fetchVipUpgradeInfo(req: VipUpgradeInfo.Req) = getDataService()
        .getUnreceivedFirstRechargeCashgift(req.toApiRequest())
        .observableIoToMain()

    /**
     * Creates a trial account with fixed arguments, then loads the full user through
     * fetchUserInfo. startWith makes inProgress the first emission, before any network result.
     */
    fun fetchTrialUser(): Observable<Source<User>> {
        return trialRepo.fetch(User.TrialReq("1", ""))
            .flatMap { trialRes ->
                if (trialRes.isSuccess()) {
                    MyApp.appComponent.preferences.edit {
                        // Stores the trial balance as text, or the literal "null" when the balance
                        // is missing.
                        putString("try_user", trialRes.data?.balance?.toString() ?: "null")
                    }
                    this.fetchUserInfo()
                } else {
                    // Throwing here sends the failure to onErrorReturn below, which turns it into
                    // an error Source.
                    throw trialRes.error!!
                }
            }.onErrorReturn {
                it.toErrorSource()
            }.observableIoToMain().startWith(Source.inProgress())
    }

    // 获取绑定的银行卡信息
    fun fetchBankInfo() = getDataService()
        .getUserBankInfo(EmptyReq().toApiRequest())
        .flatMap { it.unwrapResponse() }
        .onErrorResumeNext(Observable.empty())
        .observableIoToMain()

    /**
     * Unlike its neighbours it is not switched through observableIoToMain, so the caller chooses
     * the schedulers.
     */
    fun fetchPieConfig() = getDataService().pieConfig(HomeApi.Req().toApiRequest())
        .flatMap { it.unwrapResponse() }

    //5分钟上报一次用户在线心跳
    fun fetchOnline() = Observable.interval(5, TimeUnit.MINUTES)
        .flatMap {
            // The first ping happens after five minutes, not at subscribe time. Errors are
            // swallowed per tick, so one failed ping does not stop the interval. The stream never
            // completes, so the subscriber must dispose it.
            getDataService().getUserOnline(HomeApi.Req().toApiRequest())
                .flatMap { it.unwrapResponse() }
                .onErrorResumeNext(Observable.empty())
        }

    fun fetchRecentlyGames(): Observable<Source<List<RecentlyGameItem>>> {
        // Reads from the cache only. Any error ends the stream silently through onErrorResumeNext,
        // with no error Source.
        return homeRecentlyRepo.fetch(HomeApi.Req(), loadAsyncOnInit = true, cacheLoadOnly = true)
            .map {
                Source.success(it) { hit ->
                    val items = mutableListOf<RecentlyGameItem>()
                    // Each HomeApi.Recently becomes one RecentlyGameItem in the same order; null
                    // data gives an empty list.
                    hit.data?.forEach {
                        items.add(RecentlyGameItem(it))
                    }
                    Source.success(items.toList())
                }
            }
            .onErrorResumeNext(Observable.empty())
            .observableIoToMain()
    }

    // 首页数据：轮播、公告、热门彩票和第三方游戏
    fun fetchHomeApi(): Observable<HomeApi> = getDataService().homeApi(HomeApi.Req().toApiRequest())
        .flatMap(HomeApiMapper)
        .observableIoToMain()

    //获取平台消息未读条数
    fun fetchUnreadMessageCount() = getDataService().getUnreadMessageCount(MessageReq().toApiRequest())
        .flatMap { it.unwrapResponse() }
        .observableIoToMain()

    // 获取WL导入引导语言
    fun fetchWlGuideTips() = getDataService().getWLGuideLanguage(EmptyReq().toApiRequest())
        .flatMap { it.unwrapResponse() }
        .observableIoToMain()

    //标记消息已读
    fun markMessageRead() = getDataService().readMessage(MessageReq().toApiRequest())
        .flatMap { it.unwrapResponse() }
        .observableIoToMain()

    // 原生
    fun fetchLobbyNative(): Observable<Source<List<LobbyNative>>> {
        val req = HomeApi.Req()

        // If the fetch errors, the same request is answered from lobbyNativeRepo.load instead.
        return lobbyNativeRepo.fetch(req, true, false)
            .onErrorResumeNext(lobbyNativeRepo.load(req))
            .observableIoToMain()
    }

    // 第1组大厅数据接口
    fun fetchLobbyApi1(): Observable<Source<List<Group>>> {
        // Network data is tried first; loadLobbyApi1 reads the stored data for the same request.
        val obs = fetchLobbyApi1Data().onErrorResumeNext(loadLobbyApi1())
        return obs.observableIoToMain()
    }

    // 第2组大厅数据接口
    fun fetchLobbyApi2(): Observable<Source<List<Group>>> {
        val obs = fetchLobbyApi2Data().onErrorResumeNext(loadLobbyApi2())
        return obs.observableIoToMain()
    }

    // 离线数据加载第1组大厅数据接口
    private fun loadLobbyApi1(): Observable<Source<List<Group>>> {
        val req = HomeApi.Req()
        // Passes an irrelevant Source for the part-3 side and keeps only the first list of the
        // pair, which holds the native groups.
        val obs1 = lobbyNativeRepo.load(req)
            .map {
                Source.success(it) { upNative ->
                    Source.success(buildLobbyItems(upNative, Source.irrelevant()).first)
                }
            }
            .onErrorReturn { it.toErrorSource() }
            .onErrorResumeNext(Observable.empty())
        return obs1
    }

    // 离线数据加载第2组大厅数据接口
    private fun loadLobbyApi2(): Observable<Source<List<Group>>> {
        val req2 = HomeApi.ThirdGameReq()
        // Mirrors loadLobbyApi1 for third-party games and keeps only the second list of the pair.
        val obs2 = lobbyPart3Repo.load(req2)
            .map {
                Source.success(it) { upPart3 ->
                    Source.success(
                        buildLobbyItems(
                            upPart3 = upPart3,
                            upNative = Source.irrelevant<List<LobbyNative>>()
                        ).second
                    )
                }
            }
            .onErrorReturn { it.toErrorSource() }
            .onErrorResumeNext(Observable.empty())
        return obs2
    }

    // 请求第1组大厅数据接口
    private fun fetchLobbyApi1Data(): Observable<Source<List<Group>>> {
        val req = HomeApi.Req()
        // Errors are turned into an error Source by onErrorReturn before they reach the caller's
        // fallback.
        val obs1 = lobbyNativeRepo.fetch(req, true, false)
            .map {
                Source.success(it) { upNative ->
                    Source.success(buildLobbyItems(upNative, Source.irrelevant()).first)
                }
            }
            .onErrorReturn { it.toErrorSource() }
            .onErrorResumeNext(Observable.empty())
        return obs1
    }

    // 请求第2组大厅数据接口
    private fun fetchLobbyApi2Data(): Observable<Source<List<Group>>> {
        val req2 = HomeApi.ThirdGameReq()
        // Same shape as fetchLobbyApi1Data, but it reads lobbyPart3Repo with a ThirdGameReq.
        val obs2 = lobbyPart3Repo.fetch(req2, true, false)
            .map {
                Source.success(it) { upPart3 ->
                    Source.success(
                        buildLobbyItems(
                            upPart3 = upPart3,
                            upNative = Source.irrelevant<List<LobbyNative>>()
                        ).second
                    )
                }
            }
            .onErrorReturn { it.toErrorSource() }
            .onErrorResumeNext(Observable.empty())
        return obs2
    }

    // 组装大厅数据
    private fun buildLobbyItems(
        upNative: Source<List<LobbyNative>>,
        upPart3: Source<List<LobbyPart3>>
    ): Pair<List<Group>, List<Group>> {
        // 1. 组装第1组循环 //
        val nativeItems = mutableListOf<Group>()
        // Entries whose games list is null or empty produce no group at all.
        upNative.data?.forEach { item ->
            if (item.games.isNullOrEmpty()) {
            } else {
                // Built collapsed. Its children are only the games from index 4 on.
                val group = ExpandableGroup(LobbyGameGroup(item), false)

                val total = item.games.size

                // For example, 7 games add children for indices 4, 5 and 6, and the odd total then
                // adds one EmptyGameItem, giving 4 children. With 4 games or fewer the group has
                // no children.
                if (total > 4) {
                    for (i in 4..total - 1) {
                        group.add(GameItem(item.games[i]))
                    }
                    // 单数时添加一个空的控件,控制最后一个ITEM显示问题
                    if (item.games.size % 2 == 1) {
                        // An odd total also leaves an odd number of children (total minus 4). The
                        // empty item pads that to even; for example 6 games give children 4 and 5
                        // and no padding.
                        group.add(EmptyGameItem())
                    }
                }
                nativeItems.add(group)
            }
        }

        // 2. 组装第2组循环 //
        val part3Items = mutableListOf<Group>()
        upPart3.data?.forEach { item ->
            if (item.games.isNullOrEmpty()) {
            } else {
                val group = ExpandableGroup(LobbyPartGroup(item), false)
                // The third-party groups follow the same rule from index 4 on, but are never
                // padded with an empty item.
                if (item.games.size > 4) {
                    for (i in 4..item.games.size - 1) {
                        group.add(Part3Item(item.games[i]))
                    }
                }
                part3Items.add(group)
            }
        }

        // first holds the native groups and second holds the third-party groups. Callers pick the
        // side whose input was real.
        return Pair(nativeItems, part3Items)
    }

    // 查看配置
    fun fetchQueryConfigInfo(): Observable<QueryConfigInfo> {
        return getDataService().queryConfigInfo(HomeApi.Req().toApiRequest()).flatMap { it.unwrapResponse()
        }.observableIoToMain()
    }

    //query_new_customer_info  查看客服信息
    fun fetchCustomerConfigs(): Observable<List<CustomerConfig>> {
        return getDataService().queryNewCustomerInfo(HomeApi.Req().toApiRequest()).flatMap {
            it.unwrapResponse()
        }.observableIoToMain()
    }

    // 查看分享配置
    fun fetchShareConfig(): Observable<ShareConfig> {
        return getDataService().shareConfig(EmptyReq().toApiRequest()).flatMap { it.unwrapResponse()
        }.observableIoToMain()
    }

    fun fetchAppVersion() = getDataService().appVersion(AppVersion.Req().toApiRequest()).observableIoToMain()

    /**
     * Resets the stored ApiSecret in globe to a default one first. It then requests the app
     * version, unwraps it and stores the AppVersion in globe.
     */
    fun checkAppVersion() = Observable.fromCallable {
            globe.setValue(ApiSecret())
            true
        }
        .flatMap {
            getDataService().appVersion(AppVersion.Req().toApiRequest())
                .observableIoToMain()

        }
        .flatMap { it.unwrapResponse() }
        .doOnNext { globe.setValue(it) }

    /**
     * Fetches all lotteries and falls back to the repo's stored copy when the fetch errors. Errors
     * are then swallowed, and the subscription is added to composite.
     */
    private fun refreshLotteries() {
        val req = QueryAllLottery.Req()
        lotteryRepo.fetch(QueryAllLottery.Req(), true, true)
            .onErrorResumeNext(lotteryRepo.load(req))
            .doOnNext {
                if (it.isSuccess() || it.isIrrelevant()) {
                    // Only success or irrelevant Sources update LotteryManager, and the code
                    // expects both to carry data.
                    LotteryManager.updateLotteries(it.data!!)
                }
            }
            .onErrorResumeNext(Observable.empty())
            .observableIoToMain()
            .subscribe().addTo(composite)
    }

    //查询用户钱包
    fun fetchWallet() = getDataService().queryWallet(queryWallet.Req().toApiRequest())
        .observableIoToMain()

    /**
     * Always returns false.
     */
    fun isBlocked(): Boolean {
        return false
    }

    //一键回收余额
    fun recycleGameBalance(req: TGame.Req2) = getDataService().recycleAllGameBalance(req.toApiRequest())
        .observableIoToMain()

    fun fetchNavigationConfig(): Observable<Source<List<queryPageNavigationBarConfig>>> {
        return navigationRepo.fetch(EmptyReq(), true, false)
            .map {
                // If the data is null, the exception from the forced unwrap is caught by
                // onErrorReturn and becomes an error Source.
                Source.success(it) { up -> Source.success(up.data!!) }
            }.onErrorReturn { it.toErrorSource() }.observableIoToMain()
    }

    /**
     * Asks for the result of one issue of one lottery and emits the unwrapped payload.
     */
    fun fetchOrderResult(issueNo: String, lotteryId: String) = getDataService().queryOrderResult(queryOrderResult.Req(issueNo, lotteryId).toApiRequest())
        .flatMap {
            it.unwrapResponse()
        }.observableIoToMain()

    /**
     * Returns the raw ApiResponse, so the caller checks success. The same holds for the three
     * methods below.
     */
    fun fetchYuebaoAccount(): Observable<ApiResponse<YuebaoAccount>> = getDataService().getYebAccount(YuebaoAccount.Req().toApiRequest())
        .observableIoToMain()

    // 每日领取进入查看转入金额
    fun fetchTodayReceiveAmount(): Observable<ApiResponse<TodayReceiveAmountBean>> = getDataService().queryTodayReceiveAmount(EmptyReq().toApiRequest())
        .observableIoToMain()

    // 查看可领取的（投注/洗码）金额
    fun fetchReceivableWashBetAmount(): Observable<ApiResponse<TotalReceiveAmountBean>> = getDataService().queryReceivableWashBetAmount(EmptyReq().toApiRequest())
        .observableIoToMain()

    fun fetchJgjStatus(): Observable<ApiResponse<JgjStatusData>> = getDataService().getJgjStatus(JgjStatusData.Req().toApiRequest())
        .observableIoToMain()
}
