package com.briderix.pie.ui.common

import com.jcraft.jzlib.DeflaterOutputStream
import com.jcraft.jzlib.InflaterInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

class ByteCompressor {

  companion object {
    @JvmStatic
    var compressionLevel: Int = 0

    @JvmStatic
    fun compress(input: ByteArray?): ByteArray? {
      var output: ByteArray? = null
      try {
        val out1 = ByteArrayOutputStream()
        val deflater = DeflaterOutputStream(out1)
        val out2 = DataOutputStream(deflater)
        out2.write(input)
        out2.flush()
        // Closing the deflater stream comes before toByteArray so its remaining buffered output reaches
        // out1; reading earlier can leave the result truncated.
        deflater.close()
        output = out1.toByteArray()
        out1.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
      return output
    }

    @JvmStatic
    fun decompress(input: ByteArray?): ByteArray? {
      var output: ByteArray? = null
      try {
        val input2 = ByteArrayInputStream(input)
        val inflate = InflaterInputStream(input2)
        var buffer = ByteArray(3 * 1024)
        val out = ByteArrayOutputStream()
        // Reads in 3 KB chunks until the stream reports end of stream with -1.
        var lenght = inflate.read(buffer, 0, buffer.size)
        while (lenght != -1) {
          out.write(buffer, 0, lenght)
          lenght = inflate.read(buffer, 0, buffer.size)
        }
        output = out.toByteArray()
        out.flush()
        out.close()
        inflate.close()
        input2.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
      return output
    }
  }
}
