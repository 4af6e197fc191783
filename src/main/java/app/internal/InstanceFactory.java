/*
 * Builds one component instance from the component container.
 */
package app.internal;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
