/*
 * One selectable line's number text, speed in milliseconds and URL, as shown by LineSelectItem.
 */
package com.briderix.pie.utils.tools

data class LineSelectInfo(
    val lineSelectNumber: String,
    val lineSelectSpeed: Long,
    val lineSelectUrl: String
)
