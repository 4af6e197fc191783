/*
 * Collects the parts of a BackendContext; the backend name is required, the priority defaults
 * to DEFAULT and extras may stay null.
 */
package builders;

import priorities.Priority;

import transport.BackendContext;

public final class ContextBuilder {
    public String backendName;
    public Priority priority = Priority.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public BackendContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName, priority");
        }
        return new BackendContext(backendName, priority, extras);
    }
}
