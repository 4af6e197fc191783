/*
 * A pending await: a receives a failure, c is told when its target completed.
 */
package v8;

public final class PendingAwait {
    public final Failure a;
    public final Tracker c;

    public PendingAwait(Failure a, Tracker c) {
        this.a = a;
        this.c = c;
    }

    public interface Failure {
        void e(Exception error);
    }

    public interface Tracker {
        void z(Object target, boolean success);
    }
}
