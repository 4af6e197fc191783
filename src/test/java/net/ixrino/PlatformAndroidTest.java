/*
 * Exercises assorted platform glue under Robolectric. It runs dispatch tasks and task runners
 * against small hand-built targets and records what reaches them in one shared log list. The tests
 * cover typeface and biometric delivery, loader completion and cancellation, activity lifecycle
 * callbacks and recreation, an action-mode callback adapter, an emoji metadata index built from a
 * hand-packed buffer, a native library path with gated logging, and committing IME content. Each
 * test checks log in order, so the order of calls within a test is part of what it asserts.
 */
package net.ixrino;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.ActivityCallbacks;
import actionmode.*;
import android.app.*;
import android.content.ClipDescription;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.view.*;
import app.auth.tasks.DispatchTask;
import biometric.*;
import bridge.Dispatcher;
import com.google.firebase.messaging.d0_2;
import content.AsyncLoader;
import emoji.MetadataNode;
import flatbuffer.MetadataListTable;
import fonts.TypefaceDelivery;
import input.ContentInfo;
import inputcompat.ContentInfoDelegate;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.*;
import java.util.*;
import loader.*;
import menusupport.MenuItemModel;
import menuwrap.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import widget.TextInputView;

@RunWith(RobolectricTestRunner.class)
public class PlatformAndroidTest {
    /**
     * Starts empty for each test, because JUnit creates a new instance per test method.
     */
    final List<Object> log = new ArrayList<>();

    /**
     * Logs only creation and destruction, so the lifecycle test can check the order of those two
     * events.
     */
    class Cb extends ActivityCallbacks {
        public void onActivityCreated(Activity a, Bundle b) { log.add("created"); }
        public void onActivityStarted(Activity a) {}
        public void onActivityResumed(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        public void onActivityDestroyed(Activity a) { log.add("destroyed"); }
    }

    @Test
    public void typefaceAndBiometricDelivery() {
        // Kind 4 hands the typeface to the receiver, which here appends it to log.
        new DispatchTask(4, new TypefaceDelivery((widget.TypefaceReceiver) log::add), Typeface.DEFAULT).run();
        PromptViewModel model = new PromptViewModel();
        AuthResult result = new AuthResult();
        new DispatchTask(9, result, new PromptRunner(model)).run();
        // Running with a fresh model must leave a callback in place; the test then swaps in its
        // own, so the second run's success is logged.
        assertNotNull(model.callback);
        model.callback = new DefaultAuthCallback() {
            public void onAuthenticationSucceeded(AuthResult r) { log.add(r); }
        };
        new DispatchTask(9, result, new PromptRunner(model)).run();
        // The log must hold the typeface and then the very AuthResult that was dispatched.
        assertEquals(List.of(Typeface.DEFAULT, result), log);
    }

    @Test
    public void loaderCompletion() {
        AsyncLoader loader = new AsyncLoader();
        // Observers of this holder run on setValue, and postValue defers that to the main looper,
        // hence the idle before the final check.
        loader.liveData = new androidx.lifecycle.d0_2();
        loader.liveData.observers.add(log::add);
        // Runnable::run makes the executor run tasks on the calling thread.
        LoadTask current = new LoadTask(loader, () -> "x", Runnable::run);
        loader.task = current;
        // Delivering to the loader's current task must clear loader.task and mark the task
        // FINISHED.
        new DispatchTask(5, "data", current).run();
        assertNull(loader.task);
        assertEquals(TaskStatus.FINISHED, current.status);
        LoadTask old = new LoadTask(loader, () -> "x", Runnable::run);
        // This task is neither current nor cancelling, so "superseded" must never reach observers.
        new DispatchTask(5, "superseded", old).run();
        old.cancelled.set(true);
        loader.cancellingTask = old;
        LoadTask next = new LoadTask(loader, () -> "next", Runnable::run);
        loader.pendingTask = next;
        // With old cancelled and recorded as the cancelling task, its completion must promote the
        // pending task to current; "cancelled" itself is not observed.
        new DispatchTask(5, "cancelled", old).run();
        assertSame(next, loader.task);
        shadowOf(Looper.getMainLooper()).idle();
        // Only "data" and the promoted task's "next" reach observers, in that order.
        assertEquals(List.of("data", "next"), log);
        assertEquals(TaskStatus.FINISHED, old.status);
    }

    @Test
    public void lifecycleUnregisterAndRecreate() throws Exception {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        Application app = RuntimeEnvironment.getApplication();
        Cb cb = new Cb();
        app.registerActivityLifecycleCallbacks(cb);
        new TaskRunner(finishing, 4).run();
        new TaskRunner(live, 4).run();
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchTask(11, app, cb).run();
        Robolectric.buildActivity(Activity.class).setup();
        // Across the two runners, the kind-11 dispatch and the new activity, the log must end as
        // exactly one destroyed followed by one created.
        assertEquals(List.of("destroyed", "created"), log);
        // Below API 28 the stop is posted on the recreated instance's pause, not another's.
        recreation.RecreationCallbacks watch = new recreation.RecreationCallbacks(live);
        // The token is read from the live activity through the helper's reflective field, so the
        // callbacks can match that instance.
        watch.token = recreation.RecreationHelper.tokenField.get(live);
        watch.onActivityDestroyed(live);
        watch.onActivityPaused(finishing);
        // A pause from a different activity must leave stopPosted false; only the pause of the
        // activity holding the stored token sets it.
        assertFalse(watch.stopPosted);
        watch.onActivityPaused(live);
        assertTrue(watch.stopPosted);
    }

    /**
     * Every method is a no-op or returns null; the adapter test needs only distinct instances.
     */
    static class Mode extends ActionModeBase {
        public void setTitle(CharSequence t) {}
        public void setTitle(int t) {}
        public void setSubtitle(CharSequence t) {}
        public void setSubtitle(int t) {}
        public void setCustomView(View v) {}
        public void invalidate() {}
        public void finish() {}
        public Menu getMenu() { return null; }
        public CharSequence getTitle() { return null; }
        public CharSequence getSubtitle() { return null; }
        public View getCustomView() { return null; }
        public MenuInflater getMenuInflater() { return null; }
    }

    /**
     * hashCode is a constant and equals is identity, so proxies act as keys by instance; getItemId
     * answers 7, which the test callback treats as handled, and any other method returns null.
     */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> switch (m.getName()) {
            case "hashCode" -> 1;
            case "equals" -> p == a[0];
            case "getItemId" -> 7;
            default -> null;
        });
    }

    @Test
    public void actionModeAdapter() {
        d0_2 adapter = new d0_2(RuntimeEnvironment.getApplication(), new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { log.add(m); log.add(menu); return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
            // Returns true only for item id 7, which every proxy item reports.
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { log.add(m); return item.getItemId() == 7; }
            public void onDestroyActionMode(ActionMode m) {}
        });
        Mode mode = new Mode();
        MenuModel menu = proxy(MenuModel.class);
        assertTrue(adapter.o(mode, menu));
        assertTrue(adapter.o(mode, menu));
        assertTrue(adapter.i(mode, proxy(MenuItemModel.class)));
        adapter.i(new Mode(), proxy(MenuItemModel.class));
        // Log positions follow the callback's own adds: 0 and 1 from the first onCreateActionMode,
        // 2 and 3 from the second, 4 from the click with the same Mode, 5 from the click with a
        // new Mode. The same-instance checks require wrappers to be reused per mode and per menu,
        // and a new Mode to get a new wrapper.
        assertSame(mode, ((ActionModeWrapper) log.get(0)).mode);
        assertSame(menu, ((MenuWrapper) log.get(1)).menu);
        assertSame(log.get(0), log.get(2));
        assertSame(log.get(1), log.get(3));
        assertSame(log.get(0), log.get(4));
        assertNotSame(log.get(0), log.get(5));
    }

    // Emoji metadata: a root list table (field 6: entries), each entry with code point (field 4)
    // and code point sequence (field 16).
    static MetadataListTable metadata(int[]... entries) {
        // Values are written at absolute offsets, so the buffer's position never moves and the
        // table reads it from index 0.
        ByteBuffer b = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 32);
        int q = 4;
        for (int v : new int[] {8, 8, 0, 4, 18, 12, 4, 0, 0, 0, 0, 0, 8}) b.putShort((q += 2) - 2, (short) v);
        b.putInt(32, 28).putInt(36, 4).putInt(40, entries.length);
        // Entry bodies begin after one 4-byte slot per entry following byte 44; with two entries
        // the first body starts at 52.
        int p = 44 + 4 * entries.length;
        for (int i = 0; i < entries.length; i++) {
            // Each slot stores the forward distance from itself to its entry's body.
            b.putInt(44 + 4 * i, p - 44 - 4 * i).putInt(p, p - 12).putInt(p + 4, entries[i][0]).putInt(p + 8, 4);
            // The first int of each array is the entry's code point; the remaining ints form its
            // sequence, preceded by their count.
            b.putInt(p + 12, entries[i].length - 1);
            for (int j = 1; j < entries[i].length; j++) b.putInt(p + 12 + 4 * j, entries[i][j]);
            // An entry of n ints takes 16 + 4n bytes: {0x1F600, 0x1F600} takes 24, so the next
            // body starts at 76.
            p += 16 + 4 * entries[i].length;
        }
        return new MetadataListTable(b);
    }

    @Test
    public void emojiMetadataIndex() {
        d0_2 index = new d0_2(Typeface.DEFAULT, metadata(new int[] {0x1F600, 0x1F600}, new int[] {0x23, 0x23, 0x20E3}));
        assertEquals("\uD83D\uDE00#\0", new String((char[]) index.c));
        MetadataNode root = (MetadataNode) index.d;
        assertEquals(0, root.children.get(0x1F600).entry.index);
        assertNull(root.children.get(0x23).entry);
        // The two-code-point sequence creates an intermediate node with no entry of its own and
        // puts entry 1 one level down.
        assertEquals(1, root.children.get(0x23).children.get(0x20E3).entry.index);
        // An entry given only a code point has an empty sequence, which must make the constructor
        // throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new d0_2(Typeface.DEFAULT, metadata(new int[] {0x23})));
    }

    @Test
    public void nativeLibraryPathAndLog() {
        d0_2 loader = new d0_2(24);
        File path = loader.d(RuntimeEnvironment.getApplication());
        // The returned file must sit directly inside the app's private "lib" directory.
        assertEquals(RuntimeEnvironment.getApplication().getDir("lib", 0), path.getParentFile());
        assertTrue(path.getName().contains("flutter"));
        loader.h("skipped %d", 1);
        loader.e = new diagnostics.DiagnosticsSink() {};
        loader.h("loaded %s in %.1f ms", "flutter", 1.5);
        // Only the message sent after the diagnostics sink is assigned may appear under the
        // FlutterJNI tag, with its arguments formatted into the text.
        assertEquals("loaded flutter in 1.5 ms", ShadowLog.getLogsForTag("FlutterJNI").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("FlutterJNI").size());
    }

    @Test
    public void imeContentCommit() {
        TextInputView view = new TextInputView(RuntimeEnvironment.getApplication());
        // The listener accepts only image types and appends each payload it receives to log.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, c) -> { log.add(c); return null; });
        Uri uri = Uri.parse("content://images/1");
        // A one-element array, so the anonymous delegate can see changes made later in the test.
        boolean[] denied = {false};
        ContentInfo content = new ContentInfo(new ContentInfoDelegate() {
            public void requestPermission() { if (denied[0]) throw new SecurityException(); }
            public Object unwrap() { return uri; }
            public ClipDescription getDescription() { return new ClipDescription("gif", new String[] {"image/gif"}); }
            public Uri getContentUri() { return uri; }
            public Uri getLinkUri() { return null; }
        });
        Dispatcher dispatcher = new Dispatcher(view, 0);
        Bundle extras = new Bundle();
        // Flag 1 is InputConnection's read-permission grant flag. With it, the commit succeeds,
        // the clip carries the content uri, and the extras carry the unwrapped object, here the
        // same uri, under the AndroidX key.
        assertTrue(dispatcher.commitContent(content, 1, extras));
        android.view.ContentInfo received = (android.view.ContentInfo) log.get(0);
        assertEquals(uri, received.getClip().getItemAt(0).getUri());
        assertEquals(uri, received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        denied[0] = true;
        // Once permission is refused, a commit that asks for it fails, while flag 0 still
        // succeeds, and null extras give a payload with null extras.
        assertFalse(dispatcher.commitContent(content, 1, null));
        assertTrue(dispatcher.commitContent(content, 0, null));
        assertNull(((android.view.ContentInfo) log.get(1)).getExtras());
        // A view with no content listener makes the commit return false.
        assertFalse(new Dispatcher(new TextInputView(RuntimeEnvironment.getApplication()), 0).commitContent(content, 0, null));
    }
}
