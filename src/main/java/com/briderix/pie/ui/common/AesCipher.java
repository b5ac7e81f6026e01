/*
 * Wraps AES in CBC mode with PKCS5 padding for strings and byte arrays, using a key taken from the
 * UTF-8 bytes of a string and carrying ciphertext as Base64 without line breaks. The Base64
 * helpers only convert text and delegate to encrypt and decrypt, which build a new Cipher on each
 * call, so no state is kept between calls. Encrypt and decrypt use the same constant IV, which
 * lets decryptFromBase64 reverse encryptToBase64 when given the same key string.
 */
package com.briderix.pie.ui.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static AesCipher instance = null;
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    /**
     * 获得单例
     */
    public static AesCipher getInstance() {
        // Lazily creates the one shared instance on first call. The second null check inside the
        // lock stops two threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (AesCipher.class) {
                if (instance == null) {
                    instance = new AesCipher();
                }
            }
        }
        return instance;
    }

    /**
     * Encrypts the specified bytes with the specified AES key and returns the result Base64 encoded.
     */
    public String encryptToBase64(byte[] clearText, String aesKey) throws Exception {
        String encryptedText = "";
        try {
            byte[] clearBytes = clearText;
            // The key string's UTF-8 byte length must be 16, 24 or 32, otherwise init throws
            // InvalidKeyException; a 16-character ASCII key gives AES-128.
            byte[] keyBytes = aesKey.getBytes(StandardCharsets.UTF_8);
            byte[] output = encrypt(clearBytes, keyBytes);
            encryptedText = new String(Base64.encode(output, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw e;
        }

        return encryptedText;
    }

    /**
     * Encrypts the specified bytes using the specified aesKey, using the AES algorithm.
     */
    public byte[] encrypt(byte[] clearBytes, byte[] aesKeyBytes) throws Exception {
        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec secretSpec = new SecretKeySpec(aesKeyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec("1234567890123456".getBytes(StandardCharsets.UTF_8));
        aesCipher.init(Cipher.ENCRYPT_MODE, secretSpec, ivSpec);
        // PKCS5 padding rounds output up to the next multiple of 16 bytes and always adds at least
        // one byte: 20 input bytes give 32, and exactly 16 also give 32.
        return aesCipher.doFinal(clearBytes);

    }

    /**
     * Decodes and decrypts the specified Base64 string, using the specified AES key.
     */
    public String decryptFromBase64(String cipherText, String key) throws Exception {
        String outputText = "";
        try {
            byte[] cipherBytes = Base64.decode(cipherText.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            byte[] output = decrypt(cipherBytes, keyBytes);
            outputText = new String(output, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw e;
        }

        return outputText;
    }

    public byte[] decryptToBytes(String cipherText, String key) throws Exception {
        try {
            byte[] cipherBytes = Base64.decode(cipherText.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            return decrypt(cipherBytes, keyBytes);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Decrypts the specified bytes using the specified key, using the AES algorithm.
     */
    public byte[] decrypt(byte[] cipherBytes, byte[] key) throws Exception {
        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec secretSpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec("1234567890123456".getBytes(StandardCharsets.UTF_8));
        aesCipher.init(Cipher.DECRYPT_MODE, secretSpec, ivSpec);
        return aesCipher.doFinal(cipherBytes);
    }

}
