/*
 * Singleton repository for the full lottery list, built on Store with Moshi, a disk cache and the
 * app component's memory cache. Results are typed as List<QueryAllLottery> and kept for 365 days.
 */
package com.briderix.pie.data.http

import com.briderix.arch.data.DiskCache
import com.briderix.arch.data.Envelope
import com.briderix.arch.data.MemoryCache
import com.briderix.arch.data.Store
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryAllLottery.Req
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 彩票数据仓库
 */
@Singleton
class LotteryRepo @Inject constructor(
    private val dataService: DataService,
    moshi: Moshi,
    diskCache: DiskCache

) : Store<Req, List<QueryAllLottery>>(moshi,diskCache,
    MyApp.getAppComponent().memoryCache() as MemoryCache<String>){
    /**
     * The parameterized Type keeps the element class, which Moshi needs to read a generic List
     * that List::class alone cannot describe.
     */
    override fun dataType(): Type {
        return Types.newParameterizedType(
        List::class.java,
        QueryAllLottery::class.java)
    }
    /**
     * Paired with timeUnit: 365 with DAYS is a year.
     */
    override fun ttl(): Long {
        return 365
    }

    override fun timeUnit(): TimeUnit {
        return TimeUnit.DAYS
    }

    override fun dispatchNetwork(query: Req): Observable<out Envelope<List<QueryAllLottery>>> {
        // The query argument is unused: every call sends a new default Req.
        return dataService.queryAllLottery(Req().toApiRequest())
    }

}
