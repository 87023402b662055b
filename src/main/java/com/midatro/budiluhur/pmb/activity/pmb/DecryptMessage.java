package com.midatro.budiluhur.pmb.activity.pmb;

import android.util.Base64;

import javax.crypto.Cipher;

/**
 * Inverse of EncryptMessage: Base64 DES cipher text and the same 8-character key give back the
 * message. Text that is not such a cipher text makes it throw.
 */
public class DecryptMessage {

    public String DecryptMessage(String cipherText, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(EncryptMessage.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, EncryptMessage.secretKey(key));
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), EncryptMessage.UTF_8);
    }
}
