/*
 * A map from key to entry, backed by ConcurrentHashMap so threads can share it; a null key is not
 * allowed.
 */
package com.briderix.arch.data

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of [MemoryCacheEntry]s; an expired entry is dropped when it is read.
 */
open class MemoryCache<K> {

    private val entries = ConcurrentHashMap<K, MemoryCacheEntry>()

    /** The live entry for the key, or null when there is none or it has expired. */
    open fun get(key: K): MemoryCacheEntry? {
        val entry = entries[key] ?: return null
        if (entry.isExpired()) {
            // The two-argument remove drops the entry only if the key still maps to this expired
            // one, so a put made in the meantime survives.
            entries.remove(key, entry)
            return null
        }
        return entry
    }

    open fun put(key: K, entry: MemoryCacheEntry) {
        entries[key] = entry
    }

    open fun remove(key: K) {
        entries.remove(key)
    }

    open fun evictAll() {
        entries.clear()
    }
}
