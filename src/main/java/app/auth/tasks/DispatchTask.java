/*
 * Runs one of several small jobs chosen by the integer type fixed at construction, so one Runnable
 * class can carry many different callbacks. Each branch reads its inputs from payload and target,
 * which the constructors fill in different orders. Branches cover future-result delivery, a
 * bounded worker loop, loader completion, an IPC request timeout, a token refresh, biometric
 * result delivery, chained-future propagation and continuation resumption. Only the worker loop
 * changes payload after construction: it stores the next queued task there, so the same object
 * keeps running work without new allocations.
 */
package app.auth.tasks;

import activity.ActivityCallbacks;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.e1_2;

import authcore.PendingItem;
import authcore.RequiredComponent;

import authinternal.RefreshFailureListener;
import authinternal.TokenRefresher;

import biometric.AuthResult;
import biometric.DefaultAuthCallback;
import biometric.PromptRunner;
import biometric.PromptViewModel;

import chaining.ChainedFuture;
import chaining.FutureGet;

import checks.ArgumentChecks;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.t2_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.c0_2;

import concurrent.Completer;

import concurrent.FutureResults;

import content.AsyncLoader;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.DispatchFailure;

import dispatch.BoundedDispatcher;
import dispatch.DispatchSupport;

import fonts.TypefaceDelivery;

import io.flutter.plugins.firebase.auth.IdTokenChannelStreamHandler;
import io.flutter.plugins.firebase.auth.l_2;

import ipc.IpcConnection;
import ipc.IpcRequest;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import loader.LoadTask;
import loader.TaskStatus;

import tostring.ValueHolder;

import widget.TypefaceReceiver;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; any value without a case is taken as a continuation resume.
     */
    public final int type;
    /**
     * Not final because the worker branch swaps in each newly obtained task.
     */
    public Object payload;
    public final Object target;

    public DispatchTask(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public DispatchTask(FirebaseAuth auth, l_2 callback) {
        this.type = 6;
        this.payload = callback;
        // Fails at construction rather than when the task later runs.
        Objects.requireNonNull(auth);
        this.target = auth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Reports the already-finished future to the callback: an ExecutionException is
                // unwrapped to its cause, and any other throwable is reported as it is.
                ResultCallback callback = (ResultCallback) this.target;
                Future future = (Future) payload;
                Object result;
                try {
                    result = FutureResults.getDone(future);
                } catch (ExecutionException executionException) {
                    callback.onFailure(executionException.getCause());
                    break;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    break;
                }
                // Kept outside the try so an exception thrown by onSuccess is not reported back
                // through onFailure.
                callback.onSuccess(result);
                break;
            case 1:
                // Never reset, so once 16 tasks have run, every later task triggers the dispatch
                // check until the worker yields or runs out of work.
                int fairnessCounter = 0;
                try {
                    // Runs queued tasks; after 16 of them the worker is handed back to the dispatcher if it needs dispatching.
                    while (true) {
                        try {
                            ((Runnable) payload).run();
                        } catch (Throwable th) {
                            // A failing task is reported here and does not stop the loop, so later
                            // queued tasks still run.
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                        }
                        Runnable runnable = ((BoundedDispatcher) this.target).obtainTask();
                        if (runnable == null) {
                            // An empty queue ends this worker.
                            return;
                        }
                        payload = runnable;
                        if (++fairnessCounter < 16) {
                            continue;
                        }
                        BoundedDispatcher limited = (BoundedDispatcher) this.target;
                        CoroutineDispatcher dispatcher = limited.dispatcher;
                        boolean dispatchNeeded;
                        try {
                            dispatchNeeded = dispatcher.isDispatchNeeded(limited);
                        } catch (Throwable th) {
                            // Wraps a failing dispatcher check so it reaches the outer handler
                            // with the dispatcher and the limited dispatcher attached.
                            throw new DispatchFailure(th, dispatcher, limited);
                        }
                        if (dispatchNeeded) {
                            BoundedDispatcher current = (BoundedDispatcher) this.target;
                            // Resubmits this same task, so the worker count stays unchanged while
                            // other work gets a turn.
                            DispatchSupport.safeDispatch(current.dispatcher, current, this);
                            return;
                        }
                    }
                } catch (Throwable th) {
                    // Any escaping throwable gives up this worker's slot under the lock before it
                    // is rethrown.
                    BoundedDispatcher limited = (BoundedDispatcher) this.target;
                    synchronized (limited.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(limited);
                    }
                    throw rethrowUnchecked(th);
                }
            case 2:
                j holder = ((com.google.android.gms.common.api.internal.l_2) payload).b;
                // A null holder means there is nothing to pass on.
                if (holder != null) {
                    ((k_2) this.target).b(holder.a);
                    break;
                }
                break;
            case 3:
                ArrayList arrayList = ((u2_2) ((c1_2) this.target).b).h;
                // The list is read under its own lock; only the first pending item is handed over,
                // and an empty list does nothing.
                synchronized (arrayList) {
                    if (!arrayList.isEmpty()) {
                        ((t2_2) payload).l((PendingItem) arrayList.get(0));
                        break;
                    }
                }
                break;
            case 4:
                ((TypefaceReceiver) ((TypefaceDelivery) payload).receiver).applyTypeface((Typeface) target);
                break;
            case 5:
                // A cancelled or superseded task only frees the cancelling slot, and only if it
                // holds that slot, so the queued task can start. A current task whose results are
                // not ignored clears the task slot and delivers its data.
                LoadTask loadTask = (LoadTask) this.target;
                Object data = payload;
                boolean cancelled = loadTask.cancelled.get();
                AsyncLoader loader = loadTask.loader;
                if (cancelled) {
                    if (loader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.runPendingTask();
                    }
                } else if (loader.task != loadTask) {
                    if (loader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.runPendingTask();
                    }
                } else if (!loader.ignoreResults) {
                    SystemClock.uptimeMillis();
                    loader.task = null;
                    androidx.lifecycle.d0_2 liveData = loader.liveData;
                    if (liveData != null) {
                        // setValue may only be called on the main thread; on any other thread
                        // postValue hands the value over to it.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            liveData.setValue(data);
                        } else {
                            liveData.postValue(data);
                        }
                    }
                }
                // Marked finished on every path, including cancelled and superseded tasks.
                loadTask.status = TaskStatus.FINISHED;
                break;
            case 6:
                l_2 tokenRequest = (l_2) payload;
                IdTokenChannelStreamHandler.a(tokenRequest.a, tokenRequest.b, tokenRequest.c, (FirebaseAuth) this.target);
                break;
            case 7:
                // The payload is the app name, checked as non-empty by the constructor.
                FirebaseApp app = FirebaseApp.getInstance((String) payload);
                ((RequiredComponent) app.get(RequiredComponent.class)).getClass();
                FirebaseAuth firebaseAuthInstance = FirebaseAuth.getInstance(app);
                boolean signedIn = firebaseAuthInstance.a() != null;
                // A refresh is started only when a() returns non-null; otherwise nothing happens.
                if (signedIn) {
                    Task refreshTask = firebaseAuthInstance.s(firebaseAuthInstance.f, true);
                    TokenRefresher.LOGGER.log("Token refreshing started");
                    refreshTask.addOnFailureListener(new RefreshFailureListener(this, 3));
                    break;
                }
                break;
            case 8:
                IpcRequest request = (IpcRequest) this.target;
                IpcConnection connection = (IpcConnection) payload;
                int requestId = request.requestId;
                // Runs when the timeout fires; holding the connection lock ensures a reply being
                // handled at the same moment cannot also complete the same request.
                synchronized (connection) {
                    SparseArray pending = connection.pendingRequests;
                    IpcRequest pendingRequest = (IpcRequest) pending.get(requestId);
                    // A request that is no longer pending has already been answered, so nothing is
                    // done.
                    if (pendingRequest != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Timing out request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        // Removed before it fails, so the request can no longer be found as
                        // pending when the connection checks whether it is idle.
                        pending.remove(requestId);
                        pendingRequest.fail(new c0_2("Timed out waiting for response", null));
                        connection.releaseIfIdle();
                    }
                }
                break;
            case 9:
                PromptViewModel viewModel = ((PromptRunner) this.target).viewModel;
                // A default callback is created on first use so the result always has a receiver.
                if (viewModel.callback == null) {
                    viewModel.callback = new DefaultAuthCallback();
                }
                viewModel.callback.onAuthenticationSucceeded((AuthResult) payload);
                break;
            case 10:
                try {
                    try {
                        // Copies the input future's outcome into the chained future: a value goes
                        // to the completer, cancellation cancels without interrupting, and a
                        // failure passes its cause on. With no completer the outcome is dropped.
                        Object value = FutureGet.getResult((ListenableFuture) payload);
                        Completer completer = ((ChainedFuture) this.target).completer;
                        if (completer != null) {
                            completer.set(value);
                            break;
                        }
                    } catch (CancellationException unused) {
                        ((ChainedFuture) this.target).cancel(false);
                        break;
                    } catch (Exception e) {
                        // The lookup does not declare ExecutionException, so it is picked out here.
                        if (!(e instanceof ExecutionException)) {
                            throw e;
                        }
                        Completer completer = ((ChainedFuture) this.target).completer;
                        if (completer != null) {
                            completer.setException(e.getCause());
                        }
                        break;
                    }
                } finally {
                    ((ChainedFuture) this.target).inputFuture = null;
                }
                break;
            case 11:
                ((Application) payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                break;
            default:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) payload, Unit.INSTANCE);
                break;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.type) {
            case 0:
                // For type 0 the text shows the class name and the callback; every other type uses
                // Object.toString.
                e1_2 helper = new e1_2(DispatchTask.class.getSimpleName(), 2);
                ResultCallback callback = (ResultCallback) this.target;
                ValueHolder holder = new ValueHolder(5, false);
                ((ValueHolder) helper.d).next = holder;
                helper.d = holder;
                holder.value = callback;
                return helper.toString();
            default:
                break;
        }
        return super.toString();
    }

    /**
     * Takes target before payload, the reverse of the three-argument constructor.
     */
    public DispatchTask(Object target, Object payload, int type, boolean marker) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public DispatchTask(TokenRefresher refresher, String appName) {
        this.type = 7;
        this.target = refresher;
        // An empty app name is rejected here, before the task is queued.
        ArgumentChecks.checkNotEmpty(appName);
        this.payload = appName;
    }

    // Rethrows the throwable as it is, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
