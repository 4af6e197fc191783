/*
 * Stand-in for Google's auth internals: the user-lookup response; a.a lists the s3_2 users.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class r3_2 implements q2_2 {
    public t3_2 a = new t3_2(1);
}
