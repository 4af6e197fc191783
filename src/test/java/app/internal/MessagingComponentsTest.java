/*
 * Covers component creation and small helpers: what ComponentFactory builds for each kind,
 * filtering of published events, the library user-agent string, and Coordinator.exceptionOf.
 * Components draw their dependencies from an l1_2 container whose components map the tests fill by
 * hand.
 */
package app.internal;

import static org.junit.Assert.*;

import android.content.Context;
import app.camera.Coordinator;
import app.version.LibraryVersion;
import app.version.VersionRegistry;
import app.version.VersionStore;
import bridge.Dispatcher;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class MessagingComponentsTest {
    /**
     * Builds the component for kind through ComponentFactory, checks that its context came from
     * the container's Context entry, and returns the registrar's variant.
     */
    static int variant(int kind, l1_2 container) {
        TransportRegistrar factory = (TransportRegistrar) new ComponentFactory(kind).create(container);
        assertEquals("ctx", factory.context);
        return factory.variant;
    }

    @Test
    public void componentsAreBuiltPerKind() {
        l1_2 container = new l1_2();
        container.components.put(Context.class, "ctx");
        // Kind 8 hands back the very object held in ExecutorsRegistrar.a, not a new one.
        assertSame(ExecutorsRegistrar.a.get(), new ComponentFactory(8).create(container));
        assertSame(dispatch.DefaultExecutor.INSTANCE, new ComponentFactory(11).create(container));
        // Kind 13 records 13 as its variant, while kind 12 records 0.
        assertEquals(13, variant(13, container));
        assertEquals(0, variant(12, container));
        // Kind 12 casts its container to l1_2, so any other DependencyContainer fails.
        assertThrows(ClassCastException.class, () -> new ComponentFactory(12).create(new DependencyContainer() {}));
        // A Dispatcher built with 5 returns the object it was given.
        assertSame("stored", new Dispatcher("stored", 5).create(container));
    }

    @Test
    public void publishesOnlyDeclaredEvents() {
        List<eventbus.Event> got = new ArrayList<>();
        eventbus.Event event = new eventbus.Event(String.class);
        new FilteredEventPublisher(Collections.singleton(String.class), got::add).publish(event);
        assertEquals(Arrays.asList(event), got);
        // An event type missing from the declared set throws, and got keeps only the one event
        // published earlier.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new FilteredEventPublisher(Collections.singleton(Integer.class), got::add).publish(event));
        assertEquals("Attempting to publish an undeclared event " + event + ".", e.getMessage());
        assertEquals(1, got.size());
    }

    @Test
    public void userAgentListsLibraries() {
        LibraryVersion v = new LibraryVersion("a", "1");
        // Versions with equal name and version have equal hash codes, and versions that differ are
        // unequal.
        assertEquals(v.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(v, new LibraryVersion("a", "2"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", v.toString());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
        VersionStore store = new VersionStore();
        VersionRegistry registry = new VersionRegistry(new LinkedHashSet<>(Arrays.asList(v, new LibraryVersion("b", "2"))), store);
        // Entries are joined as name/version, separated by spaces, in set order.
        assertEquals("a/1 b/2", registry.getUserAgent());
        store.versions.add(new LibraryVersion("c", "3"));
        // The registry reads the store on every call, so a version added later appears at the end.
        assertEquals("a/1 b/2 c/3", registry.getUserAgent());
    }

    @Test
    public void exceptionOfTask() {
        IllegalStateException failure = new IllegalStateException();
        // A failed task yields its own exception.
        assertSame(failure, Coordinator.exceptionOf(Tasks.forException(failure)));
        Exception none = Coordinator.exceptionOf(Tasks.forResult(1));
        // A successful task has no exception, so exceptionOf builds one: an ExecutionException
        // whose cause says "Unexpected Error".
        assertTrue(none instanceof ExecutionException);
        assertEquals("Unexpected Error", none.getCause().getMessage());
    }
}
