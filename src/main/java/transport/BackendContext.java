/*
 * One transport context: the backend its events go to, their priority and optional extras.
 */
package transport;

import builders.ContextBuilder;

import priorities.Priority;

public final class BackendContext {
    public final String backendName;
    public final Priority priority;
    // May be null.
    public final byte[] extras;

    public BackendContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
