package com.briderix.pie.ui.redEnvelopeGame.adapter

/**
 * Events for red envelope screens: a status code, or a count of snatches.
 */
sealed class HbEvent {
    data class Status(val status: Int) : HbEvent()
    data class Snatch(val count: Int) : HbEvent()
}
