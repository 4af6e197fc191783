/*
 * Stand-in for Google's auth internals. Kind 0 is a setAccountInfo request: id token b, new
 * display name c, email d and photo URL n (null = unchanged), password e, and the t3_2 lists of
 * attributes to delete (p) and providers to unlink (q). The metrics-reset job made with another
 * kind keeps its event store in q.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class g4_2 {
    public final int kind;
    public String b;
    public String c;
    public String d;
    public String e;
    public String n;
    public Object p;
    public Object q;

    public g4_2(int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.p = new t3_2(1);
            this.q = new t3_2(1);
        }
    }
}
