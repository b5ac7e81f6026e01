package com.briderix.pie.ui.report.adapter

/**
 * One choice of the gift-type filter: the cashgift type (0 for all) and the name shown for it.
 */
data class CashgiftFilterItem(val type: Int, val name: String)
