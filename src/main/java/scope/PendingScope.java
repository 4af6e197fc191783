/*
 * A scope waiting to finish; advance moves on to the next step once done is set.
 */
package scope;

public class PendingScope {
    public final Runnable next;
    public boolean done;

    public PendingScope(Runnable next) {
        this.next = next;
    }

    public void advance() {
        if (done) {
            next.run();
        }
    }
}
