/*
 * Room data-access interface for Cmd3004 rows that are mostly filtered by the userid column. It
 * offers paged listing, newest-first paging, lookups by owner id or by name and type, and plain
 * insert, update and delete.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.Cmd3004

@Dao
interface Cmd3004Dao {

    /**
     * Uses SQLite's "LIMIT offset, count" form. With no ORDER BY, row order is whatever SQLite's
     * scan gives, so consecutive pages are not guaranteed to be stable.
     */
    @Query("SELECT * FROM Cmd3004 WHERE userid=:userId LIMIT :offset,:limit")
    fun listByOwnerRange(userId: Long, offset: Int, limit: Int): List<Cmd3004>

    /**
     * With offset 0 and limit 20 this returns the 20 rows with the latest date values.
     */
    @Query("SELECT * FROM Cmd3004 WHERE userid=:userId ORDER BY date DESC LIMIT :offset, :limit")
    fun listRecent(userId: Long, offset: Int, limit: Int) : List<Cmd3004>

    @Query("SELECT * FROM Cmd3004 WHERE userid = :userId AND ownerid = :ownerId")
    fun findPair(userId: Long, ownerId: Long) : Cmd3004

    @Query("SELECT * FROM Cmd3004 WHERE userid=:userId AND name=:name AND type=:type")
    fun findByNameAndType(userId: Long, name: String, type: Int) : Cmd3004

    /**
     * A row matches if its userid equals any of the three ids, so passing the same id twice simply
     * narrows the set.
     */
    @Query("SELECT * FROM Cmd3004 WHERE userid=:firstId or userid=:secondId or userid=:thirdId")
    fun listByThreeIds(firstId: Long, secondId: Long, thirdId: Long) : List<Cmd3004>

    /**
     * Compares lastUpdateTime for exact equality, not as a range.
     */
    @Query("SELECT * FROM Cmd3004 WHERE type=:type AND lastUpdateTime=:time")
    fun listByTypeAndTime(type: Int, time: Long) : List<Cmd3004>

    @Insert
    fun insert(vararg items: Cmd3004)

    @Update
    fun update(item: Cmd3004)

    @Delete
    fun delete(item: Cmd3004)
}
