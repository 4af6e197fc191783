/*
 * Work run inside the event store's critical section.
 */
package scheduling;

public interface GuardedWork {
    Object execute();
}
