/*
 * Uses Robolectric SharedPreferences to check how d0_2 callbacks write an encrypted value and
 * report migration results. The second SecureStore flag decides recovery. When it is set, a failed
 * write or migration clears the preferences, and then the write is retried or the migration is
 * counted as success. When it is unset, the error goes to the callback and existing entries stay.
 * ok counts successes and err keeps the last error.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.util.Base64;
import com.it_nomads.fluttersecurestorage.ciphers.i_2;
import java.lang.reflect.Proxy;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import securestorage.ResultCallback;
import securestorage.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class CryptoSecureStorageTest {
    int ok;
    Exception err;
    final ResultCallback cb = new ResultCallback() {
        public void onSuccess(Object r) { ok++; }
        public void e(Exception e) { err = e; }
    };
    /**
     * All steps of a test share this one "s" file, so entries written earlier are visible to later
     * assertions.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("s", 0);
    final i_2 cipher = new i_2(new SecretKeySpec(new byte[16], "AES"));

    // Preferences whose first edit() fails, as a store in a bad state would.
    SharedPreferences flaky() {
        // The counter lives in an array so the lambda can change it. Only the first edit() throws;
        // every later call, and every other method, goes straight to prefs.
        int[] calls = {0};
        return (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class},
            (p, m, a) -> {
                if (m.getName().equals("edit") && calls[0]++ == 0) throw new IllegalStateException("busy");
                return m.invoke(prefs, a);
            });
    }

    void write(SecureStore store, i_2 c) {
        // Builds the write for key "k" and value "v"; onSuccess with the cipher performs it and
        // reports through cb.
        new d0_2("k", "v", cb, store, 26).onSuccess(c);
    }

    @Test
    public void write() {
        write(new SecureStore(prefs, false), cipher);
        assertEquals(1, ok);
        // The stored Base64 text for the one-character value "v" decodes to 29 bytes.
        assertEquals(12 + 1 + 16, Base64.decode(prefs.getString("k", null), 0).length);

        prefs.edit().clear().putString("x", "1").commit();
        write(new SecureStore(flaky(), false), cipher);
        assertEquals("busy", err.getMessage());
        // Without the clear-on-failure flag the error is only reported, and the unrelated entry
        // "x" survives.
        assertTrue(prefs.contains("x"));

        err = null;
        write(new SecureStore(flaky(), true), cipher);
        assertNull(err);
        assertEquals(2, ok);
        // With the flag set, the failed edit leads to clearing "x", and the retried write stores
        // "k" and counts as a success.
        assertFalse(prefs.contains("x"));
        assertTrue(prefs.contains("k"));

        prefs.edit().clear().putString("x", "1").commit();
        // A cipher built with a null key fails again after the clear, so the error is reported, ok
        // stays at 2 and both entries are gone.
        write(new SecureStore(prefs, true), new i_2(null));
        assertNotNull(err);
        assertEquals(2, ok);
        assertFalse(prefs.contains("x") || prefs.contains("k"));
    }

    @Test
    public void migrationResult() {
        SecureStore keep = new SecureStore(prefs, false);
        new d0_2(keep, cb, null, "AES").onSuccess(null);
        assertEquals(1, ok);
        prefs.edit().putString("x", "1").commit();
        new d0_2(keep, cb, null, "AES").e(new Exception("boom"));
        // The wrapped error names the algorithm in parentheses and keeps the original exception as
        // its cause.
        assertTrue(err.getMessage().contains("(AES)"));
        assertEquals("boom", err.getCause().getMessage());
        assertTrue(prefs.contains("x"));

        // With the flag set, a failed migration clears the preferences and is reported as a
        // success instead of an error.
        new d0_2(new SecureStore(prefs, true), cb, null, "AES").e(new Exception("boom"));
        assertEquals(2, ok);
        assertFalse(prefs.contains("x"));
    }
}
