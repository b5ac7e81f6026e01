/*
 * Serves one kind of data from three layers: a MemoryCache, a DiskCache of Moshi JSON, and the
 * network call a subclass supplies. Every network response that succeeds and is not irrelevant is
 * written to both caches under getKey. Reads try memory first, then disk. All entry points are
 * deferred, so the caches are checked when the Observable is subscribed, not when it is built.
 */
package com.briderix.arch.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * A network source with a memory and a disk cache in front of it. Data is cached under
 * [getKey]: until [softTTL] it is fresh and served without a request, until [ttl] it is still
 * kept as a fallback. Times are in [timeUnit].
 */
abstract class Store<Q, T>(
    private val moshi: Moshi,
    private val diskCache: DiskCache,
    private val memoryCache: MemoryCache<String>
) {

    /**
     * The adapter is lazy so that dataType(), which a subclass implements, is not called while the
     * base constructor runs.
     */
    private val adapter: JsonAdapter<T> by lazy { moshi.adapter<T>(dataType()) }

    /**
     * The default key hashes only the data type's name, so every query of one store shares a
     * single cache entry unless a subclass overrides this.
     */
    open fun getKey(query: Q): String = StoreUtils.md5(dataType().toString())

    /** The type of the data, as Moshi needs it to rebuild cached JSON. */
    abstract fun dataType(): Type

    /**
     * With the defaults of 10 minutes, data written at 1,000,000 ms gets both deadlines at
     * 1,600,000 ms. A softTTL of 5 would move the fresh deadline to 1,300,000 ms.
     */
    open fun ttl(): Long = 10

    open fun softTTL(): Long = ttl()

    open fun timeUnit(): TimeUnit = TimeUnit.MINUTES

    abstract fun dispatchNetwork(query: Q): Observable<out Envelope<T>>

    /** Whether a failed response clears both caches entirely. */
    open fun isEvictAll(e: SourceException): Boolean = false

    /** Irrelevant data is passed on as [Status.IRRELEVANT] and not cached. */
    open fun isIrrelevant(data: T?): Boolean = data == null

    /** Fresh cached data when there is some, otherwise the network. */
    fun get(query: Q): Observable<Source<T>> = Observable.defer {
        val cached = read(getKey(query), true)
        if (cached != null) Observable.just(Source.success(cached)) else network(query)
    }

    /** Cached data that has not expired, fresh or not; empty when there is none. */
    fun load(query: Q): Observable<Source<T>> = Observable.defer {
        val cached = read(getKey(query), false)
        if (cached != null) Observable.just(Source.success(cached)) else Observable.empty()
    }

    /**
     * The network. With [cacheLoadOnly], fresh cached data is used instead when there is some; with
     * [loadAsyncOnInit], cached data is first emitted as irrelevant while the request runs.
     */
    @JvmOverloads
    fun fetch(query: Q, loadAsyncOnInit: Boolean = false, cacheLoadOnly: Boolean = false): Observable<Source<T>> {
        // cacheLoadOnly takes precedence, and loadAsyncOnInit is then ignored.
        if (cacheLoadOnly) return get(query)
        if (!loadAsyncOnInit) return network(query)
        return Observable.defer {
            val cached = read(getKey(query), false)
            // With no cached copy, only the network result is emitted; otherwise the cached copy
            // comes first and the network items follow it.
            if (cached == null) network(query)
            else Observable.concat(Observable.just(Source.irrelevant(cached)), network(query))
        }
    }

    fun evict(query: Q) {
        val key = getKey(query)
        memoryCache.remove(key)
        diskCache.remove(key)
    }

    /**
     * A failed envelope is thrown inside map, so subscribers get onError with the SourceException,
     * never a Source.error item.
     */
    private fun network(query: Q): Observable<Source<T>> = dispatchNetwork(query).map { envelope ->
        if (!envelope.status()) {
            val error = SourceException.from(envelope)
            if (isEvictAll(error)) {
                memoryCache.evictAll()
                diskCache.evictAll()
            }
            throw error
        }
        val data = envelope.data()
        // Irrelevant data is emitted but never written, so it never replaces what the caches hold.
        if (data == null || isIrrelevant(data)) {
            Source.irrelevant(data)
        } else {
            write(getKey(query), data)
            Source.success(data)
        }
    }

    private fun write(key: String, data: T) {
        val now = System.currentTimeMillis()
        val softTtl = now + timeUnit().toMillis(softTTL())
        // Memory holds the object itself with only the softTTL deadline, while disk holds the JSON
        // bytes with both deadlines.
        memoryCache.put(key, MemoryCacheEntry(data, softTtl))
        val json = adapter.toJson(data).toByteArray(Charsets.UTF_8)
        diskCache.put(key, DiskCacheEntry(json, now + timeUnit().toMillis(ttl()), softTtl))
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(key: String, freshOnly: Boolean): T? {
        // A memory hit is returned even when freshOnly is set, because memory entries are only
        // ever stored with the softTTL deadline.
        memoryCache.get(key)?.data?.let { return it as T }
        val entry = diskCache.get(key) ?: return null
        if (freshOnly && entry.refreshNeeded()) return null
        val data = try {
            adapter.fromJson(String(entry.data, Charsets.UTF_8))
        } catch (e: Exception) {
            null
        } ?: return null
        // Only a disk entry that still needs no refresh is copied into memory, and it keeps its
        // own softTTL rather than getting a new one.
        if (!entry.refreshNeeded()) memoryCache.put(key, MemoryCacheEntry(data, entry.softTTL))
        return data
    }
}
