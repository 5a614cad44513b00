package app.core;

/**
 * A request to change a data store's data (ResultHolder carries the transform and its caller's
 * completion).
 */
public abstract class StoreMessage extends Message {
}
