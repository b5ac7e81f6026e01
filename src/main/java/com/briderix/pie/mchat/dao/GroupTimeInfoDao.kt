/*
 * Room interface for GroupTimeInfo rows, listed in full or by groupId, with single-row insert and
 * update.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.GroupTimeInfo

@Dao
interface GroupTimeInfoDao {

    @Query("SELECT * FROM GroupTimeInfo")
    fun listAll() : List<GroupTimeInfo>

    /**
     * Returns a list, so one group can have several GroupTimeInfo rows. The list is empty when the
     * group has none.
     */
    @Query("SELECT * FROM GroupTimeInfo WHERE groupId = :groupId")
    fun listByGroup(groupId: Long) : List<GroupTimeInfo>

    @Insert
    fun insert(info: GroupTimeInfo)

    @Update
    fun update(info: GroupTimeInfo)
}
