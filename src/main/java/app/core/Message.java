package app.core;

/**
 * A request sent to a data store: an update (StoreMessage) or a read whose caller waits (Pending).
 */
public abstract class Message {
}
