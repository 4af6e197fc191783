/*
 * Marker for function objects that can be invoked.
 */
package functions;

public interface Invocable {
}
