package events;

/**
 * Receives published events.
 */
public interface Subscriber {
    /**
     * Called once for each event published to this subscriber.
     */
    void onEvent(Object event);
}
