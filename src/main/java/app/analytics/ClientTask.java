package app.analytics;

/**
 * Work queued on a ServiceClient; kind 0 passes the stored consent on to the service.
 */
public final class ClientTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ClientTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.client.updateConsent(true);
    }
}
