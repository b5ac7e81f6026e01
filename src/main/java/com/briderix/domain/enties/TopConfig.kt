/*
 * A Room row storing one list of lottery ids per user.
 */
package com.briderix.domain.enties

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopConfig(
    @PrimaryKey val userId: Long,
    val lotteryIds: List<Int>
)
