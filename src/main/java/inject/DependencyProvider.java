/*
 * A dependency resolved when asked for.
 */
package inject;

public interface DependencyProvider {
    Object get();
}
