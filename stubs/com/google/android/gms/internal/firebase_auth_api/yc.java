/*
 * Stand-in for Google's crypto internals: a serialization registry, four maps from class to
 * serializer or parser.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class yc {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public final Map d = new HashMap();
}
