/*
 * Both bounds are rebuilt from the device clock on every call: start is midnight of the day 30
 * days back, end is the current second, both in the pattern below.
 */
package com.briderix.pie.ui.redEnvelopeGame

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** The time span the record screens ask for: the last 30 days up to now, as the server writes times. */
internal object HbRecordDates {
    private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun start(): String = LocalDate.now().minusDays(30).atStartOfDay().format(FORMAT)

    fun end(): String = LocalDateTime.now().format(FORMAT)
}
