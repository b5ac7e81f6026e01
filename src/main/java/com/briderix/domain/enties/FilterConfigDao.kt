/*
 * Suspend Room access to filter_config: insert replaces the user's row and returns its row id, and
 * get returns that row or null when the user has none.
 */
package com.briderix.domain.enties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FilterConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(config: FilterConfig): Long

    @Query("SELECT * FROM filter_config WHERE userId =:id")
    abstract suspend fun get(id: Long): FilterConfig?
}
