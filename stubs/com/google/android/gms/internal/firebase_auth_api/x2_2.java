/*
 * Stand-in for Google's auth internals: the app identity sent with back-end calls, the package
 * name b and the hex SHA-1 of its signing certificate c (null when unavailable).
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class x2_2 {
    public final String b;
    public final String c;

    public x2_2(Context context, String packageName) {
        this.b = packageName;
        String fingerprint = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                StringBuilder hex = new StringBuilder();
                for (byte x : MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray())) {
                    hex.append(String.format("%02X", x));
                }
                fingerprint = hex.toString();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            fingerprint = null;
        }
        this.c = fingerprint;
    }
}
