/*
 * Aliases that let presenter code use its own names for the number, number-group and result items;
 * an alias adds no new type.
 */
package com.briderix.pie.ui.game.core

/** The number, number-group and result items under the names the play presenters use. */
typealias GNumberItem = NumberItem
typealias GNumberItemGroup = NumberGroupItem
typealias GResultItem = ResultItem
typealias ResultBaseItem = ResultItem
typealias OddsItem = NumberItem
