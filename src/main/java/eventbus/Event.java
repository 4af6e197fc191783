/*
 * An event published on the event bus, with the type it is published under.
 */
package eventbus;

public class Event {
    public final Class type;

    public Event(Class type) {
        this.type = type;
    }
}
