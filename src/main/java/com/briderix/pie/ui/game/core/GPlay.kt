package com.briderix.pie.ui.game.core

/**
 * A play as the cart and the play description show it: its id, full name, rules, bet example and
 * example text (with the server's line-break marks turned into new lines).
 */
data class GPlay(
    val id: Int,
    val fullName: String,
    val description: String,
    val betExample: String,
    val exampleDescription: String
)
