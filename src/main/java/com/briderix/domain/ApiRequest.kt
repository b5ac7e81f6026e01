package com.briderix.domain

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * The wire shape of every call: a header and a typed body.
 */
@Serializable
data class ApiRequest<T : ApiRequestBody>(
    @Json(name = "header") val header: ApiHeader,
    @Json(name = "body") val requestBody: T
)
