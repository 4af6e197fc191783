/*
 * A provider whose get() builds a new instance on every call.
 */
package inject;

public interface DependencyFactory extends DependencyProvider {
}
