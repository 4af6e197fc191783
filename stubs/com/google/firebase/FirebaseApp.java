/*
 * Stand-in for the Firebase app registry: named apps kept in memory, each with its application
 * context, its options (c.b is the application id) and the components registered on it.
 */
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    static final Map<String, FirebaseApp> APPS = new HashMap<>();
    public final String name;
    public final Context a;
    public final Options c;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public volatile boolean deleted;

    public FirebaseApp(Context context, String name, String applicationId) {
        this.a = context;
        this.name = name;
        this.c = new Options(applicationId);
        synchronized (APPS) {
            // Registering a name that is already taken silently replaces the earlier app in this
            // stub, whereas Firebase's initializeApp throws IllegalStateException for a duplicate
            // name.
            APPS.put(name, this);
        }
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Object get(Class<?> type) {
        return c(type);
    }

    public Object c(Class<?> type) {
        synchronized (components) {
            return components.get(type);
        }
    }

    public static final class Options {
        public final String b;

        public Options(String applicationId) {
            this.b = applicationId;
        }
    }
}
