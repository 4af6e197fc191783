/*
 * Checks DispatchHolder's scope stack and its location-result callbacks. fail() reduces each scope
 * check to null on success or to the IOException message, and Long.MIN_VALUE selects the
 * closed-stack check. The scope test pushes straight onto the holder's payload deque. The location
 * test wires an e_2 handler to a client that holds one registered listener, then follows the
 * error, enrichment and unregistration paths.
 */
package app.camera.dispatch;

import static org.junit.Assert.*;

import android.location.Location;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.location.LocationResult;

import geo.ErrorCodes;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p4.e_2;

@RunWith(RobolectricTestRunner.class)
public class DataDispatchHolderTest {
    /**
     * Long.MIN_VALUE selects checkScopeClosed; any other value is checked with checkScope.
     */
    static String fail(DispatchHolder h, long scope) {
        try {
            if (scope == Long.MIN_VALUE) h.checkScopeClosed(); else h.checkScope(scope);
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    @Test
    public void scopeStack() {
        DispatchHolder h = new DispatchHolder(0);
        // The payload is the deque behind the scope stack, so pushing onto it changes what
        // getCurrentScope reports.
        ArrayDeque<Object> stack = (ArrayDeque<Object>) h.getPayload();
        assertEquals(0L, h.getCurrentScope());
        assertNull(fail(h, Long.MIN_VALUE));
        assertNull(fail(h, 0));
        stack.push(3L);
        assertEquals(3L, h.getCurrentScope());
        assertNull(fail(h, 3));
        // With a non-negative scope on top, any expected scope passes; a negative top must equal
        // the scope being checked.
        assertNull(fail(h, 7));
        // A non-empty stack fails the closed check, and the message reports its size and top
        // scope.
        assertEquals("data item not completed, stackSize: 1 scope: 3", fail(h, Long.MIN_VALUE));
        stack.push(-1L);
        assertEquals("expected non-string scope or scope 7 but found -1", fail(h, 7));
        stack.push(-2L);
        assertEquals("expected non-string scope or scope 7 but found -2", fail(h, 7));
        // With -2 on top, a check for exactly -2 passes.
        assertNull(fail(h, -2));
    }

    static Location at(double lat) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        return l;
    }

    @Test
    public void locationResults() {
        List<Object> seen = new ArrayList<>();
        p6.LocationClient client = new p6.LocationClient();
        Object listener = new Object();
        client.a.put(new j(listener, "e_2"), listener);
        e_2.Client c = new e_2.Client(listener, client, loc -> seen.add("enrich " + loc.getLatitude()));
        e_2 handler = new e_2(new e_2.Settings(true), c);
        c.g = seen::add;
        Location last = at(2);
        DispatchHolder h = new DispatchHolder(new LocationResult(List.of(at(1), last)), 5);

        // Before c.h is set, the result is reported through c.g as errorWhileAcquiringPosition,
        // and the listener is removed from client.a.
        h.onLocationResult(handler);
        assertEquals(List.of(ErrorCodes.errorWhileAcquiringPosition), seen);
        assertTrue(client.a.isEmpty());

        seen.clear();
        c.h = loc -> seen.add(loc);
        // With c.h set, only the last location, latitude 2, is enriched and delivered; the empty
        // result that follows adds nothing.
        h.onLocationResult(handler);
        new DispatchHolder(new LocationResult(List.of()), 5).onLocationResult(handler);
        assertEquals(List.of("enrich 2.0", last), seen);
        // The delivered location carries the geolocator_use_mslAltitude extra, set to true.
        assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));

        l_2 holder = new l_2(listener, "e_2");
        client.a.put(holder.b, listener);
        p6.ListenerRegistration.State state = new p6.ListenerRegistration.State(holder, client);
        // With a ListenerRegistration payload, the call clears state.a and removes the listener
        // from client.a.
        new DispatchHolder(new p6.ListenerRegistration(state), 0).onLocationResult(null);
        assertFalse(state.a);
        assertTrue(client.a.isEmpty());
    }
}
