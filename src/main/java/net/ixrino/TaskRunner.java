/*
 * Carries out one deferred action per instance, with the integer kind choosing both the action and
 * the type the target is cast to. Most cases are single calls that report an error, clear or set a
 * flag, close a scope or release every entry of a map. Kind 0 re-queries the active network and
 * pushes its connection types to the connectivity event sink; NetworkChangeCallback posts it after
 * a loss. Kind 4 recreates an activity, going through a reflective relaunch on older API levels
 * and falling back to a plain recreate on any failure.
 */
package net.ixrino;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;

import app.camera.Coordinator;

import com.google.firebase.messaging.d0_2;

import credentials.LaunchException;

import io.flutter.plugin.common.EventChannel;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;

import netinfo.ConnectivityProvider;

import picker.PickerSession;

import recreation.RecreationCallbacks;
import recreation.RecreationHelper;

import scope.ClosableScope;
import scope.EntryMap;
import scope.PendingScope;
import scope.ScopeEntry;

import selector.SelectorSession;

import snapshot.SnapshotRequest;

import state.StateTracker;

import stream.EventEmitter;

import tasks.PairTask;

import workers.PendingAction;
import workers.ThrottleState;

// Runs one of several posted actions, chosen by kind.
public final class TaskRunner implements Runnable {
    /**
     * Fixed at construction; a target whose type does not match the cast for its kind throws
     * ClassCastException when run.
     */
    public final int kind;

    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectivityStreamHandler connectivityStreamHandler = (ConnectivityStreamHandler) this.target;
                EventChannel.EventSink eventSink = connectivityStreamHandler.sink;
                ConnectivityManager connectivityManager = connectivityStreamHandler.source.manager;
                // Reads the currently active network rather than any particular one, so after a
                // loss it reports whatever network is active now.
                eventSink.success(ConnectivityProvider.connectionTypes(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            case 1:
                ((PendingAction) this.target).perform();
                return;
            case 2:
                ((ThrottleState) this.target).pending = false;
                return;
            case 3:
                ((SelectorSession) this.target).listener().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 4:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone rather than recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = RecreationHelper.mainHandler;
                Method method = RecreationHelper.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 a plain recreate is used with no reflection.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through its activity thread where possible;
                // any failure falls back to a plain recreate.
                l1:
                {
                    // On API 26 and 27 the relaunch method must be available, and on every level
                    // below 28 one of the two stop methods must be; otherwise control drops to the
                    // plain recreate at the end.
                    if ((sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1 || method != null) && (RecreationHelper.stopMethod != null || RecreationHelper.legacyStopMethod != null)) {
                        l2:
                        {
                            Object token;
                            Object thread;
                            Application application;
                            RecreationCallbacks callbacks;
                            boolean relaunch;
                            try {
                                token = RecreationHelper.tokenField.get(activity);
                                // A missing token or thread also means the reflective path cannot
                                // be taken.
                                if (token == null) {
                                    break l1;
                                }
                                thread = RecreationHelper.threadField.get(activity);
                                if (thread == null) {
                                    break l1;
                                }
                                application = activity.getApplication();
                                callbacks = new RecreationCallbacks(activity);
                                // The callbacks are registered before the relaunch or recreate
                                // below is attempted, and a PairTask carrying the callbacks and
                                // token is also queued on the main handler.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new PairTask(10, callbacks, token));
                                // Only API 26 and 27 use the reflective relaunch; lower levels
                                // recreate while the callbacks are registered.
                                relaunch = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                            } catch (Throwable th) {
                                break l2;
                            }
                            l3:
                            {
                                Throwable failure;
                                if (relaunch) {
                                    try {
                                        Integer num = 0;
                                        // Apart from the token, the arguments are fixed values
                                        // passed straight through; a failure is kept and handled
                                        // below.
                                        method.invoke(thread, token, null, null, num, Boolean.FALSE, null, null, false, false);
                                        break l3;
                                    } catch (Throwable th) {
                                        failure = th;
                                    }
                                } else {
                                    try {
                                        activity.recreate();
                                        break l3;
                                    } catch (Throwable th) {
                                        failure = th;
                                    }
                                }
                                try {
                                    // The same PairTask is posted whether the attempt failed or
                                    // succeeded; after a failure the rethrow is caught at once, so
                                    // control reaches the plain recreate.
                                    handler.post(new PairTask(11, application, callbacks));
                                    throw failure;
                                } catch (Throwable th) {
                                    break l2;
                                }
                            }
                            try {
                                handler.post(new PairTask(11, application, callbacks));
                                return;
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                }
                // Reached when prerequisites are missing, reflection fails, or posting the PairTask
                // throws.
                activity.recreate();
                return;
            case 5:
                ((PickerSession) this.target).listener().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 6:
                EventEmitter emitter = (EventEmitter) this.target;
                EventChannel.EventSink eventSink2 = emitter.sink;
                // With no sink there is no active listener, so the latest value is dropped.
                if (eventSink2 != null) {
                    eventSink2.success(emitter.latestValue);
                    return;
                }
                return;
            case 7:
                ((SnapshotRequest) this.target).fail(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 8:
                ((ClosableScope) this.target).close();
                return;
            case 9:
                PendingScope pendingScope = (PendingScope) this.target;
                // The done flag is set before advance so that advance sees the finished state;
                // kind 11 does the same for StateTracker.
                pendingScope.done = true;
                pendingScope.advance();
                return;
            case 10:
                // A null map means nothing to release; otherwise every stored entry is released in
                // iteration order.
                AbstractMap entries = (EntryMap) ((d0_2) this.target).e;
                if (entries != null) {
                    for (ScopeEntry entry : (Collection<ScopeEntry>) entries.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            case 11:
                StateTracker stateTracker = (StateTracker) this.target;
                stateTracker.done = true;
                stateTracker.advance();
                return;
            default:
                // Kind 12 and any unlisted kind land here and release the coordinator's stored
                // entries the same way as kind 10.
                AbstractMap storeEntries = (EntryMap) ((Coordinator) this.target).store;
                if (storeEntries != null) {
                    for (ScopeEntry entry : (Collection<ScopeEntry>) storeEntries.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
        }
    }
}
