/*
 * Holds the HTTP and MQTT domain name lists together with a VIP level.
 */
package com.briderix.pie.data.bean

data class CdnInfo(
    val httpDomainNames: List<String>,
    val mqttDomainNames: List<String>,
    val vipLevel: Int
)
