/*
 * Checks three Dispatcher roles. It creates instances reflectively, either through a Constructor
 * (selector 20) or, for a Class with selector 0, without running any constructor. It turns a
 * location settings task into a MethodChannel reply. It forwards sign-in successes to the result
 * callbacks stored on b_2 and c_2.
 */
package bridge;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Tasks;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlesignin.b_2;
import io.flutter.plugins.googlesignin.c_2;

import java.util.ArrayList;
import java.util.List;

import location.ServiceStatusRequest;

import org.junit.Test;

import settings.SettingsResponse;
import settings.SettingsStates;

public class DataDispatcherTest {
    /**
     * Records each reply as text, so the order and kind of calls can be compared: "ok <result>"
     * for success, "code: message" for error and "none" for notImplemented.
     */
    static final class Rec implements MethodChannel.Result {
        final List<String> got = new ArrayList<>();
        public void success(Object r) { got.add("ok " + r); }
        public void error(String c, String m, Object d) { got.add(c + ": " + m); }
        public void notImplemented() { got.add("none"); }
    }

    public static class Plain { public int n = 7; }
    public static class Bad { public Bad() { throw new IllegalStateException("boom"); } }
    public abstract static class Abs { public Abs() {} }
    static class Hidden { private Hidden() {} }
    static class NoDefault { final int n; NoDefault(int n) { this.n = n; } }

    /**
     * Builds a constructor-backed Dispatcher for c's no-arg constructor and returns the
     * RuntimeException that createInstance throws. It fails with AssertionError if nothing is
     * thrown.
     */
    static RuntimeException fail20(Class<?> c) throws Exception {
        try {
            new Dispatcher(c.getDeclaredConstructor(), 20).createInstance();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError("no throw");
    }

    @Test
    public void createInstanceByConstructorOrAllocation() throws Exception {
        assertEquals(7, ((Plain) new Dispatcher(Plain.class.getConstructor(), 20).createInstance()).n);
        RuntimeException e = fail20(Bad.class);
        assertEquals("Failed to invoke constructor '" + Bad.class.getName() + "()' with no args", e.getMessage());
        assertEquals("boom", e.getCause().getMessage());
        // Reflective failures are wrapped in a RuntimeException that keeps the original as cause:
        // InstantiationException for an abstract class and IllegalAccessException for a private
        // constructor.
        assertTrue(fail20(Abs.class).getCause() instanceof InstantiationException);
        assertTrue(fail20(Hidden.class).getCause() instanceof IllegalAccessException);

        // NoDefault has no no-arg constructor, yet an instance comes back with n at 0. This shows
        // the object is allocated without running its constructor.
        Object made = new Dispatcher(NoDefault.class, 0).createInstance();
        assertEquals(0, ((NoDefault) made).n);
        try {
            // An interface cannot be allocated this way, so the error message names the interface
            // type.
            new Dispatcher(Runnable.class, 0).createInstance();
            fail();
        } catch (RuntimeException x) {
            assertTrue(x.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
        }
    }

    @Test
    public void locationServiceStatus() {
        Rec r = new Rec();
        Dispatcher d = new Dispatcher(new ServiceStatusRequest(r), 0);
        // Expected mapping, traced in order: a failed task and a null result both give the
        // LOCATION_SERVICES_DISABLED error. A response without states gives false, and both flags
        // false gives false. Either flag set to true gives true.
        d.onComplete(Tasks.forException(new Exception("no settings")));
        d.onComplete(Tasks.forResult(null));
        d.onComplete(Tasks.forResult(new SettingsResponse(null)));
        d.onComplete(Tasks.forResult(new SettingsResponse(new SettingsStates(false, false))));
        d.onComplete(Tasks.forResult(new SettingsResponse(new SettingsStates(false, true))));
        d.onComplete(Tasks.forResult(new SettingsResponse(new SettingsStates(true, false))));
        String off = "LOCATION_SERVICES_DISABLED: Location services are disabled on this device.";
        assertEquals(List.of(off, off, "ok false", "ok false", "ok true", "ok true"), r.got);
    }

    @Test
    public void signInResultsReachThePendingCall() {
        Rec a = new Rec(), b = new Rec(), c = new Rec();
        b_2 two = new b_2();
        two.a = a;
        two.b = b;
        c_2 one = new c_2();
        one.a = c;
        // Selector 16 answers b_2.a and selector 17 answers b_2.b. Selector 18 answers c_2.a and
        // passes a null result through as "ok null".
        new Dispatcher(two, 16).onSuccess("account");
        new Dispatcher(two, 17).onSuccess("token");
        new Dispatcher(one, 18).onSuccess(null);
        assertEquals(List.of("ok account"), a.got);
        assertEquals(List.of("ok token"), b.got);
        assertEquals(List.of("ok null"), c.got);
    }
}
