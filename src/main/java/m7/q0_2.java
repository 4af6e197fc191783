/*
 * Per-app component holding the App Check provider (b) and the heartbeat provider (c) that the
 * request header builder reads.
 */
package m7;

import inject.DependencyProvider;

public final class q0_2 {
    public final DependencyProvider b;
    public final DependencyProvider c;

    public q0_2(DependencyProvider appCheck, DependencyProvider heartbeat) {
        this.b = appCheck;
        this.c = heartbeat;
    }
}
