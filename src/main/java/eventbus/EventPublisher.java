/*
 * Delivers events to their subscribers.
 */
package eventbus;

public interface EventPublisher {
    void publish(Event event);
}
