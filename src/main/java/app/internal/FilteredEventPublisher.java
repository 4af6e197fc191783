/*
 * Forwards events to a delegate publisher only when its allowed set contains the event's type,
 * and otherwise throws.
 */
package app.internal;

import java.util.Set;

public final class FilteredEventPublisher implements eventbus.EventPublisher {
    public final Set allowed;
    public final eventbus.EventPublisher delegate;

    public FilteredEventPublisher(Set set, eventbus.EventPublisher publisher) {
        this.allowed = set;
        this.delegate = publisher;
    }

    @Override // eventbus.EventPublisher
    public final void publish(eventbus.Event event) {
        if (this.allowed.contains(event.type)) {
            this.delegate.publish(event);
        } else {
            // The exception message holds the prefix, then the event's string form, then a period.
            ComponentFactory.throwWithOperands(event, ".", "Attempting to publish an undeclared event ");
        }
    }
}
