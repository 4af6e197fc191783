/*
 * Stands in for the Play services Task API: the in-process result of an asynchronous operation.
 * It completes once (result or failure); listeners and continuations then run on their
 * executor, or on the main thread when none is given.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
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
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    // Completes the task once; false if it was already complete.
    boolean finish(TResult value, Exception failure) {
        List<Runnable> steps;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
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

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenDone(MAIN, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWith(Executor executor, Continuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.finish((R) ((Continuation) continuation).then(this), null);
            } catch (Exception e) {
                next.finish(null, e);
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
            } catch (Exception e) {
                next.finish(null, e);
                return;
            }
            if (inner == null) {
                next.finish(null, new NullPointerException("Continuation returned null"));
                return;
            }
            // The chained task finishes as the returned task does.
            inner.whenDone(DIRECT, () -> next.finish(inner.result, inner.exception));
        });
        return next;
    }
}
