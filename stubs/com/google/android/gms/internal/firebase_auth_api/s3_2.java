/*
 * Stand-in for Google's auth internals: one user record as the sign-in back end describes it.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class s3_2 {
    public String b;
    public String d;
    public String e;
    public t3_2 f = new t3_2(1);
    public List<?> m = y4_2.e;
}
