/*
 * Saves a bitmap to a new file in the cache directory.
 */
package com.briderix.arch.common.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {

    /** Writes the bitmap as a JPEG into the app's cache directory and returns the file. */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap, context: Context): File {
        // The file is named by the current milliseconds, so two saves in the same millisecond
        // write to one file.
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        // use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
