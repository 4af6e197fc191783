/*
 * Receives a no-argument "done" signal.
 */
package events;

public interface SignalHandler {
    void k();
}
