/*
 * Room table of trend display settings for each play, found by playId, with its options stored as
 * Int flags.
 */
package com.briderix.pie.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TrendConfig(

    @ColumnInfo var playId: Int,
    @ColumnInfo var count: Int,
    /**是否逆序*/
    @ColumnInfo var isRevert: Int,
    @ColumnInfo var showLine: Int,
    @ColumnInfo var showMissCount: Int,
    @ColumnInfo var showCounter: Int
) {
    @PrimaryKey @ColumnInfo var id: Int = 0
}
