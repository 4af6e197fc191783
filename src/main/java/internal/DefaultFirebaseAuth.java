/*
 * The FirebaseAuth built for an app by its auth component; keeps the App Check provider and the
 * executors it was given.
 */
package internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import inject.DependencyProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultFirebaseAuth extends FirebaseAuth {
    public final DependencyProvider appCheckProvider;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor uiExecutor;

    public DefaultFirebaseAuth(FirebaseApp app, DependencyProvider appCheckProvider, Executor blocking, Executor lightweight, ScheduledExecutorService scheduled, Executor ui) {
        super(app);
        this.appCheckProvider = appCheckProvider;
        this.blockingExecutor = blocking;
        this.lightweightExecutor = lightweight;
        this.scheduledExecutor = scheduled;
        this.uiExecutor = ui;
    }
}
