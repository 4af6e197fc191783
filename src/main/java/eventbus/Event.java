/*
 * An event published on the event bus.
 */
package eventbus;

public class Event {
}
