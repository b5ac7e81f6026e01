/*
 * Keeps the List<Area> type at runtime for Gson's parse of area.json.
 */
package com.briderix.pie.mchat.ui.fragment

import com.google.gson.reflect.TypeToken
import com.briderix.pie.mchat.model.Area

class AreaSecTypeToken : TypeToken<List<Area>>()
