/*
 * Room interface for Friend rows belonging to one user, who is stored in the uuid column, with
 * bulk insert and delete.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.briderix.pie.data.bean.wchat.Friend

@Dao
interface FriendDao {

    @Query("SELECT * FROM Friend WHERE uuid = :userId")
    fun listByUser(userId: Long): List<Friend>

    /**
     * Room binds one parameter per array element in the IN list, and fbuid is matched as text.
     */
    @Query("SELECT * FROM Friend WHERE uuid = :userId AND fbuid IN (:ids)" )
    fun listByUserAndIds(userId: Long, ids: Array<String>): List<Friend>

    @Insert
    fun insertAll(friends: List<Friend>)

    /**
     * Returns the number of rows Room removed, matched by primary key.
     */
    @Delete
    fun deleteAll(friends: List<Friend>) : Int

    @Delete
    fun delete(friend: Friend)
}
