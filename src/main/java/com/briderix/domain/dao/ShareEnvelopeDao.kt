/*
 * Room access to share_envelope. Inserts replace any row with the same id, deletes and updates
 * match rows by primary key, and get reads one row by id.
 */
package com.briderix.domain.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.briderix.domain.enties.ShareEnvelope

@Dao
abstract class ShareEnvelopeDao {

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(envelope: ShareEnvelope): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(envelopes: Array<ShareEnvelope>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(envelopes: List<@JvmWildcard ShareEnvelope>)

    /**
     * Returns how many rows were removed, which is 0 when no row has that id.
     */
    @Delete
    abstract suspend fun delete(envelope: ShareEnvelope): Int

    @Delete
    abstract suspend fun deleteAll(envelopes: Array<ShareEnvelope>): Int

    @Delete
    abstract suspend fun deleteAll(envelopes: List<@JvmWildcard ShareEnvelope>): Int

    /**
     * Envelopes with no matching row are left out without error.
     */
    @Update
    abstract suspend fun update(envelope: ShareEnvelope)

    @Update
    abstract suspend fun updateAll(envelopes: Array<ShareEnvelope>): Int

    @Update
    abstract suspend fun updateAll(envelopes: List<@JvmWildcard ShareEnvelope>): Int

    /**
     * Not a suspend function, so it runs on the calling thread, and Room rejects that on the main
     * thread unless main-thread queries are allowed; returns null when no row matches.
     */
    @Query("SELECT * FROM share_envelope WHERE id =:id")
    abstract fun get(id: Long): ShareEnvelope?
}
