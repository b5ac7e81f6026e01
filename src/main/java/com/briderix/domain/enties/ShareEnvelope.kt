package com.briderix.domain.enties

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The local copy of an envelope that was shared into a chat.
 */
@Entity(tableName = "share_envelope")
data class ShareEnvelope(
    @PrimaryKey val id: Long,
    val totalCount: Int,
    val amount: Double,
    val remark: String?,
    val status: Int
)
