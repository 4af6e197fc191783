/*
 * A config builder that exposes its live mutable options.
 */
package i0;

public interface ConfigBuilder {
    o0.MutableOptionsBundle getMutableConfig();
}
