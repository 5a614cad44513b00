// Stand-in for Firebase data transport's TransportContext: a backend name and a priority.
package transport;

import priority.SendPriority;

public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
