/*
 * A new instance has an empty name and no cities.
 */
package com.briderix.pie.mchat.model

/**
 * A province of area.json: its name and its cities.
 */
class Area {
    var name: String = ""
    var city: List<City> = emptyList()
}
