/*
 * Stands in for the Play services Task API: the in-process result of an asynchronous operation.
 * It completes once (result, failure or cancel); listeners and continuations then run on their
 * executor, or on the main thread when none is given.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class Task<TResult> {
    // Main-thread executor; runs in place when already on the main thread (or without a looper).
    static final Executor MAIN = r -> {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    };
    static final Executor DIRECT = Runnable::run;

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    // Completes the task once; false if it was already complete.
    boolean finish(TResult value, Exception failure, boolean cancel) {
        List<Runnable> steps;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            notifyAll();
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
        return true;
    }

    synchronized void waitDone() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    // Runs step on executor once the task is complete (at once if it already is).
    private void whenDone(Executor executor, Runnable step) {
        Runnable post = () -> executor.execute(step);
        synchronized (this) {
            if (!complete) {
                waiting.add(post);
                return;
            }
        }
        post.run();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    public <R> Task<R> continueWith(Continuation<? super TResult, R> continuation) {
        return continueWith(MAIN, continuation);
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWith(Executor executor, Continuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.finish((R) ((Continuation) continuation).then(this), null, false);
            } catch (CancellationException e) {
                next.finish(null, null, true);
            } catch (Exception e) {
                next.finish(null, e, false);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Continuation<? super TResult, Task<R>> continuation) {
        return continueWithTask(MAIN, continuation);
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWithTask(Executor executor, Continuation<? super TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            Task<R> inner;
            try {
                inner = (Task<R>) ((Continuation) continuation).then(this);
            } catch (CancellationException e) {
                next.finish(null, null, true);
                return;
            } catch (Exception e) {
                next.finish(null, e, false);
                return;
            }
            if (inner == null) {
                next.finish(null, new NullPointerException("Continuation returned null"), false);
                return;
            }
            // The chained task finishes as the returned task does.
            inner.whenDone(DIRECT, () -> next.finish(inner.result, inner.exception, inner.canceled));
        });
        return next;
    }
}
