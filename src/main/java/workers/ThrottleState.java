/*
 * Throttle flag: set while a throttled run is pending, cleared when it ends (TaskRunner kind 2).
 */
package workers;

public final class ThrottleState {
    public boolean pending;
}
