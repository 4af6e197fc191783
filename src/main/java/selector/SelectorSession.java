/*
 * A selector UI launch; its listener hears when the launch fails.
 */
package selector;

import credentials.LaunchException;

public class SelectorSession {
    public interface Listener {
        void onError(LaunchException error);
    }

    private final Listener listener;

    public SelectorSession(Listener listener) {
        this.listener = listener;
    }

    public Listener listener() {
        return listener;
    }
}
