/*
 * Tracks one piece of work; advance moves on to the next step once done is set.
 */
package state;

public class StateTracker {
    public final Runnable next;
    public boolean done;

    public StateTracker(Runnable next) {
        this.next = next;
    }

    public void advance() {
        if (done) {
            next.run();
        }
    }
}
