/*
 * Maps one third-party game type with a nullable id, code and name; id starts at -1 if no value is
 * set.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class ThirdGameTypeRecord {
    @Json(name = "id")var id: Int? = -1
    @Json(name = "thirdGameTypeCode")var thirdGameTypeCode: String? = ""
    @Json(name = "thirdGameTypeName")var thirdGameTypeName: String? = ""
}
