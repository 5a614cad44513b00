/*
 * Both post overloads go through deliver, which calls each subscriber on the posting thread in
 * list order; a subscriber that throws stops delivery to the rest.
 */
package app.bus;

import app.events.Notice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted messages and notices to every subscriber.
 */
public final class Bus {
    /** Receives what is posted. */
    public interface Subscriber {
        void onPosted(Object posted);
    }

    /**
     * Copy-on-write, so subscribing or unsubscribing during a delivery leaves the running loop's
     * snapshot unchanged.
     */
    public final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public final void post(Message message) {
        deliver(message);
    }

    public final void post(Notice notice) {
        deliver(notice);
    }

    private void deliver(Object posted) {
        for (Subscriber subscriber : this.subscribers) {
            subscriber.onPosted(posted);
        }
    }
}
