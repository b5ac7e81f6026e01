/*
 * A new instance has an empty name and no districts.
 */
package com.briderix.pie.mchat.model

/**
 * A city of area.json: its name and the names of its districts.
 */
class City {
    var name: String = ""
    var area: List<String> = emptyList()
}
