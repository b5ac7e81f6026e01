package com.briderix.domain.enties

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The lotteries a user keeps in the filtered list; stored through Converters.
 */
@Entity(tableName = "filter_config")
data class FilterConfig(
    @PrimaryKey val userId: Long,
    val lotteryIds: List<Int>
)
