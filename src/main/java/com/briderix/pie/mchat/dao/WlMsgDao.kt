/*
 * Room interface for WlMsg rows keyed by chat and sender ids stored as strings. It can list, page,
 * look up by key and filter by type and time.
 */
package com.briderix.pie.mchat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.briderix.pie.data.bean.wchat.WlMsg

@Dao
interface WlMsgDao {

    /**
     * Returns every message of this type for the chat and sender, oldest first.
     */
    @Query("SELECT * FROM WlMsg WHERE act_chatId=:chatId AND act_senderId=:senderId AND msgType=:type ORDER BY time ASC")
    fun listByChatAndSender(chatId: String, senderId: String, type: Int): List<WlMsg>

    /**
     * Newest-first page for the chat and sender across all msgType values. Offset 40 with limit 20
     * yields the third page.
     */
    @Query("SELECT * FROM WlMsg WHERE act_chatId=:chatId AND act_senderId=:senderId ORDER BY time DESC LIMIT :offset, :limit")
    fun listPageByChat(chatId: String, senderId: String, offset: Int, limit: Int): List<WlMsg>

    @Query("SELECT * FROM WlMsg WHERE key=:key")
    fun findByKey(key: String): WlMsg?

    @Query("SELECT * FROM WlMsg WHERE act_chatId=:chatId AND act_senderId=:senderId AND msgType=:type ORDER BY time DESC LIMIT 1")
    fun findByChatAndSender(chatId: String, senderId: String, type: Int): WlMsg?

    @Query("SELECT * FROM WlMsg WHERE time>:time AND msgType=:type")
    fun listByTypeAndTime(type: Int, time: Long): List<WlMsg>

    @Insert
    fun insert(vararg messages: WlMsg)

    @Insert
    fun insertAll(messages: List<WlMsg>)

    /**
     * Returns the number of rows deleted.
     */
    @Delete
    fun deleteAll(messages: List<WlMsg>): Int

    @Delete
    fun delete(message: WlMsg)

}
