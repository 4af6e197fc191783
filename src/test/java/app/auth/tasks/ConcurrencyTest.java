/*
 * Exercises the app's concurrency helpers by driving them by hand. The helpers covered are
 * dispatch tasks and holders picked by a kind number, a dispatcher capped at one worker, a future
 * that follows another, job- and fetch-backed completers, versioned store-state swaps, a batch
 * collector and an indexing value collector. Continuations are replaced by sink, which records
 * each resume result. Dispatchers are replaced by Rec, which only queues runnables, so each test
 * decides when work runs. Callback outcomes land in order in the shared got list; JUnit builds a
 * new instance for each test method, so that list starts empty every time.
 */
package app.auth.tasks;

import static org.junit.Assert.*;

import adapters.CallbackAdapter;
import androidx.lifecycle.e1_2;
import app.camera.Coordinator;
import app.camera.dispatch.DispatchHolder;
import app.coroutine.SynchronizedState;
import bridge.Dispatcher;
import chaining.ChainedFuture;
import collector.ValueCollector;
import com.google.firebase.messaging.d0_2;
import concurrent.Completer;
import concurrent.CompleterFuture;
import coroutines.DispatchFailure;
import dispatch.BoundedDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import z2.DataState;
import z2.FinalState;
import z2.ReadPendingState;
import z2.UninitializedState;

@RunWith(RobolectricTestRunner.class)
public class ConcurrencyTest {
    /**
     * The marker a suspending call returns while it has not finished; assertions compare against
     * it by identity.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    final List<Object> got = new ArrayList<>();

    /**
     * Appends the raw result of each resume, so a failure arrives wrapped as
     * kotlin.Result.Failure, which cause unwraps.
     */
    static Continuation<Object> sink(List<Object> into) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { into.add(r); }
        };
    }

    ResultCallback callback() {
        return new ResultCallback() {
            public void onSuccess(Object r) { got.add(r); }
            public void onFailure(Throwable t) { got.add(t); }
            // The fixed name lets the DispatchTask toString check expect exactly
            // "DispatchTask{cb}".
            public String toString() { return "cb"; }
        };
    }

    static final class Input extends CompletableFuture implements ListenableFuture {
        /**
         * whenComplete fires also for failure and cancellation, and at once if the future is
         * already done, so listeners always run exactly once on the given executor.
         */
        public void execute(Runnable r, Executor e) { whenComplete((v, t) -> e.execute(r)); }
    }

    /**
     * Queues dispatched runnables instead of running them, so the test steps each worker run; boom
     * makes isDispatchNeeded throw to simulate a failing underlying dispatcher.
     */
    static final class Rec extends CoroutineDispatcher {
        final List<Runnable> queued = new ArrayList<>();
        boolean boom;
        public void dispatch(CoroutineContext c, Runnable r) { queued.add(r); }
        public boolean isDispatchNeeded(CoroutineContext c) {
            if (boom) throw new IllegalStateException("boom");
            return true;
        }
    }

    @Test
    public void resultTaskReportsValueCauseOrMisuse() {
        ResultCallback cb = callback();
        RuntimeException cause = new RuntimeException();
        new DispatchTask(0, CompletableFuture.completedFuture("v"), cb).run();
        new DispatchTask(0, CompletableFuture.failedFuture(cause), cb).run();
        // A future that never completes must not block: the task reports an IllegalStateException
        // to onFailure instead.
        new DispatchTask(0, new CompletableFuture<>(), cb).run();
        assertEquals("v", got.get(0));
        assertSame(cause, got.get(1));
        assertTrue(got.get(2) instanceof IllegalStateException);
        assertEquals("DispatchTask{cb}", new DispatchTask(0, null, cb).toString());
    }

    @Test
    public void boundedWorkerRunsQueueReportsFailuresAndYieldsAfter16() {
        Rec rec = new Rec();
        // A limit of 1 means all 20 dispatches share one worker, so only one runnable reaches rec.
        BoundedDispatcher bd = new BoundedDispatcher(rec, 1);
        List<Throwable> reported = new ArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        // A task that throws is reported to the thread's uncaught handler rather than ending the
        // worker; the old handler is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            for (int i = 0; i < 20; i++) {
                int n = i;
                bd.dispatch(EmptyCoroutineContext.INSTANCE, () -> { got.add(n); if (n == 3) throw new ArithmeticException(); });
            }
            assertEquals(1, rec.queued.size());
            rec.queued.remove(0).run();
            // One worker run executes at most 16 tasks and then re-queues itself, so 20 tasks take
            // two runs: 16, then 4.
            assertEquals(16, got.size());
            // Task 3 threw, yet tasks 4 to 15 still ran in that same run.
            assertTrue(reported.get(0) instanceof ArithmeticException);
            rec.queued.remove(0).run();
            assertEquals(20, got.size());
            // Once the queue is empty the worker deregisters, so a later dispatch starts a fresh
            // worker.
            assertEquals(0, bd.runningWorkers);
            rec.boom = true;
            // Seventeen tasks exceed one 16-task run, so the worker must yield; with boom set,
            // that yield hits the throwing isDispatchNeeded.
            for (int i = 0; i < 17; i++) bd.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
            rec.queued.remove(0).run();
            fail();
        } catch (DispatchFailure expected) {
            // Even when yielding fails, the worker count drops back to zero, so no worker slot
            // stays taken.
            assertEquals(0, bd.runningWorkers);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void chainedFutureTakesInputOutcome() throws Exception {
        Input in = new Input();
        ChainedFuture out = new ChainedFuture(in);
        in.complete("v");
        assertEquals("v", out.get());
        // After completing, the output drops its reference to the input future.
        assertNull(out.inputFuture);
        in = new Input();
        out = new ChainedFuture(in);
        Exception cause = new Exception();
        in.completeExceptionally(cause);
        // The input's failure cause is passed through unwrapped, not nested in another
        // ExecutionException.
        try { out.get(); fail(); } catch (ExecutionException e) { assertSame(cause, e.getCause()); }
        in = new Input();
        out = new ChainedFuture(in);
        in.cancel(true);
        // Cancelling the input cancels the output too.
        assertTrue(out.isCancelled());
    }

    @Test
    public void undispatchedResume() {
        CancellableContinuationImpl<Unit> cont = new CancellableContinuationImpl<>(sink(got), 1);
        // Reading the result before any resume marks the continuation as suspended, so a later
        // resume must go to the delegate sink.
        assertSame(SUSPENDED, cont.getResult());
        // Kind 99 resumes the continuation through the unconfined dispatcher, so Unit reaches the
        // sink before run returns.
        new DispatchTask(99, Dispatchers.getUnconfined(), cont).run();
        assertEquals(List.of(Unit.INSTANCE), got);
    }

    @Test
    public void dispatcherCompletersFollowJobOrFetch() throws Exception {
        Completer<Object> c = new Completer<>();
        CompleterFuture<Object> f = c.future;
        CompletableJob job = JobKt.Job(null);
        // Kind 0 ties the completer to the job and returns a debug tag; normal completion of the
        // job gives null.
        assertEquals("Job.asListenableFuture", new Dispatcher(job, 0).attachCompleter(c));
        job.complete();
        assertNull(f.get());
        c = new Completer<>();
        f = c.future;
        job = JobKt.Job(null);
        new Dispatcher(job, 0).attachCompleter(c);
        // An exceptional job completion fails the future with the same cause.
        job.completeExceptionally(new ArithmeticException());
        try { f.get(); fail(); } catch (ExecutionException e) { assertTrue(e.getCause() instanceof ArithmeticException); }

        c = new Completer<>();
        f = c.future;
        e1_2 owner = new e1_2("cfg", 0);
        // Kind 3 fetches from the owner and completes with it; the tag begins with the owner's
        // toString followed by " [fetch@".
        assertTrue(((String) new Dispatcher(owner, 3).attachCompleter(c)).startsWith(owner + " [fetch@"));
        // The timeout makes the test fail rather than hang if the fetch never completes.
        assertEquals("cfg", ((e1_2) f.get(5, TimeUnit.SECONDS)).a);

        Object done = toolkit.FutureChain.d("x");
        // Kind 1 returns the adapted function's future itself, not a copy or wrapper.
        assertSame(done, new Dispatcher(new CallbackAdapter((kotlin.jvm.functions.Function1<Object, Object>) x -> done, 0), 1).apply("in"));
    }

    @Test
    public void holderCallbacks() throws Exception {
        // A synchronous function's result comes back as an already-done future.
        assertEquals("IN", new DispatchHolder((Object) (p.SyncFunction<Object, Object>) x -> ((String) x).toUpperCase(), 0).apply("in").get());
        t0.ListFuture list = new t0.ListFuture();
        DispatchHolder h = new DispatchHolder((Object) list, 0);
        Completer<Object> c = new Completer<>();
        assertTrue(((String) h.attachCompleter(c)).startsWith("ListFuture["));
        assertSame(c, list.f);
        // A ListFuture accepts its completer once; a second attach throws.
        assertThrows(IllegalStateException.class, () -> h.attachCompleter(new Completer<>()));
        v8.PendingAwait await = new v8.PendingAwait(got::add, (target, ok) -> got.add(ok));
        new DispatchHolder((Object) await, 0).onSuccess("r");
        new DispatchHolder((Object) await, 0).onFailure(new Exception("e"));
        // Success reaches the tracker as true; the failure goes to the Failure callback with its
        // exception intact.
        assertEquals(true, got.get(0));
        assertEquals("e", ((Exception) got.get(1)).getMessage());
        CountDownLatch latch = new CountDownLatch(2);
        new DispatchHolder((Object) latch, 0).onComplete(com.google.android.gms.tasks.Tasks.forResult(null));
        // One completed task counts the latch down once, from 2 to 1.
        assertEquals(1, latch.getCount());
        DispatchHolder set = new DispatchHolder(2);
        set.addContribution("a");
        assertEquals(List.of("a"), set.getPayload());
        // Kind 2 keeps contributions in order and rejects null.
        assertThrows(NullPointerException.class, () -> set.addContribution(null));
    }

    @Test
    public void stateSwapsFollowVersionRules() {
        DispatchHolder h = new DispatchHolder(21);
        // Kind 21 starts at the shared UninitializedState instance.
        assertSame(UninitializedState.b, h.getState());
        DataState v3 = new DataState("a", 3);
        h.updateState(v3);
        h.updateState(new DataState("b", 2));
        // Version 2 is older than the held version 3, so that update is dropped.
        assertSame(v3, h.getState());
        DataState v5 = new DataState("c", 5);
        h.updateState(v5);
        assertSame(v5, h.getState());
        FinalState closed = new FinalState(null, 1);
        DispatchHolder fin = new DispatchHolder((Object) SynchronizedState.b(closed), 0);
        fin.updateState(v5);
        // A FinalState is terminal: even a newer data state leaves it in place.
        assertSame(closed, fin.getState());
        // Updating while a read is pending is treated as a state error.
        assertThrows(IllegalStateException.class, () -> new DispatchHolder((Object) SynchronizedState.b(new ReadPendingState(1)), 0).updateState(v5));
    }

    @Test
    public void batchCollectorDrainsAndHandsOverLeftovers() {
        List<Object> batches = new ArrayList<>(), left = new ArrayList<>();
        Coordinator co = new Coordinator(new c0.LeftoverHandler(left::add), new f0.BatchHandler(batches::add));
        // Collection suspends right away and waits for batch events.
        assertSame(SUSPENDED, Coordinator.collectBatches(co, sink(got)));
        f0.BatchEvent e1 = new f0.BatchEvent(), e2 = new f0.BatchEvent(), e3 = new f0.BatchEvent();
        assertTrue(co.hasPending(e1));
        // Each pending event goes straight to the batch handler while collection runs.
        assertEquals(List.of(e1), batches);
        RuntimeException error = new RuntimeException();
        co.propagateError(error);
        assertFalse(co.hasPending(e2));
        // After an error no more events are accepted, and the collector's continuation resumes
        // with that same error.
        assertSame(error, cause(got.get(0)));

        co = new Coordinator(new c0.LeftoverHandler(left::add), new f0.BatchHandler(batches::add));
        co.hasPending(e2);
        co.hasPending(e3);
        co.propagateError(error);
        // Events offered before collection starts are buffered, and on error they go to the
        // leftover handler in the order they arrived.
        assertEquals(List.of(e2, e3), left);
    }

    static Throwable cause(Object r) {
        return ((kotlin.Result.Failure) r).exception;
    }

    @Test
    public void emitFrameResumesAndNumbersValues() {
        List<Continuation> parked = new ArrayList<>();
        ValueCollector vc = new ValueCollector((v, k) -> { got.add(v); parked.add(k); return SUSPENDED; });
        List<Object> outer = new ArrayList<>();
        Continuation<Object> done = sink(outer);
        // emit stays suspended until the downstream continuation is resumed.
        assertSame(SUSPENDED, vc.emit("a", done));
        parked.get(0).resumeWith(Unit.INSTANCE);
        assertEquals(List.of(Unit.INSTANCE), outer);
        vc.emit("b", done);
        RuntimeException err = new RuntimeException();
        parked.get(1).resumeWith(ResultKt.createFailure(err));
        // A downstream failure is passed unchanged to the outer continuation.
        assertSame(err, cause(outer.get(1)));
        // Each value is paired with a running index starting at 0.
        assertEquals(List.of(new IndexedValue<>(0, "a"), new IndexedValue<>(1, "b")), got);
    }

    @Test
    public void tag3FlowSharesUpstreamValues() throws Exception {
        flows.FlowSource src = (c, k) -> FlowKt.flowOf(new Object[] {1, 2, 3}).collect(c, k);
        d0_2 shared = new d0_2(src, null, null);
        Object list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> FlowKt.toList((kotlinx.coroutines.flow.Flow) shared.e, new ArrayList<>(), k));
        assertEquals(List.of(1, 2, 3), list);
    }
}
