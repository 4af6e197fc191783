/*
 * Stand-in for Google's auth internals: a growable list in a back-end message (attribute names,
 * provider ids, provider infos or users).
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class t3_2 {
    public final List<Object> a = new ArrayList<>();

    // Kind 1, the only one made, is a list that starts empty.
    public t3_2(int kind) {
    }
}
