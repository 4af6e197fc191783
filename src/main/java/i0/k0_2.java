/*
 * A config builder that exposes its live mutable options.
 */
package i0;

public interface k0_2 {
    o0.s1_2 getMutableConfig();
}
