/*
 * Builds the app's cached data stores, each an anonymous Store subclass wired to one shared Moshi
 * instance, disk cache and memory cache taken from the app component. Every store sends its
 * request through dataService and tells Store how to decode the payload through dataType. Some
 * stores also set their own lifetime, cache key or relevance test. The login, trial and user
 * stores write the returned user and token into AppGlobals.globe as the response passes through.
 * The create factory instead forwards every override to an AbsRepo, so callers can define a store
 * without subclassing Store.
 */
package com.briderix.pie.data.http

import com.briderix.arch.data.Envelope
import com.briderix.arch.data.SourceException
import com.briderix.arch.data.Store
import com.briderix.arch.data.StoreUtils
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.CdnSyncRunner
import com.briderix.pie.data.bean.GameNav
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.mqtt.MqttService
import com.squareup.moshi.Types
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object OkRepo {

    /**
     * These are lazy, so the app component is first read only when a store is built. MyApp must
     * have its component ready by then, and all stores share the same three instances.
     */
    private val moshi by lazy { MyApp.getAppComponent().moshi() }

    /**
     * Internal rather than private, so other code in this module can call the service directly
     * without going through a store.
     */
    internal val dataService by lazy { MyApp.getAppComponent().dataService() }

    private val diskCache by lazy { MyApp.getAppComponent().diskCache() }

    private val memoryCache by lazy { MyApp.getAppComponent().memoryCache() }

    @JvmStatic
    fun <K, V> create(absRepo: AbsRepo<K, V>): Store<K, V> {
        // Each of the eight overrides delegates to absRepo, so this store's key, lifetime, type
        // and network call come entirely from the AbsRepo passed in.
        return object : Store<K, V>(moshi, diskCache, memoryCache) {

            override fun dispatchNetwork(query: K): Observable<out Envelope<V>> {
                return absRepo.dispatchNetwork(query)
            }

            override fun isIrrelevant(data: V?): Boolean {
                return absRepo.isIrrelevant(data)
            }

            override fun dataType(): Type {
                return absRepo.dataType()
            }

            override fun ttl(): Long {
                return absRepo.ttl()
            }

            override fun softTTL(): Long {
                return absRepo.softTTL()
            }

            override fun timeUnit(): TimeUnit {
                return absRepo.timeUnit()
            }

            override fun getKey(query: K): String {
                return absRepo.getKey(query)
            }

            override fun isEvictAll(e: SourceException): Boolean {
                return absRepo.isEvictAll(e)
            }
        }
    }

    @JvmStatic
    fun login(): Store<User.LoginReq, User> {
        return object : Store<User.LoginReq, User>(moshi, diskCache, memoryCache) {

            override fun dispatchNetwork(query: User.LoginReq): Observable<out Envelope<User>> {
                // doOnNext runs the side effects before any subscriber sees the envelope, so
                // globals are already set when the result arrives. A null data or header makes the
                // !! throw inside doOnNext, and the stream then ends with an error instead of a
                // value.
                return dataService.login(query.toApiRequest())
                    .doOnNext { t ->
                        if (t.code() == 2016) {
                            AppGlobals.globe.setValue(t.data()!!)
                        } else if (t.status() == true) {
                            val user = t.data()!!
                            val token = t.header!!.token
                            AppGlobals.globe.setValue(user, token)
                            // The chat subscription and the user-id update run only after the user
                            // and token are stored, and both use the same userId from the response
                            // data.
                            MqttService.subscribeSingleChart( t.data()!!.userId )
                            AppGlobals.globe.setWlUserId(t.data()!!.userId)
                        }
                    }
            }

            override fun dataType(): Type {
                // User is the whole data type. This differs from the list stores, which pass List
                // and an element type.
                return User::class.java
            }
        }
    }

    @JvmStatic
    fun trial(): Store<User.TrialReq, User> {
        return object : Store<User.TrialReq, User>(moshi, diskCache, memoryCache) {

            override fun dispatchNetwork(query: User.TrialReq): Observable<out Envelope<User>> {
                // Trial login stores the user and token only. Unlike login, it has no special code
                // branch and subscribes to nothing over MQTT.
                return dataService.trial(query.toApiRequest())
                    .doOnNext { t ->
                        if (t.status() == true) {
                            val user = t.data()!!
                            val token = t.header!!.token
                            AppGlobals.globe.setValue(user, token)
                        }
                    }
            }

            override fun dataType(): Type {
                return User::class.java
            }
        }
    }

    // 導航列
    @JvmStatic
    fun queryPageNavigationConfig(): Store<EmptyReq, List<queryPageNavigationBarConfig>> {
        return object : Store<EmptyReq, List<queryPageNavigationBarConfig>>(moshi, diskCache, memoryCache) {

            override fun dispatchNetwork(query: EmptyReq): Observable<out Envelope<List<queryPageNavigationBarConfig>>> {
                return dataService.queryPageNavigationBarConfig(query.toApiRequest())
            }

            override fun dataType(): Type {
                // Moshi needs the element type to decode list items into
                // queryPageNavigationBarConfig; with a raw List it could not know what class to
                // build for each item.
                return Types.newParameterizedType(List::class.java, queryPageNavigationBarConfig::class.java)
            }
        }
    }

    @JvmStatic
    fun user(): Store<User.Req, User> {
        return object : Store<User.Req, User>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return User::class.java
            }

            override fun dispatchNetwork(query: User.Req): Observable<out Envelope<User>> {
                return dataService.user(query.toApiRequest())
                    .doOnNext { t ->
                        if (t.status() == true) {
                            // The CDN sync starts before the refreshed user and token are stored,
                            // and only when status is true.
                            CdnSyncRunner.updateCdn()
                            val user = t.data()!!
                            val token = t.header!!.token
                            AppGlobals.globe.setValue(user, token)
                        }
                    }
            }
        }

    }

    @JvmStatic
    fun homeRecently(): Store<HomeApi.Req, List<HomeApi.Recently>> {
        return object : Store<HomeApi.Req, List<HomeApi.Recently>>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return Types.newParameterizedType(List::class.java, HomeApi.Recently::class.java)
            }

            override fun dispatchNetwork(query: HomeApi.Req): Observable<out Envelope<List<HomeApi.Recently>>> {
                return dataService.homeRecently(query.toApiRequest())
            }
        }
    }

    @JvmStatic
    fun lobbyNative(): Store<HomeApi.Req, List<LobbyNative>> {
        return object : Store<HomeApi.Req, List<LobbyNative>>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return Types.newParameterizedType(List::class.java, LobbyNative::class.java)
            }

            override fun dispatchNetwork(query: HomeApi.Req): Observable<out Envelope<List<LobbyNative>>> {
                return dataService.lobbyNative(query.toApiRequest())
            }

            /**
             * This pairs with ttl below, giving a lifetime of 10 seconds. A ttl without the
             * matching unit would mean something else.
             */
            override fun timeUnit(): TimeUnit {
                return TimeUnit.SECONDS
            }

            override fun ttl(): Long {
                return 10
            }
        }
    }

    @JvmStatic
    fun lobbyPart3(): Store<HomeApi.ThirdGameReq, List<LobbyPart3>> {
        return object : Store<HomeApi.ThirdGameReq, List<LobbyPart3>>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return Types.newParameterizedType(List::class.java, LobbyPart3::class.java)
            }

            override fun dispatchNetwork(query: HomeApi.ThirdGameReq): Observable<out Envelope<List<LobbyPart3>>> {
                return dataService.lobbyPart3(query.toApiRequest())
            }
        }
    }

    @JvmStatic
    fun gamePlay(): Store<QueryPlayByLotteryId.Req, List<QueryPlayByLotteryId>> {
        return object : Store<QueryPlayByLotteryId.Req, List<QueryPlayByLotteryId>>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return Types.newParameterizedType(List::class.java, QueryPlayByLotteryId::class.java)
            }

            override fun dispatchNetwork(query: QueryPlayByLotteryId.Req): Observable<out Envelope<List<QueryPlayByLotteryId>>> {
                return dataService.getQueryPlayByLotteryId(query.toApiRequest())
            }

            override fun timeUnit(): TimeUnit = TimeUnit.DAYS

            /**
             * The key uses only query.id plus the type string, hashed with md5. Two requests with
             * the same id therefore share one entry even if their other fields differ. For
             * example, id 7 and id 8 hash to separate entries.
             */
            override fun getKey(query: QueryPlayByLotteryId.Req): String {
                return StoreUtils.md5("${query.id}" + dataType().toString())
            }

            /**
             * A null list and an empty list both count as irrelevant.
             */
            override fun isIrrelevant(data: List<QueryPlayByLotteryId>?): Boolean = data.isNullOrEmpty()

            /**
             * Together with DAYS above, this gives a lifetime of 365 days.
             */
            override fun ttl(): Long {
                return 365
            }
        }
    }

    @JvmStatic
    fun playDesc(): Store<Result120.Req, List<PlayDesc>> {
        return object : Store<Result120.Req, List<PlayDesc>>(moshi, diskCache, memoryCache) {

            override fun dataType(): Type {
                // The element type is given here as PlayDesc, matching List<PlayDesc> of this
                // store. This type is also part of the cache key below, so changing it moves
                // the entries to new keys.
                return Types.newParameterizedType(List::class.java, PlayDesc::class.java)
            }

            override fun dispatchNetwork(query: Result120.Req): Observable<out Envelope<List<PlayDesc>>> {
                return dataService.playDesc(query.toApiRequest())
            }

            override fun timeUnit(): TimeUnit = TimeUnit.SECONDS

            /**
             * The key is built from gameId and the element type only, in the same way as gamePlay,
             * so other fields of Result120.Req do not split the cache.
             */
            override fun getKey(query: Result120.Req): String {
                return StoreUtils.md5("${query.gameId}" + dataType().toString())
            }

            override fun isIrrelevant(data: List<PlayDesc>?): Boolean = data.isNullOrEmpty()

            /**
             * Combined with SECONDS, play descriptions stay fresh for 10 seconds.
             */
            override fun ttl(): Long {
                return 10
            }
        }
    }

    /**
     * 獲取導航
     */
    @JvmStatic
    fun gameNav(): Store<HomeApi.Req, GameNav> {
        return object : Store<HomeApi.Req, GameNav>(moshi, diskCache, memoryCache) {
            override fun dataType(): Type {
                return GameNav::class.java
            }

            /**
             * Read with ttl below, the navigation lifetime is 5 minutes.
             */
            override fun timeUnit(): TimeUnit {
                return TimeUnit.MINUTES
            }

            override fun dispatchNetwork(query: HomeApi.Req): Observable<out Envelope<GameNav>> {
                // GameNav is one object rather than a list, which is why dataType above returns
                // the class itself with no parameterized type.
                return dataService.gameNavigate(query.toApiRequest())
            }

            override fun ttl(): Long {
                return 5
            }
        }
    }

}
