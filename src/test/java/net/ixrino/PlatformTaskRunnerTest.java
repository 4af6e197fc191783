/*
 * Runs TaskRunner against plain targets, one kind per case, and checks the effects through the
 * shared log or the targets' own fields. No test runner is declared, so these run as plain JUnit
 * without Robolectric.
 */
package net.ixrino;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import picker.PickerSession;
import scope.ClosableScope;
import scope.PendingScope;
import selector.SelectorSession;
import state.StateTracker;
import stream.EventEmitter;
import workers.PendingAction;
import workers.ThrottleState;

public class PlatformTaskRunnerTest {
    final List<Object> log = new ArrayList<>();

    void run(Object target, int kind) {
        new TaskRunner(target, kind).run();
    }

    @Test
    public void actionsFlagsAndScopes() {
        run(new PendingAction(() -> log.add("acted")), 1);
        ThrottleState throttle = new ThrottleState();
        throttle.pending = true;
        run(throttle, 2);
        // Kind 2 must clear the pending flag.
        assertFalse(throttle.pending);
        ClosableScope scope = new ClosableScope();
        scope.closeActions.add(() -> log.add("closed"));
        run(scope, 8);
        // Running close twice logs "closed" only once, so close actions must not run a second
        // time.
        run(scope, 8);
        run(new PendingScope(() -> log.add("scope")), 9);
        run(new StateTracker(() -> log.add("tracker")), 11);
        assertEquals(List.of("acted", "closed", "scope", "tracker"), log);
    }

    @Test
    public void launchFailuresReachListeners() {
        SelectorSession.Listener listener = e -> log.add(e.getMessage());
        run(new SelectorSession(listener), 3);
        run(new PickerSession(listener), 5);
        // Both launches must fail and report through the listener; only the second message is
        // checked by prefix.
        assertEquals(2, log.size());
        assertTrue(((String) log.get(1)).startsWith("Failed to launch the selector UI"));
    }

    @Test
    public void latestValueOnlyWhileListening() {
        EventEmitter emitter = new EventEmitter();
        emitter.latestValue = "v1";
        // With no sink, the latest value is dropped; after a sink is set, the same kind delivers
        // it exactly once.
        run(emitter, 6);
        emitter.sink = log::add;
        run(emitter, 6);
        assertEquals(List.of("v1"), log);
    }
}
