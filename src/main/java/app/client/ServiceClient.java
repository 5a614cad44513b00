package app.client;

/**
 * Type of the report backend client that ServiceFactory takes. Nothing is ever sent here, so it
 * has no members.
 */
public interface ServiceClient {
}
