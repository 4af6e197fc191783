/*
 * Stand-in for Google's crypto internals: output prefixes. a is the empty one; a(id) and b(id)
 * are a marker byte (1 or 0) followed by the 4-byte big-endian key id.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;

public final class gc {
    public static final g1_2 a = new g1_2(new byte[0]);

    public static g1_2 a(int idRequirement) {
        return new g1_2(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
    }

    public static g1_2 b(int idRequirement) {
        return new g1_2(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
    }
}
