/*
 * Holds only a field-less request body for receiving commission.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest

/**
 * 领取返佣
 */
class receiveCommissionData {

    class Req : ApiRequest.Body()
}
