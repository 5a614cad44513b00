package app.paging;

/**
 * Something that happened in one load of a pager, tagged with that load's key.
 */
public class Event {
    public final Key key;

    public Event(Key key) {
        // Keys have no equality of their own, so compare them by identity.
        this.key = key;
    }
}
