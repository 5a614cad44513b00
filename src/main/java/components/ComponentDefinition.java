package components;

import java.util.Set;

/**
 * A component's declared dependencies and the event types it publishes.
 */
public final class ComponentDefinition {
    public final Set dependencies;
    public final Set publishedEvents;

    /**
     * Both sets are stored as given, not copied, so later changes to them show through.
     */
    public ComponentDefinition(Set dependencies, Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
