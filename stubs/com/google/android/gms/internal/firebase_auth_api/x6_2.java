/*
 * Stand-in for Google's crypto internals: an AEAD primitive; a opens what b seals.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface x6_2 {
    byte[] a(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

    byte[] b(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
