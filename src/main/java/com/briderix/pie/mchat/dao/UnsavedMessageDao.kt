/*
 * Room interface for UnsavedMessage rows, read by user or by chat, with insert and update.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.briderix.pie.data.bean.wchat.UnsavedMessage

@Dao
interface UnsavedMessageDao {

    /**
     * Because of LIMIT 1 the list holds at most one row, the one with the smallest actInsertTime,
     * or is empty.
     */
    @Query("SELECT * FROM UnsavedMessage WHERE userId=:userId ORDER BY actInsertTime LIMIT 1")
    fun listByUser(userId: Long): List<UnsavedMessage>

    @Query("SELECT * FROM UnsavedMessage WHERE chatId=:chatId")
    fun listByChat(chatId: Long): List<UnsavedMessage>

    @Insert
    fun insert(vararg messages: UnsavedMessage)

    @Update
    fun update(message: UnsavedMessage)
}
