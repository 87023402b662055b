/*
 * Encrypts text with DES under a text key and returns Base64; DecryptMessage reuses
 * TRANSFORMATION, UTF_8 and secretKey, so changing them changes both directions.
 */
package com.midatro.budiluhur.pmb.activity.pmb;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption with an 8-character key; the cipher text is returned as Base64.
 */
public class EncryptMessage {

    static final Charset UTF_8 = Charset.forName("UTF-8");
    static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    /**
     * Any failure, including a null message or a key shorter than 8 UTF-8 bytes, becomes
     * IllegalArgumentException; a 5-byte message pads to 8 bytes, which is 12 Base64 characters.
     */
    public String EncryptMessage(String message, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            return Base64.encodeToString(cipher.doFinal(message.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot encrypt with this key", e);
        }
    }

    static javax.crypto.SecretKey secretKey(String key) throws Exception {
        return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(UTF_8)));
    }
}
