package app.cache;

/**
 * The transport's store of events waiting to be sent, as its scheduler takes it.
 */
public interface ServiceCache {
}
