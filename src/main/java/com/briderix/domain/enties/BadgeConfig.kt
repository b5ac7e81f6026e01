package com.briderix.domain.enties

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per user; isShowBadge is 1 while the badge shows.
 */
@Entity(tableName = "badge_config")
data class BadgeConfig(
    @PrimaryKey val userId: Long,
    val isShowBadge: Int
)
