/*
 * Response with a single description string and a field-less request body.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest

data class ShareDescription(val description: String) {

    class Req : ApiRequest.Body()
}
