// Stand-in for Firebase's forced event sender: holds the transport whose events it flushes.
package reporting;

import transport.TransportHandle;

public final class EventFlusher {
    public final TransportHandle transport;

    public EventFlusher(TransportHandle transport) {
        this.transport = transport;
    }
}
