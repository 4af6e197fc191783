/*
 * Robolectric tests of messaging and transport pieces. They cover loading the topic operation
 * queue, the two token-fetch request shapes and the missing-sender failure, cached permission
 * checks, and IPC timeouts. They also cover completion handlers chosen by Dispatcher selector,
 * plus event store maintenance and scheduler factories. The field now is the event store's clock,
 * so stored timestamps can be asserted.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import android.util.Base64;
import androidx.lifecycle.e1_2;
import app.auth.tasks.DispatchTask;
import app.camera.Coordinator;
import bridge.Dispatcher;
import com.google.android.gms.common.api.internal.*;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.FirebaseApp;
import inject.DependencyProvider;
import ipc.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.EventStore;
import transport.BackendContext;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    final Application app = RuntimeEnvironment.getApplication();
    long now = 5;

    @Test
    public void queueSkipsEmptyItems() {
        SharedPreferences prefs = app.getSharedPreferences("q", Context.MODE_PRIVATE);
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        // Entries are separated by commas: the empty entry between ",," and the one after the
        // trailing comma are skipped. An empty string yields an empty deque.
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit();
        assertEquals(Arrays.asList("S!a", "U!b"), new ArrayList<>((ArrayDeque<?>) Coordinator.loadQueue(prefs, pool).store));
        prefs.edit().putString("topic_operation_queue", "").commit();
        assertTrue(((ArrayDeque<?>) Coordinator.loadQueue(prefs, pool).store).isEmpty());
    }

    String token(Coordinator fetcher) throws Exception {
        return (String) Tasks.await(fetcher.fetchToken());
    }

    @Test
    public void fetchTokenTakesRpcOrInstallationPath() throws Exception {
        l1_2 rpc = new l1_2();
        rpc.a = new FirebaseApp(app, "msg", "1:1234:android:ab");
        Coordinator fetcher = new Coordinator(app, (FirebaseApp) rpc.a, () -> Tasks.forResult("fid"), rpc, new w_2(app));
        // The sender "1234" is the second field of the app id. Without the metadata flag, the
        // request bundle carries no installation id and the last argument is false.
        assertEquals(((Bundle) Tasks.await(rpc.r(new Bundle(), "1234", false))).getString("registration_id"), token(fetcher));

        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_installation_id_enabled", true);
        // Setting the manifest flag and installing a gms package with this version code switches
        // the request to include installation_id "fid", with the last argument true.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 261200000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        Bundle data = new Bundle();
        data.putString("installation_id", "fid");
        assertEquals(((Bundle) Tasks.await(rpc.r(data, "1234", true))).getString("registration_id"), token(fetcher));

        rpc.a = new FirebaseApp(app, "msg2", "no-project");
        // An app id without a sender field makes the fetch fail with MISSING_SENDER as the cause.
        assertEquals("MISSING_SENDER", assertThrows(ExecutionException.class, () -> token(fetcher)).getCause().getMessage());
    }

    @Test
    public void permissionChecksAreCached() {
        // Resetting the static f makes c() build a new instance, and later calls return that same
        // object.
        d0_2.f = null;
        d0_2 checks = d0_2.c();
        assertSame(checks, d0_2.c());
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK");
        assertFalse(checks.f(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK");
        // f's first answer, computed while the permissions were denied, is cached: granting them
        // afterwards still yields false. g is first asked after the grant and returns true.
        assertFalse(checks.f(app));
        assertTrue(checks.g(app));
    }

    @Test
    public void ipcTimeoutFailsPendingAndReleasesIdle() {
        ServiceConnection binding = new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) {}
            public void onServiceDisconnected(ComponentName n) {}
        };
        IpcConnection connection = new IpcConnection(app, binding);
        IpcRequest first = new IpcRequest(1), second = new IpcRequest(2);
        connection.pendingRequests.put(1, first);
        connection.pendingRequests.put(2, second);
        new DispatchTask(8, connection, first).run();
        // The timed-out request fails with c0_2. The binding is kept because request 2 is still
        // pending.
        assertTrue(first.result.getTask().getException() instanceof c0_2);
        assertSame(binding, connection.binding);
        new DispatchTask(8, connection, first).run();
        new DispatchTask(8, connection, second).run();
        // The service is unbound only after both pending requests have timed out.
        assertNull(connection.binding);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(binding));

        List<Object> notified = new ArrayList<>();
        l_2 holder = new l_2("listener", "type");
        k_2 notifier = notified::add;
        new DispatchTask(2, holder, notifier).run();
        holder.b = null;
        // Once holder.b is null, running the task notifies nothing, so only one "listener" is
        // recorded.
        new DispatchTask(2, holder, notifier).run();
        assertEquals(Arrays.asList("listener"), notified);
    }

    @Test
    public void completionActions() {
        Task<Object> done = Tasks.forResult(null);
        Intent intent = new Intent();
        PowerManager.WakeLock lock = app.getSystemService(PowerManager.class).newWakeLock(1, "t");
        lock.acquire();
        l0_2.wakeLocks.put(intent, lock);
        new Dispatcher(intent, 2).onComplete(done);
        // The second completion for the same intent finds the lock already released and must not
        // fail.
        new Dispatcher(intent, 2).onComplete(done);
        assertFalse(lock.isHeld());
        n0_2 bind = new n0_2();
        // Selector 3 completes bind.b's task, and selector 4 cancels the scheduled timeout future.
        new Dispatcher(bind, 3).onComplete(done);
        assertTrue(bind.b.getTask().isSuccessful());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = timer.schedule(() -> {}, 1, TimeUnit.HOURS);
        new Dispatcher(timeout, 4).onComplete(done);
        assertTrue(timeout.isCancelled());
        timer.shutdown();
    }

    @Test
    public void eventStoreMaintenanceAndScheduling() {
        EventStore store = new EventStore(app, null, () -> now);
        SQLiteDatabase db = store.getDatabase();
        // Context 1 has two events and one-byte extras. Context 2 has no events and must not be
        // scheduled.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?, 0), (2, 'idle', 1, NULL, 0)", new Object[] {Base64.encodeToString(new byte[] {7}, 0)});
        db.execSQL("INSERT INTO events (context_id, timestamp_ms) VALUES (1, 1), (1, 2)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 3)");
        g4_2 reset = new g4_2(1);
        reset.q = store;
        now = 9;
        // Selector 8 clears the dropped-event counts and stamps the last metrics upload with the
        // clock value 9.
        new Dispatcher(reset, 8).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(9, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        DependencyProvider stores = () -> store;
        d0_2 factory = new d0_2((DependencyProvider) () -> (Executor) Runnable::run, stores, new e1_2(null, 0), stores, 0);
        d0_2 scheduler = (d0_2) factory.get();
        // Each get builds a new scheduler rather than caching one.
        assertNotSame(scheduler, factory.get());
        new Dispatcher(scheduler, 0).execute();
        Map<BackendContext, Integer> scheduled = (Map<BackendContext, Integer>) ((e1_2) scheduler.d).d;
        assertEquals(1, scheduled.size());
        BackendContext context = scheduled.keySet().iterator().next();
        assertEquals("cct", context.backendName);
        // The row stored with 2 comes back as Priority.HIGHEST, and the Base64 extras are decoded
        // back to {7}.
        assertEquals(priorities.Priority.HIGHEST, context.priority);
        assertArrayEquals(new byte[] {7}, context.extras);
        assertEquals(Integer.valueOf(1), scheduled.get(context));

        // The same factory pattern, through Coordinator, builds a DefaultScheduler that holds the
        // event store given by stores.
        Coordinator provider = new Coordinator((DependencyProvider) () -> (Executor) Runnable::run, (DependencyProvider) z4.BackendRegistry::new, new e1_2(null, 0), stores, stores, 0);
        d5.DefaultScheduler built = (d5.DefaultScheduler) provider.get();
        assertNotSame(built, provider.get());
        assertSame(store, built.eventStore);
        store.close();
    }
}
