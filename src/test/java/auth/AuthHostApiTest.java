/*
 * Checks two dispatch paths. A Dispatcher wraps a host API handler and writes one reply list per
 * incoming message. A DispatchTask passes only the first queued PendingItem of a request to its
 * notice callback.
 */
package auth;

import static org.junit.Assert.assertEquals;

import app.auth.tasks.DispatchTask;
import authcore.PendingItem;
import bridge.Dispatcher;
import com.google.android.gms.internal.firebase_auth_api.*;
import io.flutter.plugins.firebase.auth.GenerateInterfaces;
import io.flutter.plugins.firebase.auth.MultiFactoResolverHostApi;
import java.util.*;
import org.junit.Test;

public class AuthHostApiTest {
    @Test
    public void hostApiMessagesAreAnsweredOnTheReply() {
        List<Object> replies = new ArrayList<>();
        new Dispatcher((GenerateInterfaces) args -> "hi " + args.get(0), 14).onMessage(Arrays.asList("a"), replies::add);
        new Dispatcher((GenerateInterfaces) args -> { throw new IllegalStateException("bad"); }, 14).onMessage(null, replies::add);
        new Dispatcher((MultiFactoResolverHostApi) (args, done) -> done.accept(args.size(), null), 15).onMessage(Arrays.asList(1, 2), replies::add);
        // A thrown exception becomes a three-element reply: the exception's simple class name, its
        // message and the string "null". The callback-style handler given [1, 2] answers through
        // done with the size, 2.
        assertEquals(Arrays.asList(Arrays.asList("hi a"), Arrays.asList("IllegalStateException", "bad", "null"), Arrays.asList(2)), replies);
    }

    @Test
    public void onlyTheFirstPendingItemIsHandedOver() {
        u2_2 request = new u2_2() {};
        List<PendingItem> got = new ArrayList<>();
        t2_2 notice = new t2_2() {
            @Override public void l(PendingItem item) { got.add(item); }
        };
        // This first run happens while request.h is still empty, so notice must not be called. The
        // second run, with two items queued, hands over only the first one.
        new DispatchTask(3, notice, new c1_2(request)).run();
        PendingItem first = new PendingItem();
        request.h.add(first);
        request.h.add(new PendingItem());
        new DispatchTask(3, notice, new c1_2(request)).run();
        assertEquals(Arrays.asList(first), got);
    }
}
