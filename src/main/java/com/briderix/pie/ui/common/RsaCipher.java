/*
 * Encrypts and decrypts with an RSA public key using PKCS1 padding, converting strings through
 * Base64 without line breaks. parsePublicKey turns a Base64 X.509 SubjectPublicKeyInfo encoding
 * into the key passed to the constructor, and a new Cipher is built for each call.
 */
package com.briderix.pie.ui.common;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {
    private final RSAPublicKey publicKey;

    public RsaCipher(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public static RSAPublicKey parsePublicKey(String base64PublicKey) throws Exception {
        byte[] bytes = Base64.decode(base64PublicKey, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }

    private String removeNewlines(String input) {
        return input.replace("\n", "");
    }

    public String encryptString(String target) throws Exception {
        // PKCS1 padding limits input to the key size in bytes minus 11, so a 2048-bit key accepts
        // at most 245 bytes; longer text makes doFinal throw.
        byte[] encrypted = encrypt(target.getBytes());
        return removeNewlines(Base64.encodeToString(encrypted, Base64.NO_WRAP));
    }

    public byte[] encrypt(byte[] content) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
        return cipher.doFinal(content);
    }

    public String decryptString(String target) throws Exception {
        byte[] decrypted = decrypt(Base64.decode(target, Base64.NO_WRAP));
        return new String(decrypted);
    }

    /**
     * Runs the cipher in decrypt mode with the same public key that encrypt uses.
     */
    public byte[] decrypt(byte[] content) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, getPublicKey());
        return cipher.doFinal(content);
    }
}
