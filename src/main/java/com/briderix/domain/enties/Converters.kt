/*
 * Room converters that store a List<Int> as comma-joined text, e.g. [3, 17] as "3,17", and read it
 * back.
 */
package com.briderix.domain.enties

import androidx.room.TypeConverter

/**
 * Stores a list of ids in one text column, comma separated.
 */
object Converters {

    @TypeConverter
    @JvmStatic
    fun fromList(list: List<Int>?): String? = list?.joinToString(",")

    /**
     * Null or empty text gives an empty list, so a null list also reads back empty; a piece that
     * is not a number throws NumberFormatException.
     */
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<Int> =
        if (value.isNullOrEmpty()) emptyList() else value.split(",").map { it.trim().toInt() }
}
