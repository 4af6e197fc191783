/*
 * Connects a fresh Completer to an async source when a completer-backed future is built.
 */
package concurrent;

public interface Resolver<T> {
    // Returns a debug label for the future.
    Object attachCompleter(Completer<T> completer);
}
