/*
 * Holds the online user count that Moshi reads from the userOnlineCount JSON field.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class UserOnline(@Json(name = "userOnlineCount")
                      val userOnlineCount: Int
            )
