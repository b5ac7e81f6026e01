/*
 * Request body with no fields, for calls that still need an ApiRequest.Body.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest

class EmptyReq:ApiRequest.Body(){
}
