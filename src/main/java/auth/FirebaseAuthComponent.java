/*
 * Holds the FirebaseApp, the App Check provider and the executors needed to build that app's
 * FirebaseAuth, and hands out one cached instance. The static get looks the component up through
 * the app, and getAuth then builds or reuses the instance stored in the shared instances map under
 * the "default" key. Because getAuth is synchronized, the check-then-build-then-store sequence
 * runs as one step, so concurrent callers receive the same instance.
 */
package auth;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import inject.DependencyProvider;
import internal.AuthComponent;
import internal.DefaultFirebaseAuth;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthComponent implements AuthComponent {
    public final FirebaseApp app;
    public final DependencyProvider appCheckProvider;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final DependencyProvider internalAuthProvider;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor uiExecutor;
    /**
     * Cache of built FirebaseAuth instances. getAuth only ever writes the "default" key, but the
     * map is public and may hold other keys.
     */
    public final ConcurrentHashMap instances = new ConcurrentHashMap();

    public FirebaseAuthComponent(FirebaseApp firebaseApp, DependencyProvider appCheck, DependencyProvider internalAuth, Executor executor, Executor blocking, Executor lightweight, ScheduledExecutorService scheduledExecutorService, Executor ui) {
        this.app = firebaseApp;
        this.appCheckProvider = appCheck;
        this.internalAuthProvider = internalAuth;
        this.blockingExecutor = blocking;
        this.lightweightExecutor = lightweight;
        this.scheduledExecutor = scheduledExecutorService;
        this.uiExecutor = ui;
    }

    /**
     * Returns the component registered with the given app, so each app's callers reach that app's
     * cached FirebaseAuth.
     */
    public static FirebaseAuthComponent get(FirebaseApp firebaseApp) {
        return (FirebaseAuthComponent) firebaseApp.get(FirebaseAuthComponent.class);
    }

    public final synchronized FirebaseAuth getAuth() {
        ConcurrentHashMap concurrentHashMap = this.instances;
        // Reuses a non-null cached instance. An entry that maps to null is dropped, so a fresh
        // instance is built below.
        if (concurrentHashMap.containsKey("default")) {
            FirebaseAuth firebaseAuth = (FirebaseAuth) concurrentHashMap.get("default");
            if (firebaseAuth != null) {
                return firebaseAuth;
            }
            concurrentHashMap.remove("default");
        }
        // This is reached only when no usable "default" entry exists. Any entry left under another
        // key makes this throw instead of building a second, differently configured instance.
        if (!concurrentHashMap.isEmpty()) {
            throw new IllegalStateException("FirebaseAuth instance has already been instantiated with different configuration.");
        }
        FirebaseApp firebaseApp = this.app;
        DependencyProvider appCheck = this.appCheckProvider;
        Executor blocking = this.blockingExecutor;
        Executor lightweight = this.lightweightExecutor;
        ScheduledExecutorService scheduledExecutorService = this.scheduledExecutor;
        Executor ui = this.uiExecutor;
        // The new instance is stored before it is returned, so every later call takes the early
        // return above.
        DefaultFirebaseAuth defaultAuth = new DefaultFirebaseAuth(firebaseApp, appCheck, blocking, lightweight, scheduledExecutorService, ui);
        concurrentHashMap.put("default", defaultAuth);
        return defaultAuth;
    }
}
