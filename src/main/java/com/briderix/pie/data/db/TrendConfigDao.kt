/*
 * Reads TrendConfig rows by playId, either as a blocking call or as an RxJava Maybe, while the
 * writes come from EntityDao.
 */
package com.briderix.pie.data.db

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe

@Dao
abstract class TrendConfigDao : EntityDao<TrendConfig> {
    /**
     * Returns null when no row matches, or the first row when several share a playId. rxGet
     * completes empty in the same no-row case.
     */
    @Query("SELECT * FROM TrendConfig WHERE playId=:playId")
    abstract operator fun get(playId: Int): TrendConfig?

    @Query("SELECT * FROM TrendConfig WHERE playId=:playId")
    abstract fun rxGet(playId: Int): Maybe<TrendConfig>
}
