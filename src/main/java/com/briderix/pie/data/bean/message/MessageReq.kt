/*
 * Empty request body that adds no fields to ApiRequest.Body.
 */
package com.briderix.pie.data.bean.message

import com.briderix.pie.data.http.ApiRequest

class MessageReq : ApiRequest.Body()
