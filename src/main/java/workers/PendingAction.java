/*
 * An action deferred until a posted TaskRunner (kind 1) performs it.
 */
package workers;

public final class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
