/*
 * Lifecycle of a loader task.
 */
package loader;

public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
