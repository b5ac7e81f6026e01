/*
 * Req sends only the common header; it adds no body fields.
 */
package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest

/**
 * The FAQ entries of the security center (getFaqInfos).
 */
class GetFaqInfos {

    class Req : ApiRequest.Body()
}
