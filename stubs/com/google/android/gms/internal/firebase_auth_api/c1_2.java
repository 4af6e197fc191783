/*
 * Stand-in for Google's auth internals, one holder in several roles through b: the API client
 * (b: r2_2 handler), a secret key (b: g1_2 bytes) that is also the keyset handle whose H makes
 * the AES-GCM primitive, a keyset manager (b: the current key), or a request in flight (b: u2_2).
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import runtime.ErrorStatus;

public final class c1_2 {
    public Object b;

    public c1_2(Object b) {
        this.b = b;
    }

    // API client: links the credential; the callback gets the re-issued token or the failure.
    public void t(k3_2 request, f2_2 callback) {
        r2_2 handler = (r2_2) b;
        h4_2 reply = new h4_2();
        o2_2.E(handler.a.m("/linkCredential", handler.f), request, new w2() {
            @Override
            public void m(q2_2 response) {
                s3_2 user = new s3_2();
                if (reply.b != null) {
                    user.f = reply.b;
                }
                callback.e(new y3_2(reply.d, reply.c, reply.e, "Bearer"), user);
            }

            @Override
            public void zza_2(String status) {
                callback.g(ErrorStatus.fromMessage(status));
            }
        }, reply, handler.a.b);
    }

    // Keyset manager: the current keyset handle.
    public c1_2 v() {
        return (c1_2) b;
    }

    // Keyset handle: the AEAD over its key; ciphertext is the 12-byte IV, then the sealed text.
    public Object H(u7_2 config, Class<?> primitive) throws GeneralSecurityException {
        if (primitive != x6_2.class) {
            throw new GeneralSecurityException("No primitive " + primitive.getName() + " for this keyset");
        }
        SecretKeySpec key = new SecretKeySpec(((g1_2) b).a, "AES");
        return new x6_2() {
            @Override
            public byte[] a(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                if (ciphertext.length < 28) {
                    throw new GeneralSecurityException("ciphertext too short");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, 0, 12));
                if (associatedData != null) {
                    cipher.updateAAD(associatedData);
                }
                return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
            }

            @Override
            public byte[] b(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                if (associatedData != null) {
                    cipher.updateAAD(associatedData);
                }
                byte[] sealed = cipher.doFinal(plaintext);
                byte[] out = Arrays.copyOf(iv, 12 + sealed.length);
                System.arraycopy(sealed, 0, out, 12, sealed.length);
                return out;
            }
        };
    }
}
