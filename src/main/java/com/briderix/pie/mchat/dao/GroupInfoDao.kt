/*
 * Room interface for GroupInfo rows keyed by multiId. It can list them all, fetch one, insert and
 * update.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.GroupInfo

@Dao
interface GroupInfoDao {

    @Query("SELECT * FROM GroupInfo")
    fun listAll() : List<GroupInfo>

    /**
     * The return type is nullable and yields null when no group has that multiId.
     */
    @Query("SELECT * FROM GroupInfo WHERE multiId = :groupId")
    fun findById(groupId: Long) : GroupInfo?

    @Insert
    fun insert(vararg infos: GroupInfo)

    @Update
    fun update(info: GroupInfo)
}
