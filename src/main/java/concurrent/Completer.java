/*
 * The write side of a CompleterFuture: a resolver gets one to finish the future later from a
 * callback. The first outcome wins; later ones are ignored.
 */
package concurrent;

public class Completer<T> {
    // Null once the completer has finished.
    public volatile CompleterFuture<T> future = new CompleterFuture<>();

    public boolean set(T value) {
        CompleterFuture<T> done = finish();
        return done != null && done.complete(value);
    }

    public boolean setException(Throwable failure) {
        CompleterFuture<T> done = finish();
        return done != null && done.completeExceptionally(failure);
    }

    public boolean setCancelled() {
        CompleterFuture<T> done = finish();
        return done != null && done.cancel(false);
    }

    private synchronized CompleterFuture<T> finish() {
        CompleterFuture<T> done = future;
        future = null;
        return done;
    }
}
