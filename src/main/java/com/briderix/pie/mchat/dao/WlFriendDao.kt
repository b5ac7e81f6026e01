/*
 * Room interface that reads one WlFriend by id and inserts or updates WlFriend rows.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.WlFriend

@Dao
interface WlFriendDao {

   /**
    * Returns null when no row has this id.
    */
   @Query("SELECT * FROM WlFriend WHERE id=:id")
    fun findById(id: Long): WlFriend?

    @Insert
    fun insert(vararg friends: WlFriend)

    @Update
    fun update(friend: WlFriend)
}
