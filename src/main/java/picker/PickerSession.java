/*
 * A picker UI launch; its listener hears when the launch fails.
 */
package picker;

import selector.SelectorSession;

public class PickerSession {
    private final SelectorSession.Listener listener;

    public PickerSession(SelectorSession.Listener listener) {
        this.listener = listener;
    }

    public SelectorSession.Listener listener() {
        return listener;
    }
}
