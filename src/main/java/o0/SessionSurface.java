/*
 * A surface that a capture session outputs to.
 */
package o0;

public class SessionSurface {
}
