/*
 * Generic Room DAO base with insert, delete and update for one entity type E. Room generates the
 * SQL for each DAO that fixes E, such as TrendConfigDao.
 */
package com.briderix.pie.data.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface EntityDao<E> {

    /**
     * Returns the new row id. Under Room's default abort strategy, a duplicate primary key throws.
     */
    @Insert fun insert(entity: E): Long

    @Insert fun insertAll(vararg entity: E)

    @Insert fun insertAll(entities: List<E>)

    /**
     * Matches by primary key and returns the count removed, zero when nothing matched.
     */
    @Delete fun delete(entity: E): Int

    @Delete fun deleteAll(vararg entity: E): Int

    @Delete fun deleteAll(entities: List<E>): Int

    @Update fun update(entity: E)

    @Update fun updateAll(vararg entity: E): Int

    @Update fun updateAll(entities: List<E>): Int
}
