/*
 * Blocking file helpers for Android worker threads: copying or reading bundled assets, saving a
 * bitmap as a JPEG and registering it with the media store, and extracting a zip archive. Each
 * routine first calls assertWorkThread. Directory paths go through fileSeparator so names can be
 * appended directly, and folders are made through toDirectory. IO errors are caught and printed,
 * so callers never see an exception from these helpers.
 */
@file:JvmName("SystemIO")
@file:Suppress("unused")

package com.briderix.arch.data

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.briderix.arch.rx.assertWorkThread
import okhttp3.internal.Util
import okhttp3.internal.io.FileSystem
import okio.Okio
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

@WorkerThread
fun readAsset(context: Context, name: String, path: String, overwrite: Boolean) {
    assertWorkThread()
    // Adds a trailing separator, so "/data/x" plus "a.txt" gives "/data/x/a.txt".
    val directory: String = fileSeparator(path)
    directory.toDirectory()
    val am = context.assets
    try {

        //目标文件
        val file = File(directory + name)
        // An existing file is kept when overwrite is false; otherwise it is deleted and recreated
        // empty before the copy.
        if (FileSystem.SYSTEM.exists(file)) {
            if (!overwrite) {
                return
            } else {
                FileSystem.SYSTEM.delete(file)
            }
        }
        file.createNewFile()

        //读取 assets 文件
        val source = Okio.buffer(Okio.source(am.open(name)))
        val sink = Okio.buffer(FileSystem.SYSTEM.sink(file))

        // Copies in 1 KB chunks until read returns -1 at the end of the asset stream.
        val byteArray = ByteArray(1024)
        var count = source.read(byteArray)
        while (count != (-1)) {
            sink.write(byteArray, 0, count)
            count = source.read(byteArray)
        }

        //关闭流
        Util.closeQuietly(source)
        Util.closeQuietly(sink)

    } catch (e: IOException) {
        e.printStackTrace()
    }

}

/**
 * Returns the whole asset as UTF-8 text, or an empty string when opening or reading it fails.
 */
@WorkerThread
fun readAsset(context: Context, name: String, path: String): String {
    assertWorkThread()
    val directory: String = fileSeparator(path)
    directory.toDirectory()

    var result = ""
    val am = context.assets
    try {
        val source = Okio.buffer(Okio.source(am.open(name)))
        result = source.readUtf8()
        Util.closeQuietly(source)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return result

}

@WorkerThread
fun toGallery(context: Context, bitmap: Bitmap, directory: File, image: String) {
    assertWorkThread()
    if (!FileSystem.SYSTEM.exists(directory) || !directory.isDirectory) {
        directory.mkdir()
    }

    // An empty name becomes the current time in milliseconds plus ".jpg"; "cat" becomes "cat.jpg";
    // "cat.jpg" is kept as is.
    val fileName = if (TextUtils.isEmpty(image)) {
        "${System.currentTimeMillis()}.jpg"
    } else if (image.endsWith(".jpg")) {
        image
    } else {
        "$image.jpg"
    }

    val pictureFile = File(directory, fileName)

    try {

        // Any existing file with the same name is replaced.
        if (FileSystem.SYSTEM.exists(pictureFile)) {
            FileSystem.SYSTEM.delete(pictureFile)
        }

        pictureFile.createNewFile()
        val fos = FileOutputStream(pictureFile)
        //将bitmap压缩成JPEG编码,并且品质为100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        Util.closeQuietly(fos)

    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // insertImage adds a copy of the file to the media store under fileName, and the broadcast
    // asks the media scanner to index the file at its own path.
    try {
        MediaStore.Images.Media.insertImage(context.contentResolver, pictureFile.absolutePath, fileName, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)))
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

}

@WorkerThread
fun unzip(zipFile: File, directory: String) {
    assertWorkThread()
    try {
        val zipInputStream = ZipInputStream(zipFile.inputStream())
        // Reads through this wrapper return only the current entry's bytes, ending with -1 at that
        // entry's end.
        val input = Okio.buffer(Okio.source(zipInputStream))
        val formatDirectory = fileSeparator(directory)
        var nextEntry = zipInputStream.nextEntry
        while (nextEntry != null) {
            if (nextEntry.isDirectory) {
                (formatDirectory + File.separator + nextEntry.name).toDirectory()
            } else {
                //创建文件
                val target = File(formatDirectory, nextEntry.name)
                //跳过指向目标目录之外的条目
                if (target.canonicalPath.startsWith(File(formatDirectory).canonicalPath + File.separator)) {
                    // Reached only when the canonical target lies under the extraction directory,
                    // so a name like "../x" is skipped. Parent folders are made for nested names
                    // such as "a/b.txt".
                    target.parentFile?.mkdirs()
                    val out = Okio.buffer(Okio.sink(target))
                    val buffer = ByteArray(1024)
                    var size = input.read(buffer)
                    while (size != -1) {
                        out.write(buffer, 0, size)
                        size = input.read(buffer)
                    }
                    Util.closeQuietly(out)
                }
                // For a skipped entry, closeEntry discards its unread bytes before the next entry
                // is fetched.
                zipInputStream.closeEntry()
            }
            nextEntry = zipInputStream.nextEntry
        }
        Util.closeQuietly(input)
        Util.closeQuietly(zipInputStream)
    } catch (e: IOException) {
        e.printStackTrace()
    }

}

/**
 * Resolved once on first access and always ends with a separator.
 */
val sdcard: String by lazy { with(Environment.getExternalStorageDirectory().absolutePath) { fileSeparator(this) } }

@WorkerThread
fun String.toDirectory(): File {
    assertWorkThread()
    val directory = File(this)
    // mkdirs also creates missing parent folders; the File is returned either way.
    if (!directory.exists() || !directory.isDirectory) directory.mkdirs()
    return directory
}

/**
 * Leaves "a/" unchanged and turns "a" into "a/".
 */
fun fileSeparator(directory: String): String
        = if (directory.endsWith(File.separator)) directory else directory + File.separator
