/*
 * Removes a request's completion source from the connector's pending set once that request's task
 * completes, holding the connector's lock while it does so.
 */
package listeners;

import async.CompletionListener;
import pending.PendingTask;
import connection.ServiceConnector;
import pending.CompletionSource;

/**
 * Once a request's task completes, takes its completion source off the connector's pending set.
 */
public final class SourceRemover implements CompletionListener {
    public final ServiceConnector connector;
    public final CompletionSource source;
    public final int kind;

    public SourceRemover(ServiceConnector connector, CompletionSource source, int kind) {
        this.connector = connector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTask task) {
        // The completed task is not read. Removal is keyed only by the source captured at
        // construction.
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
