package app.analytics;

/**
 * Connection callbacks of a ServiceClient.
 */
public final class ClientConnection {
    public final ServiceClient client;

    public ClientConnection(ServiceClient client) {
        this.client = client;
    }
}
