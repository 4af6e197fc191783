/*
 * Encrypted key-value storage over SharedPreferences: values are written encrypted and Base64
 * encoded; with resetOnError a failing store is wiped so it can be used again.
 */
package securestorage;

import android.content.SharedPreferences;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SecureStore {
    public static final Charset charset = StandardCharsets.UTF_8;
    public final Options options;
    public final SharedPreferences preferences;

    public SecureStore(SharedPreferences preferences, boolean resetOnError) {
        this.preferences = preferences;
        this.options = new Options(resetOnError);
    }

    public void deleteAll(n6.o0_2 args, ResultCallback callback) {
        if (preferences.edit().clear().commit()) {
            callback.onSuccess(null);
        } else {
            callback.e(new Exception("Could not delete the stored values."));
        }
    }

    // With resetOnError, wipes the store after a failed operation; true means retry once.
    public static boolean recoverFromError(SecureStore store, String operation, String key, Exception e) {
        if (!store.options.resetOnError) {
            return false;
        }
        Log.w("FlutterSecureStorage", "Failed to " + operation + " " + key + ", resetting storage", e);
        return store.preferences.edit().clear().commit();
    }

    /* Options the store was opened with. */
    public static final class Options {
        public final boolean resetOnError;

        public Options(boolean resetOnError) {
            this.resetOnError = resetOnError;
        }
    }
}
