/*
 * Room interface that reads one DeletedWlGroupMessageInfo row by id and inserts or updates such
 * rows. No delete is declared.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo

@Dao
interface DeletedWlGroupMessageInfoDao {

    @Query("SELECT * FROM DeletedWlGroupMessageInfo WHERE id=:id")
    fun findById(id: Long) : DeletedWlGroupMessageInfo

    /**
     * The vararg parameter lets one call insert several rows.
     */
    @Insert
    fun insert(vararg infos: DeletedWlGroupMessageInfo)

    @Update
    fun update(info: DeletedWlGroupMessageInfo)
}
