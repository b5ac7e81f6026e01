/*
 * Room interface for group membership rows that link a groupId to a userId. Queries select members
 * by group, by user, by display name within a group, by the owner of the group in GroupInfo, or by
 * a flag bit. Bulk and single insert, update and bulk delete are also provided.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.GroupUserListInfo

@Dao
interface GroupUserListInfoDao {

    @Query("SELECT * FROM GroupUserListInfo WHERE groupId=:groupId")
    fun listByGroup(groupId: Long): List<GroupUserListInfo>

    @Query("SELECT * FROM GroupUserListInfo WHERE userId = :userId")
    fun listByUser(userId: Long): List<GroupUserListInfo>

    /**
     * Runs the same query as listByGroupAndUserPair but returns only one row.
     */
    @Query("SELECT * FROM GroupUserListInfo WHERE groupId = :groupId AND userId = :userId")
    fun findByGroupAndUser(groupId: Long, userId: Long) : GroupUserListInfo

    /**
     * Returns every row with this group and user pair, which shows when the pair is stored more
     * than once.
     */
    @Query("SELECT * FROM GroupUserListInfo WHERE groupId = :groupId AND userId = :userId")
    fun listByGroupAndUserPair(groupId: Long, userId: Long) : List<GroupUserListInfo>

    @Query("SELECT * FROM GroupUserListInfo WHERE name=:name AND groupId=:groupId")
    fun listByNameAndGroup(name: String, groupId: Long) : List<GroupUserListInfo>

    /**
     * The subquery collects the multiId of every GroupInfo owned by ownerId. Members of all those
     * groups come back in one list.
     */
    @Query("SELECT * FROM GroupUserListInfo WHERE groupId IN (SELECT multiId FROM GroupInfo WHERE ownerId=:ownerId)")
    fun listByOwner(ownerId: Long) : List<GroupUserListInfo>

    /**
     * Bit test on flags: a value of 3 gives 3&2=2 and matches, while a value of 1 gives 0 and does
     * not.
     */
    @Query("SELECT * FROM GroupUserListInfo WHERE groupId = :groupId AND flags&2=2")
    fun listActive(groupId: Long) : List<GroupUserListInfo>

    @Insert
    fun insertAll(infos: List<GroupUserListInfo>)

    @Insert
    fun insert(vararg infos: GroupUserListInfo)

    @Update
    fun updateAll(infos: List<GroupUserListInfo>)

    @Update
    fun update(info: GroupUserListInfo)

    /**
     * Returns how many rows were deleted.
     */
    @Delete
    fun deleteAll(infos: List<GroupUserListInfo>) : Int
}
