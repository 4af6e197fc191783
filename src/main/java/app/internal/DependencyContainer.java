/*
 * The component container handed to an InstanceFactory.
 */
package app.internal;

public interface DependencyContainer {
}
