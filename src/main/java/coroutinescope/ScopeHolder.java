/*
 * The coroutine scope a shared flow runs in.
 */
package coroutinescope;

public interface ScopeHolder {
}
