package com.briderix.pie.ui.game

/**
 * The game content switches are read only in the envelope template (see GameHelper.isLotteryGameOpen),
 * so only that template loads them.
 */
fun shouldLoadGameContent() = GameHelper.isEnvelopeTemplate()
