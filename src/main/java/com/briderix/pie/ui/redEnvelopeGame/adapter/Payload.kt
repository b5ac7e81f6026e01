/*
 * Because Payload is sealed, a when over it can cover both cases without an else branch.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

/**
 * Events for red envelope screens: a status code, or a count of snatches.
 */
sealed class Payload {
    data class Status(val status: Int) : Payload()
    data class Snatch(val count: Int) : Payload()
}
