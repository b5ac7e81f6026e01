package com.briderix.pie.ui.cash

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.briderix.arch.rx.RxBus
import java.util.Hashtable

class VideoFrameLoader(private val path: String) : Runnable {
    // Posts the first frame of the video, or the path itself when it cannot be read.
    override fun run() {
        try {
            val obj = MediaMetadataRetriever()
            // The empty header table means no extra request headers are sent.
            obj.setDataSource(path, Hashtable())
            // Time 0 microseconds asks for the frame nearest the start; it may be null.
            val thumbnail = obj.getFrameAtTime(0L)
            RxBus.post(2001277, thumbnail)
        } catch (t: Exception) {
            t.printStackTrace()
            // On failure subscribers get the path instead of a bitmap, under a different event
            // code.
            RxBus.post(2001278, path)
        }
    }

}
