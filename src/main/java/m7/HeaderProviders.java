/*
 * Per-app component holding the App Check provider (b) and the heartbeat provider (c) that the
 * request header builder reads.
 */
package m7;

import inject.DependencyProvider;

public final class HeaderProviders {
    public final DependencyProvider b;
    public final DependencyProvider c;

    public HeaderProviders(DependencyProvider appCheck, DependencyProvider heartbeat) {
        this.b = appCheck;
        this.c = heartbeat;
    }
}
