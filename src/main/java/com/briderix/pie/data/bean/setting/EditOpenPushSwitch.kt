/*
 * Request body that sends a whole list of QueryAllOpenPushSwitch entries under the key list.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditOpenPushSwitch{
    class Req(@Json(name = "list") val list:MutableList<QueryAllOpenPushSwitch>):ApiRequest.Body()
}
