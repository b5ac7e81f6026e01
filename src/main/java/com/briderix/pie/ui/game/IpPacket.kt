package com.briderix.pie.ui.game

import java.text.SimpleDateFormat
import java.util.Locale

/** Reads the server's "yyyy-MM-dd HH:mm:ss" times of the draw results. */
object IpPacket {
    /** The time in ms; throws on a text that is no such time. */
    @JvmStatic
    fun toTimeMillis(time: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)!!.time
}
