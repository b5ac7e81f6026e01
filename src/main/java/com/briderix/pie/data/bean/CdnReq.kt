/*
 * A request body that adds no fields of its own to ApiRequest.Body.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest

class CdnReq : ApiRequest.Body()
