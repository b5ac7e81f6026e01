/*
 * Hooks for a cached repository keyed by query Q and yielding data R. A subclass supplies the data
 * Type and the network fetch wrapped in an Envelope. By default the key comes from the type, hard
 * and soft lifetimes are 10 minutes, and only null data counts as irrelevant.
 */
package com.briderix.pie.data.http

import com.briderix.arch.data.Envelope
import com.briderix.arch.data.SourceException
import com.briderix.arch.data.StoreUtils
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The default getKey ignores the query, so every query of one repository maps to the same md5 key.
 */
@Suppress("PropertyName","MemberVisibilityCanBePrivate")
abstract class AbsRepo<Q, R>  {

    /**
     * 缓存键：dataType 的 md5
     */
    open fun getKey(query: Q): String = StoreUtils.md5(this.dataType().toString())

    /**
     * 获取数据集合的泛型Type
     */
    abstract fun dataType(): Type

    /**
     * 自定义数据类型的过期时间
     *  默认为10分钟
     * @return [Long]
     */
    open fun ttl(): Long {
        // Read in timeUnit units: 10 with MINUTES is ten minutes, but a subclass that changes only
        // timeUnit to DAYS gets ten days.
        return 10
    }

    /**
     * 软过期，默认为ttl时间
     */
    open fun softTTL(): Long {
        // Follows any ttl override, so overriding ttl alone moves both lifetimes.
        return ttl()
    }

    /**
     * @return [TimeUnit.MINUTES]
     */
    open fun timeUnit(): TimeUnit {
        return TimeUnit.MINUTES
    }

    /**
     * 获取响应数据
     */
    abstract fun dispatchNetwork(query: Q): Observable<out Envelope<R>>

    @Suppress("WeakerAccess")
    open fun isEvictAll(e: SourceException): Boolean {
        return false
    }

    /**
     * 无关数据

     * @return [Boolean]
     */
    open fun isIrrelevant(data: R?): Boolean {
        // Only null counts by default, so an empty list is still kept as data.
        return data == null
    }

}
