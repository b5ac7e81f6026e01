/*
 * Builds request envelopes from Domain's current state and maps status and error codes to display
 * text. Each header reads Domain when it is built, so later token or platform changes reach later
 * requests.
 */
package com.briderix.domain

private fun apiRequestHeader(apiName: String): ApiHeader = ApiHeader(
        apiName = apiName,
        callTime = System.currentTimeMillis(),
        platformId = Domain.platformId,
        token = Domain.apiToken,
        gzipEnabled = Domain.gzipEnabled
)

fun <T : ApiRequestBody> apiRequest(body: T): ApiRequest<T> = ApiRequest(
        apiRequestHeader("config-api/appVersion/queryNewestVersion"),
        requestBody = body
)

fun isTiral(): Boolean = Domain.isTrial.value ?: false

fun isLogin(): Boolean = Domain.isLogin.value ?: false

fun isAppInForeground(): Boolean = Domain.isAppInForeground.value ?: false

fun isNetworkConnected(): Boolean = Domain.isNetworkConnected.value ?: false

/**
 * Any unlisted status, including 0, gets the default label.
 */
fun envelopeStatusName(status: Int): String = when (status) {
    100 -> "已领取"
    1 -> "已被领完"
    2 -> "已过期"
    3 -> "已回收"
    else -> "点击领取"
}

/**
 * is403 relies on this, so code 1003 returns true and is handled like 403.
 */
fun is403Code(code: Int): Boolean = when (code) {
    403, 1002, 1003, 1004 -> true
    else -> false
}

fun message403(): String = "未登录，请先登录"
