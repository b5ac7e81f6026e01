/*
 * Stores each entry as one JSON file named by its key, read and written through Moshi with Okio
 * streams. Keys become file names unchanged, so they must be valid names inside directory; Store's
 * default key is MD5 hex.
 */
package com.briderix.arch.data

import com.squareup.moshi.Moshi
import okio.Okio
import java.io.File
import java.io.IOException

/**
 * Keeps [DiskCacheEntry]s as JSON files in [directory], one file per key. Unreadable or expired
 * files are deleted when read.
 */
open class DiskCache(moshi: Moshi, private val directory: File) {

    private val adapter = moshi.adapter(DiskCacheEntry::class.java)

    open fun get(key: String): DiskCacheEntry? {
        val file = File(directory, key)
        if (!file.isFile) return null
        val entry = try {
            // Moshi reports bad JSON as either IOException or RuntimeException, so both count as
            // an unreadable file.
            Okio.buffer(Okio.source(file)).use { adapter.fromJson(it) }
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        }
        if (entry == null || entry.isExpired()) {
            file.delete()
            return null
        }
        return entry
    }

    open fun put(key: String, entry: DiskCacheEntry) {
        try {
            if (!directory.isDirectory) directory.mkdirs()
            val file = File(directory, key)
            Okio.buffer(Okio.sink(file)).use { adapter.toJson(it, entry) }
        } catch (e: IOException) {
            // After a failed write the file is deleted, so no half-written JSON is left to be
            // read.
            File(directory, key).delete()
        }
    }

    open fun remove(key: String) {
        File(directory, key).delete()
    }

    open fun evictAll() {
        // listFiles gives null when the directory is missing, which leaves nothing to delete.
        // Subdirectories are kept.
        directory.listFiles()?.forEach { if (it.isFile) it.delete() }
    }
}
