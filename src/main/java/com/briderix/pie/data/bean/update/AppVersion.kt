package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest

/**
 * The version check's answer, kept in globe.
 */
class AppVersion {

    /** The request carries nothing beyond the header (which holds the client version). */
    class Req : ApiRequest.Body()
}
