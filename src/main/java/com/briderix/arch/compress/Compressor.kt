package com.briderix.arch.compress

import android.content.Context
import top.zibin.luban.Luban
import java.io.File

/**
 * Blocks the calling thread; returns the first result, so the list from get() must be non-empty.
 */
fun String.compressSync(context: Context, compressSize : Int = 500) : File {
  return Luban.with(context)
      .load(this)
      .ignoreBy(compressSize)
      .get()[0]
}

/** The picture at [path] compressed to a file, blocking the calling thread. */
fun compressImage(path: String, context: Context): File = path.compressSync(context)

object Compressor {

    /** The picture at [path] compressed to a file, blocking the calling thread. */
    @JvmStatic
    fun compress(path: String, context: Context): File = path.compressSync(context)
}
