/*
 * Exercises builders for cryptographic parameters and keys. Each builder throws
 * GeneralSecurityException naming the first unset or inconsistent field, and returns a parameters
 * or key object once all fields agree. It also covers a serializer registry that refuses a second,
 * different serializer for an already registered class. Finally it checks
 * Coordinator.createKeySerialization, which validates idRequirement against the output prefix type
 * and checks the type URL characters.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.*;

import app.camera.Coordinator;
import com.google.android.gms.internal.firebase_auth_api.*;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class CryptoParamsTest {
    /**
     * Passes only when r throws a GeneralSecurityException whose message matches msg exactly.
     */
    static void fails(String msg, ThrowingRunnable r) {
        assertEquals(msg, assertThrows(GeneralSecurityException.class, r).getMessage());
    }

    /**
     * Only the byte length n matters to the size checks below.
     */
    static c1_2 key(int n) {
        return new c1_2(new g1_2(new byte[n]));
    }

    @Test
    public void aesParameters() throws Exception {
        d0_2 p = new d0_2(7);
        // Key size is checked first, so A fails before IV or tag sizes matter. Later, z fails on
        // the IV size and A fails on the tag size.
        fails("Key size is not set", p::A);
        // The size 20 is refused by this builder but accepted by d0_2(11) further down; 32 is
        // accepted here.
        assertThrows(InvalidAlgorithmParameterException.class, () -> p.t(20));
        p.t(32);
        fails("IV size is not set", p::z);
        // An IV size of 8 is refused with GeneralSecurityException, and 16 is accepted.
        assertThrows(GeneralSecurityException.class, () -> p.s(8));
        p.s(16);
        fails("Tag size is not set", p::A);
        p.v();
        assertEquals(32, p.A().keySizeBytes);
        assertSame(c7_2.B, p.A().variant);
        d0_2 q = new d0_2(8);
        q.t(16); q.r(); q.v();
        // Calling r() leaves the builder with a 12-byte IV, without an explicit s call.
        assertEquals(12, q.z().ivSizeBytes);
        assertSame(c7_2.E, q.z().variant);
        d0_2 r = new d0_2(11);
        r.t(20); r.w(12); r.v();
        assertEquals(20, r.A().keySizeBytes);
    }

    @Test
    public void hmacAndHpkeParameters() throws Exception {
        d0_2 h = new d0_2(0, true);
        fails("key size is not set", h::C);
        h.b = 32; h.c = 33; h.d = fd.d; h.e = c7_2.B;
        // The 33-byte tag exceeds the 32-byte maximum for SHA256, and the message names both
        // numbers and the hash.
        fails("Invalid tag size in bytes 33; can be at most 32 bytes for SHA256", h::C);
        h.c = 32;
        assertEquals(32, h.C().tagSizeBytes);
        h.d = new fd();
        fails("unknown hash type; must be SHA256, SHA384 or SHA512", h::C);
        h.b = 8;
        // With tag, hash and variant valid, a key size of 8 is still refused, this time as
        // InvalidAlgorithmParameterException.
        assertThrows(InvalidAlgorithmParameterException.class, h::C);

        d0_2 k = new d0_2(0, true);
        fails("HPKE KEM parameter is not set", k::B);
        k.b = ia_2.h; k.c = new ha_2(); k.d = new ga_2(); k.e = c7_2.B;
        // With ia_2.h as the KEM, only ha_2.d is accepted as the KDF; a fresh ha_2 fails.
        fails("Only SHA256 KDF is supported with X-Wing KEM", k::B);
        k.c = ha_2.d;
        assertSame(ha_2.d, k.B().kdf);
    }

    @Test
    public void aesCtrHmacKey() {
        d0_2 y = new d0_2(0, true);
        y.b = new d8(16, 32, c7_2.x);
        // The checks run in this order: key material present, HMAC key length equal to the 32
        // fixed in d8, then ID requirement against the variant.
        fails("Cannot build without key material", y::y);
        y.c = key(16); y.d = key(16);
        fails("HMAC key size mismatch", y::y);
        y.d = key(32);
        fails("Cannot create key without ID requirement with parameters with ID requirement", y::y);
        y.e = 7;
        // With ID 7 and variant x, the prefix is byte 1 followed by the ID as four big-endian
        // bytes: [1, 0, 0, 0, 7]. Variant w puts 0 as the first byte instead.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, y.y().outputPrefix.a);
        y.b = new d8(16, 32, c7_2.w);
        assertEquals(0, y.y().outputPrefix.a[0]);
        y.b = new d8(16, 32, c7_2.y);
        // Variant y takes no ID, so 7 is refused here, and clearing e gives an empty prefix.
        fails("Cannot create key with ID requirement with parameters without ID requirement", y::y);
        y.e = null;
        assertEquals(0, y.y().outputPrefix.a.length);
        y.b = new d8(16, 32, c7_2.B);
        y.e = 7;
        // Variant B with an ID fails with IllegalStateException, not with a
        // GeneralSecurityException.
        assertThrows(IllegalStateException.class, y::y);
    }

    @Test
    public void serializerRegistry() throws Exception {
        d0_2 reg = new d0_2(10);
        sb s = new sb(String.class);
        reg.u(s);
        // Registering the same instance again is accepted. A different serializer for String.class
        // is refused, and the first one stays in the map.
        reg.u(s);
        assertThrows(GeneralSecurityException.class, () -> reg.u(new sb(String.class)));
        assertSame(s, ((Map) reg.b).get(String.class));
        yc set = new yc();
        jc j = new jc(Integer.class);
        set.c.put(Integer.class, j);
        d0_2 copy = new d0_2(set);
        copy.x(j);
        assertThrows(GeneralSecurityException.class, () -> copy.x(new jc(Integer.class)));
        copy.x(new jc(Long.class));
        // Adding Long to the copy leaves set.c unchanged, so the builder does not write through to
        // the source map.
        assertFalse(set.c.containsKey(Long.class));
    }

    @Test
    public void keySerialization() throws Exception {
        g5_2 v = new g5_2();
        k7_2 prefixed = new k7_2();
        Coordinator k = Coordinator.createKeySerialization("type.example/Key", v, c7_2.B, prefixed, 5);
        assertEquals(5, k.kind);
        // callback carries the idRequirement that was passed in, here 5.
        assertEquals(5, k.callback);
        assertSame(v, k.config);
        // With k7_2.e, idRequirement must be null; the other prefix type requires one.
        assertNull(Coordinator.createKeySerialization("t", v, c7_2.B, k7_2.e, null).callback);
        fails("Cannot set idRequirement for OutputPrefixType RAW", () -> Coordinator.createKeySerialization("t", v, c7_2.B, k7_2.e, 1));
        fails("Cannot have null idRequirement unless OutputPrefixType is RAW", () -> Coordinator.createKeySerialization("t", v, c7_2.B, prefixed, null));
        // The space at index 4 of "type url" is reported as the offending character.
        fails("typeURL type url contains non-ascii character at position 4", () -> Coordinator.createKeySerialization("type url", v, c7_2.B, prefixed, 1));
    }
}
