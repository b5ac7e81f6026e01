/*
 * Room access to TopConfig rows keyed by user id.
 */
package com.briderix.domain.enties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
abstract class TopConfigDao {

    @Insert
    abstract suspend fun insert(topConfig: TopConfig): Long

    @Query("SELECT * FROM TopConfig WHERE userId = :userId")
    abstract suspend fun get(userId: Long): TopConfig
}
