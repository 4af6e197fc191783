/*
 * Stand-in for Google's auth internals: end of an auth call chain, told the (maybe refreshed)
 * token with the updated user, or the failure status.
 */
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface f2_2 {
    void e(y3_2 token, s3_2 user);

    void g(Status status);
}
