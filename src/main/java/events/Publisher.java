package events;

/**
 * Publishes events to their subscribers.
 */
public interface Publisher {
    /**
     * Each call hands one event on to the subscribers.
     */
    void publish(Object event);
}
