/*
 * One encryption helper per credential folder. It loads the folder's AES-256 key from its own
 * private preferences file, or makes and saves one, and wraps it as the keyset manager whose
 * AEAD d0_2.E/F use; keysetManager stays null when that setup fails.
 */
package authimpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.g1_2;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class StorageCrypto {
    static final Map<String, StorageCrypto> INSTANCES = new HashMap<>();
    public final c1_2 keysetManager;

    StorageCrypto(Context context, String folderName) {
        c1_2 manager = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.auth.api.keyset.".concat(folderName), 0);
            String stored = prefs.getString("key", null);
            byte[] key;
            if (stored == null) {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
                prefs.edit().putString("key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
            } else {
                key = Base64.decode(stored, Base64.NO_WRAP);
            }
            // The manager holds the keyset handle, which holds the key.
            manager = new c1_2(new c1_2(new g1_2(key)));
        } catch (RuntimeException e) {
            Log.e("FirebearStorageCryptoHelper", "Keyset setup failed", e);
        }
        this.keysetManager = manager;
    }

    public static synchronized StorageCrypto getInstance(Context context, String folderName) {
        StorageCrypto helper = INSTANCES.get(folderName);
        if (helper == null) {
            helper = new StorageCrypto(context.getApplicationContext(), folderName);
            INSTANCES.put(folderName, helper);
        }
        return helper;
    }
}
