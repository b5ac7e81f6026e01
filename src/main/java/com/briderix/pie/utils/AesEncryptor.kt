/*
 * Encrypts a UTF-8 string with AES, using the key string's own bytes as the key, and returns the
 * ciphertext as single-line Base64. encrypt checks the inputs and absorbs any failure, while
 * encryptToBytes builds a fresh Cipher on each call, so calls share only the two fixed settings.
 */
package com.briderix.pie.utils

import android.text.TextUtils
import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncryptor {
    private var transformation = "AES/ECB/PKCS7Padding"
    private var algorithm = "AES"

    // Returns the Base64 ciphertext without line breaks, or an empty string on failure
    fun encrypt(content: String, key: String): String {
        val bt = ""
        // An empty content or key skips encryption, and content comes back exactly as given.
        if (TextUtils.isEmpty(content)) {
            return content
        }
        if (key.isEmpty()) {
            return content
        }

        try {
            val enBytes = encryptToBytes(key, content)
            val base64Bytes = Base64.encode(enBytes, Base64.DEFAULT)
            val base64Str = String(base64Bytes, Charsets.UTF_8)
            return if (base64Str.contains("\n")) {
                base64Str.replace("\n", "")
            } else base64Str
        } catch (ex: Exception) {
            ex.printStackTrace()
            return bt
        }

    }

    @Throws(Exception::class)
    private fun encryptToBytes(key: String, content: String): ByteArray {
        // The key's UTF-8 bytes must total 16, 24 or 32 for AES; any other length makes init
        // throw, so encrypt returns the empty string.
        val keyByte = key.toByteArray()
        val secretKeySpec = SecretKeySpec(keyByte, algorithm)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val charset = Charset.forName("UTF-8")
        val bytesContent = content.toByteArray(charset)
        return cipher.doFinal(bytesContent)
    }
}
