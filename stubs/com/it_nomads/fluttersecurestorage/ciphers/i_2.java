/*
 * Stands in for the secure-storage plugin's value cipher: AES/GCM with the given key, a random
 * 12-byte IV written before the ciphertext.
 */
package com.it_nomads.fluttersecurestorage.ciphers;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class i_2 {
    public final SecretKey key;

    public i_2(SecretKey key) {
        this.key = key;
    }

    public byte[] c(byte[] plaintext) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plaintext);
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }
}
