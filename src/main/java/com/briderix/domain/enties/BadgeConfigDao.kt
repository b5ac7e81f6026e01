/*
 * RxJava Room access to badge_config, keyed by userId. insert replaces the user's row, get emits
 * again whenever the table changes, and getOnce reads a single time.
 */
package com.briderix.domain.enties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class BadgeConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(config: BadgeConfig): Maybe<Long>

    @Query("SELECT * FROM badge_config WHERE userId =:id")
    abstract fun get(id: Long): Observable<BadgeConfig>

    /**
     * The Single fails with EmptyResultSetException when the user has no row.
     */
    @Query("SELECT * FROM badge_config WHERE userId =:id")
    abstract fun getOnce(id: Long): Single<BadgeConfig>
}
