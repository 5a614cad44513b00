package components;

import events.Publisher;

/**
 * The publisher handed to a component that declared no events it may publish: any publish is
 * refused.
 */
public final class RestrictedEventPublisher implements Publisher {
    @Override
    public final void publish(Object event) {
        throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
    }
}
