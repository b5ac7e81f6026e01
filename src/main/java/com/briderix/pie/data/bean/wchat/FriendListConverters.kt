/*
 * Room type converters that store a List of Friend as one Gson JSON string and turn that string
 * back into the list.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FriendListConverters {
        @TypeConverter
        fun stringToFriendList(value: String): List<Friend> {
            // The TypeToken keeps the generic element type, so Gson builds Friend objects rather
            // than maps.
            val listType = object : TypeToken<List<Friend>>() {

            }.type
            return Gson().fromJson<List<Friend>>(value, listType)

        }

        @TypeConverter
        fun FriendListToString(friendList: List<Friend>): String {
        val gson = Gson()
            return gson.toJson(friendList)
    }
}
