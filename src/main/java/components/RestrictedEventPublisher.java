package components;

import events.Publisher;
import java.util.Set;

/**
 * The publisher handed to a component: events of the types it declared go on to the real
 * publisher, any other publish is refused.
 */
public final class RestrictedEventPublisher implements Publisher {
    private final Set allowedEvents;
    private final Publisher delegate;

    public RestrictedEventPublisher(Set allowedEvents, Publisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    @Override
    public final void publish(Object event) {
        // Only an exact class match passes, so a subclass of a declared event type is refused too.
        // A null event throws NullPointerException here.
        if (!this.allowedEvents.contains(event.getClass())) {
            throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
        }
        this.delegate.publish(event);
    }
}
