/*
 * Pairs a Long roomId with a String id as a data class.
 */
package com.briderix.pie.data.bean

data class DeleteMessage(
    val roomId: Long,
    val id: String
)
