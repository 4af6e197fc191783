/*
 * The event type a filtered publisher must have declared before it may publish.
 */
package eventtypes;

public class DeclaredEvent {
}
