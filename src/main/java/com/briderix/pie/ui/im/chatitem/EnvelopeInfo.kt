/*
 * Holds the envelope fields that Moshi reads by their JSON names. parse never throws and never
 * returns null; every failure gives the defaults (id 0, status 0, empty remark).
 */
package com.briderix.pie.ui.im.chatitem

import com.squareup.moshi.Json

/**
 * The red envelope that an envelope message carries in its data field; its status is replaced by
 * the locally saved one when the envelope was opened here.
 */
class EnvelopeInfo {
    @Json(name = "id") var id: Long = 0
    @Json(name = "totalCount") var totalCount: Int = 0
    @Json(name = "amount") var amount: Double = 0.0
    @Json(name = "remark") var remark: String? = ""
    @Json(name = "status") var status: Int = 0

    companion object {
        /** Reads the envelope from a message's data; data that is not an envelope gives an empty one. */
        fun parse(data: String?): EnvelopeInfo {
            if (data.isNullOrEmpty()) return EnvelopeInfo()
            return try {
                // A JSON null literal makes fromJson return null and also yields the default
                // instance. Malformed JSON throws and is caught below.
                com.briderix.pie.MyApp.appComponent.moshi.adapter(EnvelopeInfo::class.java).fromJson(data) ?: EnvelopeInfo()
            } catch (e: Exception) {
                EnvelopeInfo()
            }
        }
    }
}
